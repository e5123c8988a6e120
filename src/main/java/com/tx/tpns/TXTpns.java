/*
 * Exposes the push features to script as a Weex module. Most JSMethods take the calling instance's
 * Android context from mWXSDKInstance and forward their arguments unchanged to the shared Tpns
 * singleton. The other three pass only a callback or nothing. The two listener methods hand a
 * JSCallback to Tpns, and MessageReceiver and DispatchActivity read callbacks back from Tpns,
 * skipping or storing events when none is set. Every method runs on the UI thread except
 * getOtherPushToken.
 */
package com.tx.tpns;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

public class TXTpns extends WXSDKEngine.DestroyableModule {
    /**
     * Script should call this before events arrive: MessageReceiver delivers text and
     * shown-notification events only while Tpns returns a non-null receive callback.
     */
    @JSMethod(uiThread = true)
    public void addReceiveNotificationListener(JSCallback callback){
        Tpns.sharedInstance().addReceiveNotificationListener(callback);
    }
    /**
     * When no open callback is set, MessageReceiver stores clicks on Tpns, while DispatchActivity
     * drops them.
     */
    @JSMethod(uiThread = true)
    public void addOpenNotificationListener(JSCallback callback){
        Tpns.sharedInstance().addOpenNotificationListener(callback);
    }
    @JSMethod(uiThread = true)
    public void enableOtherPush(boolean enable){
        Tpns.sharedInstance().enableOtherPush(mWXSDKInstance.getContext(),enable);
    }
    @JSMethod(uiThread = true)
    public void enableDebug(boolean enable){
        Tpns.sharedInstance().enableDebug(mWXSDKInstance.getContext(),enable);
    }
    /**
     * The JSONObject arrives from script already parsed by fastjson and is passed on as is; its
     * keys are read by Tpns.
     */
    @JSMethod(uiThread = true)
    public void registerPush(JSONObject object, JSCallback callback){
        Tpns.sharedInstance().registerPush(mWXSDKInstance.getContext(),object,callback);
    }
    @JSMethod(uiThread = true)
    public void unregisterPush(JSCallback callback){
        Tpns.sharedInstance().unregisterPush(mWXSDKInstance.getContext(),callback);
    }
    /**
     * uiThread is false because this method returns its value directly to script; the other
     * methods report through callbacks or return nothing.
     */
    @JSMethod(uiThread = false)
    public String getOtherPushToken(){
        String value = Tpns.sharedInstance().getOtherPushToken(mWXSDKInstance.getContext());
        return value;
    }
    @JSMethod(uiThread = true)
    public void setNotifactionCallback(){
        Tpns.sharedInstance().setNotifactionCallback();
    }
    @JSMethod(uiThread = true)
    public void appendTags(JSONObject object, JSCallback callback){
        Tpns.sharedInstance().appendTags(mWXSDKInstance.getContext(),object,callback);
    }
    @JSMethod(uiThread = true)
    public void delTags(JSONObject object, JSCallback callback){
        Tpns.sharedInstance().delTags(mWXSDKInstance.getContext(),object,callback);
    }
    @JSMethod(uiThread = true)
    public void clearAndAppendTags(JSONObject object, JSCallback callback){
        Tpns.sharedInstance().clearAndAppendTags(mWXSDKInstance.getContext(),object,callback);
    }
    @JSMethod(uiThread = true)
    public void clearTags(JSCallback callback){
        Tpns.sharedInstance().clearTags(mWXSDKInstance.getContext(),callback);
    }
    @JSMethod(uiThread = true)
    public void upsertAttributes(JSONObject object, JSCallback callback){
        Tpns.sharedInstance().upsertAttributes(mWXSDKInstance.getContext(),object,callback);
    }
    @JSMethod(uiThread = true)
    public void clearAndAppendAttributes(JSONObject object, JSCallback callback){
        Tpns.sharedInstance().clearAndAppendAttributes(mWXSDKInstance.getContext(),object,callback);
    }
    @JSMethod(uiThread = true)
    public void delAttributes(JSONObject object, JSCallback callback){
        Tpns.sharedInstance().delAttributes(mWXSDKInstance.getContext(),object,callback);
    }
    @JSMethod(uiThread = true)
    public void clearAttributes(JSCallback callback){
        Tpns.sharedInstance().clearAttributes(mWXSDKInstance.getContext(),callback);
    }
    @JSMethod(uiThread = true)
    public void createNotificationChannel(JSONObject object,JSCallback callback){
        Tpns.sharedInstance().createNotificationChannel(mWXSDKInstance.getContext(),object,callback);
    }
    @JSMethod(uiThread = true)
    public void cancelNotifaction(JSONObject object,JSCallback callback){
        Tpns.sharedInstance().cancelNotifaction(mWXSDKInstance.getContext(),object,callback);
    }

    @JSMethod(uiThread = true)
    public void cancelAllNotifaction(JSCallback callback){
        Tpns.sharedInstance().cancelAllNotifaction(mWXSDKInstance.getContext(),callback);
    }
    /**
     * There is nothing to release here: the module has no fields, and what it registers is held by
     * Tpns.sharedInstance() rather than by the module.
     */
    @Override
    public void destroy() {

    }
}
