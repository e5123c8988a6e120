/*
 * Connects a Weex JavaScript layer to the tpush SDK through one shared instance, which also holds
 * the script callbacks for opened and received notifications. If an opened-notification payload
 * arrives before any listener exists, it is buffered until a listener registers. The tag,
 * attribute, unregister and register methods each turn the JSONObject argument into the string set
 * or map the SDK expects and call one XGPushManager operation. Each then reports the SDK's
 * asynchronous outcome back as a JSONObject whose "type" field names the operation. The
 * notification-cancel and channel-creation methods instead reply with code 0 straight after their
 * call returns, without waiting on any SDK result.
 */
package com.tx.tpns;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGNotifaction;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.XGPushNotifactionCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Tpns {
    /**
     * Stays null until the first sharedInstance call creates the object.
     */
    private static  Tpns instance;
    public JSCallback openNotificationCallback;
    public JSCallback receiveNotificationCallback;
    
    /**
     * An opened-notification payload waiting for a listener. setOpenJsonObject fills it and
     * addOpenNotificationListener delivers it, then sets it back to null.
     */
    public JSONObject mOpenJsonObj;
    /**
     * Creates the instance on the first call; every later call returns that same object, so the
     * callbacks and pending payload stored on it are shared by all callers.
     */
    public static Tpns sharedInstance() {
        if (instance == null) {
            instance = new Tpns();
        }
        return  instance;
    }

    /**
     * Protected, so code outside the package and its subclasses has to go through sharedInstance.
     */
    protected Tpns(){}
    /**
     * Replaces any earlier listener. If a payload was stored before a listener existed, it is
     * handed over at once with invokeAndKeepAlive, so the callback stays usable for later
     * notifications. The field is then cleared so the same payload is never delivered a second
     * time.
     */
    public void addOpenNotificationListener(JSCallback callback) {
        openNotificationCallback = callback;
        if  (mOpenJsonObj != null) {
            openNotificationCallback.invokeAndKeepAlive(mOpenJsonObj);
            mOpenJsonObj = null;
        }
    }
    /**
     * Returns null until addOpenNotificationListener has been called.
     */
    public JSCallback getOpenNotificationCallback() {
       return openNotificationCallback;
    }

    /**
     * Replaces any earlier listener; unlike the open listener, nothing is buffered or replayed
     * here.
     */
    public void addReceiveNotificationListener(JSCallback callback){
        receiveNotificationCallback = callback;
    }

    public JSCallback getReceiveNotificationCallback() {
        return receiveNotificationCallback;
    }

    /**
     * Overwrites any payload not yet delivered, so only the latest one survives until a listener
     * registers.
     */
    public void setOpenJsonObject(JSONObject obj){
        mOpenJsonObj = obj;
    }


    /**
     * Returns whatever token the SDK config holds for the given context.
     */
    public String getOtherPushToken(Context context) {
        return XGPushConfig.getOtherPushToken(context);
    }

    /**
     * The handler installed here only logs each notification object it is given.
     */
    public void setNotifactionCallback(){
        XGPushManager.setNotifactionCallback(new XGPushNotifactionCallback() {
            @Override
            public void handleNotify(XGNotifaction xGNotifaction) {
                Log.i("test", "处理信鸽通知：" + xGNotifaction);
            }
        });
    }

    /**
     * Passes the flag straight to the SDK config for this context.
     */
    public void enableOtherPush(Context context, boolean b){
        XGPushConfig.enableOtherPush(context, b);
    }

    public void enableDebug(Context context, boolean b){
        XGPushConfig.enableDebug(context, b);
    }

    /**
     * On success the callback gets data (as its toString), flag and type. On failure it gets data,
     * errCode, msg and type. A null callBack means the outcome is simply dropped.
     */
    public void unregisterPush(Context context, final JSCallback callBack){
        XGPushManager.unregisterPush(context, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object o, int i) {
                JSONObject obj = new JSONObject();
                obj.put("data", o.toString());
                obj.put("flag", i);
                obj.put("type", "unregisterPush");
                if (callBack != null) {
                    callBack.invoke(obj);
                }
            }

            @Override
            public void onFail(Object o, int i, String s) {
                JSONObject obj = new JSONObject();
                obj.put("data", o.toString());
                obj.put("errCode", i);
                obj.put("msg", s);
                obj.put("type", "unregisterPush");
                if (callBack != null) {
                    callBack.invoke(obj);
                }
            }
        });

    }

    /**
     * Reads the "tags" array from params. If the key is missing, an empty set is sent. For
     * example, {"tags":["a","b","a"]} becomes the set {a, b}. The callback then receives either
     * data, flag and type "appendTags", or data, errCode, msg and the same type.
     */
    public void appendTags(Context context, JSONObject params, final JSCallback callBack){
        XGIOperateCallback xgiOperateCallback = new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                //...标签设置成功

                JSONObject obj = new JSONObject();
                obj.put("data", data.toString());
                obj.put("flag", flag);
                obj.put("type", "appendTags");
                if (callBack != null){
                    callBack.invoke(obj);
                }

            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                //...标签设置失败
                JSONObject obj = new JSONObject();
                obj.put("data", data.toString());
                obj.put("errCode", errCode);
                obj.put("msg", msg);
                obj.put("type", "appendTags");
                if (callBack != null){
                    callBack.invoke(obj);
                }
            }
        };
        // Default used when params has no "tags" key, so the loop below runs zero times.
        JSONArray tagList = new JSONArray();
        if (params.containsKey("tags")){
            tagList = params.getJSONArray("tags");
        }
        List<String> list = new ArrayList<>();
             for(Object s : tagList){
                 // Each element is cast to String, so a non-string tag such as a number throws
                 // ClassCastException before the SDK is called.
                 list.add((String) s);
             }
        String[] objp = list.toArray(new String[list.size()]);
        // The HashSet drops duplicate tags and does not keep their order.
        Set<String> mySet = new HashSet<String>(Arrays.asList(objp));
        // The operation name gets the current time in milliseconds appended, so calls made at
        // different moments carry different names.
        XGPushManager.appendTags(context, "appendTags :"+ System.currentTimeMillis(), mySet, xgiOperateCallback);

    }

    /**
     * Same conversion as appendTags: "tags" becomes a deduplicated string set, and a missing key
     * gives an empty set. Results come back with type "delTags".
     */
    public void delTags(Context context, JSONObject params, final JSCallback callback){
        XGIOperateCallback xgiOperateCallback = new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                //...标签设置成功

                JSONObject obj = new JSONObject();
                obj.put("data", data.toString());
                obj.put("flag", flag);
                obj.put("type", "delTags");
                if (callback != null){
                    callback.invoke(obj);
                }
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                //...标签设置失败
                JSONObject obj = new JSONObject();
                obj.put("data", data.toString());
                obj.put("errCode", errCode);
                obj.put("msg", msg);
                obj.put("type", "delTags");
                if (callback != null){
                    callback.invoke(obj);
                }
            }
        };
        JSONArray tagList = new JSONArray();
        if (params.containsKey("tags")){
            tagList = params.getJSONArray("tags");
        }
        List<String> list = new ArrayList<>();
        for(Object s : tagList){
            list.add((String) s);
        }
        String[] objp = list.toArray(new String[list.size()]);
        Set<String> mySet = new HashSet<String>(Arrays.asList(objp));
        // The operation name is made unique per millisecond, as in appendTags.
        XGPushManager.delTags(context, "delTags :"+ System.currentTimeMillis(), mySet, xgiOperateCallback);
    }

    /**
     * Builds the tag set the same way as appendTags and asks the SDK to replace the current tags
     * with it. Results are reported with type "clearAndAppendTags".
     */
    public void clearAndAppendTags(Context context, JSONObject params, final JSCallback callback){
        XGIOperateCallback xgiOperateCallback = new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                //...标签设置成功

                JSONObject obj = new JSONObject();
                obj.put("data", data.toString());
                obj.put("flag", flag);
                obj.put("type", "clearAndAppendTags");
                if (callback != null){
                    callback.invoke(obj);
                }
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                //...标签设置失败
                JSONObject obj = new JSONObject();
                obj.put("data", data.toString());
                obj.put("errCode", errCode);
                obj.put("msg", msg);
                obj.put("type", "clearAndAppendTags");
                if (callback != null){
                    callback.invoke(obj);
                }
            }
        };
        JSONArray tagList = new JSONArray();
        if (params.containsKey("tags")){
            tagList = params.getJSONArray("tags");
        }
        List<String> list = new ArrayList<>();
        for(Object s : tagList){
            list.add((String) s);
        }
        String[] objp = list.toArray(new String[list.size()]);
        Set<String> mySet = new HashSet<String>(Arrays.asList(objp));
        // Uses the same timestamped operation name scheme as the other tag calls.
        XGPushManager.clearAndAppendTags(context, "clearAndAppendTags :"+ System.currentTimeMillis(), mySet, xgiOperateCallback);

    }

    /**
     * Needs no parameters. The operation name is the fixed string "clearTags", not a timestamped
     * one. Results carry type "clearTags".
     */
    public void clearTags(Context context, final JSCallback callback){
        XGPushManager.clearTags(context,"clearTags", new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                //...标签设置成功

                JSONObject obj = new JSONObject();
                obj.put("data", data.toString());
                obj.put("flag", flag);
                obj.put("type", "clearTags");
                if (callback != null){
                    callback.invoke(obj);
                }
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                //...标签设置失败
                JSONObject obj = new JSONObject();
                obj.put("data", data.toString());
                obj.put("errCode", errCode);
                obj.put("msg", msg);
                obj.put("type", "clearTags");
                if (callback != null){
                    callback.invoke(obj);
                }
            }
        });
    }

    /**
     * Copies every top-level entry of params into a plain map before handing it to the SDK. The
     * callback reports type "upsertAttributes".
     */
    public void upsertAttributes(Context context, JSONObject params, final JSCallback callback){
        XGIOperateCallback xgiOperateCallback = new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                //...属性设置成功
                JSONObject obj = new JSONObject();
                obj.put("data", data.toString());
                obj.put("flag", flag);
                obj.put("type", "upsertAttributes");
                if (callback != null){
                    callback.invoke(obj);
                }

            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                //...属性设置失败
                JSONObject obj = new JSONObject();
                obj.put("data", data.toString());
                obj.put("errCode", errCode);
                obj.put("msg", msg);
                obj.put("type", "upsertAttributes");
                if (callback != null){
                    callback.invoke(obj);
                }
            }
        };

        // A raw HashMap, filled with String keys and String values by the loop below.
        Map params1 = new HashMap();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Each value is cast to String, so {"level":"3"} works but {"level":3} throws
            // ClassCastException before the SDK call.
            params1.put(entry.getKey(), (String)entry.getValue());
        }
        // The SDK receives the operation name "addAttributes", even though the callback result is
        // labelled "upsertAttributes".
        XGPushManager.upsertAttributes(context,"addAttributes", params1, xgiOperateCallback);

    }

    /**
     * Copies params into a string map exactly as upsertAttributes does, then asks the SDK to
     * replace all existing attributes with that map. Results carry type
     * "clearAndAppendAttributes".
     */
    public void clearAndAppendAttributes(Context context, JSONObject params, final JSCallback callback){
        XGIOperateCallback xgiOperateCallback = new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                //...属性设置成功
                JSONObject obj = new JSONObject();
                obj.put("data", data.toString());
                obj.put("flag", flag);
                obj.put("type", "clearAndAppendAttributes");
                if (callback != null){
                    callback.invoke(obj);
                }

            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                //...属性设置失败
                JSONObject obj = new JSONObject();
                obj.put("data", data.toString());
                obj.put("errCode", errCode);
                obj.put("msg", msg);
                obj.put("type", "clearAndAppendAttributes");
                if (callback != null){
                    callback.invoke(obj);
                }
            }
        };

        Map params1 = new HashMap();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Non-string values fail the cast here, just as in upsertAttributes.
            params1.put(entry.getKey(), (String)entry.getValue());
        }
        XGPushManager.clearAndAppendAttributes(context,"clearAndAppendAttributes", params1, xgiOperateCallback);

    }

    /**
     * Reads attribute names from the "attributes" array, not from "tags". If the key is missing,
     * an empty set is sent. Names are deduplicated through a HashSet, and results carry type
     * "delAttributes".
     */
    public void delAttributes(Context context, JSONObject params, final JSCallback callback){
        XGIOperateCallback xgiOperateCallback = new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                //...属性设置成功
                JSONObject obj = new JSONObject();
                obj.put("data", data.toString());
                obj.put("flag", flag);
                obj.put("type", "delAttributes");
                if (callback != null){
                    callback.invoke(obj);
                }

            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                //...属性设置失败
                JSONObject obj = new JSONObject();
                obj.put("data", data.toString());
                obj.put("errCode", errCode);
                obj.put("msg", msg);
                obj.put("type", "delAttributes");
                if (callback != null){
                    callback.invoke(obj);
                }
            }
        };
        JSONArray tagList = new JSONArray();
        if (params.containsKey("attributes")){
            tagList = params.getJSONArray("attributes");
        }
        List<String> list = new ArrayList<>();
        for(Object s : tagList){
            // A non-string entry in "attributes" throws ClassCastException at this cast.
            list.add((String) s);
        }
        String[] objp = list.toArray(new String[list.size()]);
        Set<String> mySet = new HashSet<String>(Arrays.asList(objp));
        // Uses the fixed operation name "delAttributes", with no timestamp.
        XGPushManager.delAttributes(context,"delAttributes", mySet, xgiOperateCallback);

    }

    /**
     * Takes no parameters. Results carry type "clearAttributes", with o and i mapped to data and
     * flag, or to data and errCode along with msg.
     */
    public void clearAttributes(Context context, final JSCallback callback){
        XGPushManager.clearAttributes(context,"clearAttributes", new XGIOperateCallback() {
            @Override
            public void onSuccess(Object o, int i) {
                //...属性设置成功
                JSONObject obj = new JSONObject();
                obj.put("data", o.toString());
                obj.put("flag", i);
                obj.put("type", "clearAttributes");
                if (callback != null){
                    callback.invoke(obj);
                }
            }

            @Override
            public void onFail(Object o, int i, String s) {
                //...属性设置失败
                JSONObject obj = new JSONObject();
                obj.put("data", o.toString());
                obj.put("errCode", i);
                obj.put("msg", s);
                obj.put("type", "clearAttributes");
                if (callback != null){
                    callback.invoke(obj);
                }
            }
        });
    }

    /**
     * The id defaults to 0 when params has no "id" key. The callback gets code 0 as soon as the
     * SDK call returns, because no result is read from the SDK here.
     */
    public void cancelNotifaction(Context context, JSONObject params, final JSCallback callback){
        int id = 0 ;
        if (params.containsKey("id")){
            id = params.getIntValue("id");
        }
        XGPushManager.cancelNotifaction(context,id);
        if (callback != null){
            JSONObject obj = new JSONObject();
            obj.put("code", 0);
            obj.put("type", "cancelNotifaction");
            callback.invoke(obj);
        }
    }

    /**
     * As with cancelNotifaction, code 0 is reported right after the call, not from any SDK
     * outcome.
     */
    public void cancelAllNotifaction(Context context, final JSCallback callback){
        XGPushManager.cancelAllNotifaction(context);
        if (callback != null){
            JSONObject obj = new JSONObject();
            obj.put("code", 0);
            obj.put("type", "cancelAllNotifaction");
            callback.invoke(obj);
        }
    }

    /**
     * Every setting is optional. Channel id and name default to empty strings, the three enable
     * flags default to false, and "tpns" defaults to true. That default sends the request through
     * the SDK rather than the platform NotificationManager.
     */
    public void createNotificationChannel(Context context, JSONObject params , final JSCallback callback){
        String channelId = "";
        if (params.containsKey("channelId")){
            channelId = params.getString("channelId");
        }
        String channelName = "";
        if (params.containsKey("channelName")){
            channelName = params.getString("channelName");
        }
        boolean enableVibration = false;
        if (params.containsKey("enableVibration")){
            enableVibration = params.getBoolean("enableVibration");
        }
        boolean enableLights = false;
        if (params.containsKey("enableLights")){
            enableLights = params.getBoolean("enableLights");
        }
        boolean enableSound = false;
        if (params.containsKey("enableSound")){
            enableSound = params.getBoolean("enableSound");
        }
        String soundUrl = "";
        if (params.containsKey("soundUri")){
            soundUrl = params.getString("soundUri");
        }
        boolean useTpns = true;
        if (params.containsKey("tpns")){
            useTpns = params.getBoolean("tpns");
        }
        Uri soundUri = null;
        // With no "soundUri" key, soundUrl keeps its default empty literal, so soundUri stays
        // null.
        if (soundUrl != "" && soundUrl != null){
            soundUri = Uri.parse(soundUrl);
        }
        // The tpns path passes the vibration, light and sound settings to the SDK. The platform
        // path below reads only the id, name and importance.
        if (useTpns){
            XGPushManager.createNotificationChannel(context, channelId,
                    channelName, enableVibration, enableLights, enableSound, soundUri);
        }else {
            // NotificationChannel exists only from API 26, so on older versions this branch does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // IMPORTANCE_DEFAULT is used unless params gives an "importance" integer.
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                if (params.containsKey("importance")){
                    importance = params.getIntValue("importance");
                }
                NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                // The channel name is reused as the channel description.
                mChannel.setDescription(channelName);
                NotificationManager nm  = (NotificationManager)context.getSystemService(NotificationManager.class);
                nm.createNotificationChannel(mChannel);
            }
        }
        // Code 0 is reported on both paths, including below API 26 when the platform path creates
        // nothing.
        if (callback != null){
            JSONObject obj = new JSONObject();
            obj.put("code", 0);
            obj.put("type", "createNotificationChannel");
            callback.invoke(obj);
        }

    }

    /**
     * The callback gets a token, errCode 0 and an empty msg on success, or data, errCode and msg
     * on failure. Both carry type "registerPush", and the params argument is not read.
     */
    public void registerPush(Context context, JSONObject params, final JSCallback callback){
        XGPushManager.registerPush(context, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.d("TPush","注册成功，设备token为：" + data);
                JSONObject obj = new JSONObject();
                // The "token" key is left out when the SDK passes null data.
                if (data !=null) {
                    obj.put("token", data);
                }

                obj.put("errCode", 0);
                obj.put("msg", "");
                obj.put("type", "registerPush");
                if (callback != null){
                    callback.invoke(obj);
                }
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.d("TPush","注册失败，错误码：" + errCode + ",错误信息：" + msg);
                JSONObject obj = new JSONObject();
                // On failure, "data" is included only when the SDK passed something non-null.
                if (data !=null) {
                    obj.put("data", data);
                }
                obj.put("errCode", errCode);
                obj.put("msg", msg);
                obj.put("type", "registerPush");
                if (callback != null){
                    callback.invoke(obj);
                }

            }

        });

    }




}
