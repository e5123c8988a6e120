/*
 * Turns a JSON route description into a navigation call: router parses it into a RouteBean and, by
 * its type string, hands the path and params to the native ARouter, uni-app, Flutter or web
 * handler. The public helpers can also be called directly. The uni-app ones reach IUniProvider and
 * IUserProvider through ARouter lookups. The web and Flutter ones build ARouter postcards for
 * fixed paths, and file preview is handed to PreviewService.
 */
package com.gf.base.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gf.base.bean.RouteBean;
import com.gf.base.router.provider.IUniProvider;
import com.gf.base.router.provider.IUserProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.calrino.preview.service.PreviewService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RouteUtil {

    /**
     * Created eagerly when the class loads, so getInstance never returns null; the class keeps no
     * other state.
     */
    private static RouteUtil instance = new RouteUtil();

    public static RouteUtil getInstance() {
        return instance;
    }

    private RouteUtil() {

    }

    /**
     * These four strings are compared exactly, case included, with RouteBean's type in router; any
     * other value routes nothing.
     */
    private final static String TYPE_NATIVE = "Native";

    private final static String TYPE_UNI_APP = "Uni-App";

    private final static String TYPE_FLUTTER = "Flutter";

    private final static String TYPE_WEB = "Web";


    /**
     * Any exception while parsing or routing ends the call silently in the empty catch, such as
     * malformed JSON, a null type reaching the switch, or a Uni-App route without an appid param.
     */
    public void router(Context context, String data) {
        try {
            // A whole number in params reads as an Integer (a Long when larger), not a Double, for routerNative's branches.
            RouteBean routeBean = new GsonBuilder().setObjectToNumberStrategy(in -> {
                Number n = ToNumberPolicy.LONG_OR_DOUBLE.readNumber(in);
                // Example: 5 is read as Long 5, equals its int value and becomes Integer 5;
                // 3000000000 overflows int and stays a Long; 1.5 stays a Double.
                return n instanceof Long && n.longValue() == n.intValue() ? (Number) n.intValue() : n;
            }).create().fromJson(data, RouteBean.class);
            // fromJson returns null for empty input, and then nothing is routed.
            if (routeBean == null) return;
            switch (routeBean.getType()) {
                case TYPE_NATIVE:
                    routerNative(context, routeBean.getRoutePath(), routeBean.getParams());
                    break;
                case TYPE_UNI_APP:
                    // The appid param is required here: a missing key makes get return null, and
                    // toString then throws.
                    routerUrlUniApp(context, routeBean.getParams().get("appid").toString(), routeBean.getParams(), routeBean.getRoutePath());
                    break;
                case TYPE_FLUTTER:
                    flutterRoute(context, routeBean.getRoutePath(), routeBean.getParams());
                    break;
                case TYPE_WEB:
                    routeWeb(context, routeBean.getRoutePath(), routeBean.getParams());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {

        }


    }

    /**
     * Copies each param onto the postcard with the typed extra that matches its runtime class;
     * values of any other class, such as nested maps, lists or null, are not passed on.
     */
    private void routerNative(Context context, String routePath, HashMap<String, Object> params) {
        Postcard postcard = ARouter.getInstance().build(routePath);
        if (params != null && params.size() > 0) {
            Set<Map.Entry<String, Object>> set = params.entrySet();
            Iterator<Map.Entry<String, Object>> iterator = set.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> next = iterator.next();
                Object obj = next.getValue();
                if (obj instanceof String) {
                    postcard.withString(next.getKey(), next.getValue().toString());
                }
                if (obj instanceof Integer) {
                    postcard.withInt(next.getKey(), (Integer) next.getValue());
                }
                if (obj instanceof Long) {
                    postcard.withLong(next.getKey(), (Long) next.getValue());
                }
                if (obj instanceof Float) {
                    postcard.withFloat(next.getKey(), (Float) next.getValue());
                }
                if (obj instanceof Double) {
                    postcard.withDouble(next.getKey(), (Double) next.getValue());
                }
                if (obj instanceof Boolean) {
                    postcard.withBoolean(next.getKey(), (Boolean) next.getValue());
                }
            }
        }
        // Navigates even when there are no params, to the bare routePath.
        postcard.navigation(context);
    }

    /**
     * Puts param into the map returned by IUserProvider.getUserInfoMap, then asks IUniProvider to
     * open the app with the same param.
     */
    public void routerUniApp(Context mContext, String appId, HashMap<String, Object> param) {
        ((IUserProvider) ARouter.getInstance().navigation(IUserProvider.class)).getUserInfoMap().putAll(param);
        ((IUniProvider) ARouter.getInstance().navigation(IUniProvider.class)).routerUniApp(mContext, appId,param);
    }


    public void routerUrlUniApp(Context mContext, String appId, HashMap<String, Object> param, String url) {
        // Removes appid from the caller's own map, so it is not sent in the query string.
        if (param.containsKey("appid")) {
            param.remove("appid");
        }
        // Builds url?key=value&... with keys in HashMap iteration order and values appended in
        // their string form, unencoded. Example: url pages/a with params {appid=x, id=5} yields
        // pages/a?id=5.
        StringBuilder buffer = new StringBuilder();
        buffer.append(url);
        buffer.append("?");
        Set<String> keys = param.keySet();
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            buffer.append(key);
            buffer.append("=");
            buffer.append(param.get(key));
            buffer.append("&");
        }
        String webUrl = buffer.toString();
        // Drops the last separator; when no params are left, the result keeps the trailing ?, as
        // in pages/a?.
        if (webUrl.endsWith("&")) {
            webUrl = webUrl.substring(0, webUrl.length() - 1);
        }
        ((IUniProvider) ARouter.getInstance().navigation(IUniProvider.class)).openUniApp(mContext, appId,webUrl);
    }

    //打开Uniapp时用(通知uniapp更改的数据)
    public void routerUniApp(Context mContext, String appId, HashMap<String, Object> param, String pagePath) {
        // The app is opened with the whole user info map after param is merged in, so param values
        // override keys of the same name.
        HashMap<String, Object> userInfoMap = ((IUserProvider) ARouter.getInstance().navigation(IUserProvider.class)).getUserInfoMap();
        userInfoMap.putAll(param);
        ((IUniProvider) ARouter.getInstance().navigation(IUniProvider.class)).openUniApp(mContext, appId, userInfoMap,pagePath);

    }



    /**
     * Passes a null context to navigation.
     */
    public void routeWeb(String url) {
        this.routeWeb(null, url);
    }

    public void routeWeb(Context context, String url) {
        // Defaults: an empty title, no native app bar, and not local.
        this.routeWeb(context, url, "", false, false);
    }

    /**
     * parma must be non-null. webTitle stays null when absent, and showNativeAppbar must hold a
     * Boolean or the cast throws.
     */
    public void routeWeb(Context mContext, String url, HashMap<String, Object> parma) {
        String webTitle = null;
        boolean showNativeAppbar = false;
        boolean isLocal = false;
        if (parma.containsKey("webTitle"))
            webTitle = parma.get("webTitle").toString();
        if (parma.containsKey("showNativeAppbar"))
            showNativeAppbar = (boolean) parma.get("showNativeAppbar");
        if (url.startsWith("file:"))
            isLocal = true;
        routeWeb(mContext, url, webTitle, showNativeAppbar, isLocal);
    }

    public void routeWeb(Context context, String url, String title, boolean showNativeAppbar, boolean isLocal) {
        // All four values go to the /base/web_page route as extras under these keys.
        ARouter.getInstance().build("/base/web_page")
                .withString("webUrl", url)
                .withString("webTitle", title)
                .withBoolean("showNativeAppbar", showNativeAppbar)
                .withBoolean("isLocal",isLocal)
                .navigation(context);
    }


    public void routeFilePre(String url, String fileType) {
        // The default title is 文件预览; the one-argument form also passes an empty fileType.
        routeFilePre(url, fileType, "文件预览");

    }

    public void routeFilePre(String filePath) {
        routeFilePre(filePath, "", "文件预览");
    }

    public void routeFilePre(String filePath, String fileType, String title) {
        PreviewService.Companion.getInstance().previewFile(title, filePath, fileType);
    }



    public void flutterRoute(Context context, String routePath, Map<String, Object> params) {
        JsonObject route = new JsonObject();
        route.addProperty("page", routePath);
        // Null params become an empty map, so pageParams is always a JSON object.
        Map<String, Object> data = new HashMap<>();
        if (params != null) {
            data = params;
        }
        // Serializing and then reparsing turns the map into a JsonElement. Example: routePath
        // /home with {id=1} gives {"page":"/home","pageParams":{"id":1}}, which is sent as the
        // route string extra.
        route.add("pageParams", new JsonParser().parse(new Gson().toJson(data)));
        ARouter.getInstance().build("/flutter/hsh_flutter")
                .withString("route", new Gson().toJson(route))
                .navigation(context);
    }
}
