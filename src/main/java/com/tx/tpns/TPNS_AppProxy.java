/*
 * Runs at application start through the AppHookProxy hook to set up brand-specific push channels.
 * It reads the app's manifest meta-data and picks at most one branch by the device brand reported
 * by BrandUtil. That branch passes the brand's credentials to XGPushConfig, or in the Huawei
 * branch asks HmsMessaging to turn on push. Other-push is then enabled whichever branch was taken.
 */
package com.tx.tpns;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.tencent.android.tpush.XGPushConfig;

import io.dcloud.weex.AppHookProxy;

public class TPNS_AppProxy implements AppHookProxy {
    @Override
    public void onCreate(Application application) {
        Context context = application.getApplicationContext();
        ApplicationInfo applicationInfo =null;
        try {
            // GET_META_DATA is required for metaData to be filled in, and the brand branches below
            // read it directly.
            applicationInfo=context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Branches are tested in order and at most one runs; on a device that matches none, only
        // the enableOtherPush call at the end applies.
        if(BrandUtil.isBrandXiaoMi()){
            // 小米平台
            String XM_ID = applicationInfo.metaData.getString("xiaomi_appid");
            String XM_KEY = applicationInfo.metaData.getString("xiaomi_appkey");
            if(XM_ID!=null){
                // The first character of each stored value is dropped before use, so a meta-data
                // value "X123" is passed on as "123".
                XM_ID= XM_ID.substring(1);
                XGPushConfig.setMiPushAppId(context, XM_ID);
            }
            if(XM_KEY!=null){
                XM_KEY = XM_KEY.substring(1);
                XGPushConfig.setMiPushAppKey(context, XM_KEY);
            }

        }else if(BrandUtil.isBrandMeizu()){
            // 魅族平台
            String MZ_ID = applicationInfo.metaData.getString("meizu_appid");
            String MZ_KEY = applicationInfo.metaData.getString("meizu_appkey");
            if(MZ_ID!=null){
                XGPushConfig.setMzPushAppId(context,MZ_ID);
            }
            if(MZ_KEY!=null){
                XGPushConfig.setMzPushAppKey(context,MZ_KEY);
            }
        }else if(BrandUtil.isBrandOppo()){
            // OPPO 平台
            String OPPO_KEY = applicationInfo.metaData.getString("oppo_appkey");
            String OPPO_SECRET = applicationInfo.metaData.getString("oppo_appsecret");
            if(OPPO_KEY!=null){
                XGPushConfig.setOppoPushAppId(context,OPPO_KEY);
            }
            if(OPPO_SECRET!=null){
                XGPushConfig.setOppoPushAppKey(context, OPPO_SECRET);
            }
        }else if(BrandUtil.isBrandHuawei()){
            // 华为平台
            HmsMessaging.getInstance(context).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        Log.d("huawei","success");
                    } else {
                        Log.d("huawei","failed");
                    }
                }
            });
        }
        // This runs after whichever brand branch was taken, so any credentials are already set
        // before other-push is switched on.
        XGPushConfig.enableOtherPush(context, true);
    }

}
