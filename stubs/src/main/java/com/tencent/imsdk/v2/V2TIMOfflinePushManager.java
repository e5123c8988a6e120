// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

/** Tells the IM server which device token the logged-in user's offline pushes go to. */
public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        int code = user == null ? ImServer.ERR_SDK_NOT_LOGGED_IN : config == null || config.getToken() == null ? ImServer.ERR_INVALID_PARAMETERS : 0;
        if (code == 0) {
            synchronized (ImServer.class) {
                // The SDK picks the push certificate by business ID; here only the token counts.
                ImServer.pushTokens.put(user, config.getToken());
            }
        }
        if (callback == null) return;
        if (code == 0) callback.onSuccess();
        else callback.onError(code, ImServer.message(code));
    }

}
