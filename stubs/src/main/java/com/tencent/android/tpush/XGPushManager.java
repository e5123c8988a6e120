// Stand-in for TPNS, the Tencent push SDK (com.tencent.android.tpush), not served and unable to run here: only the members the app calls.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.UUID;

/** Records whether this device is registered for push, and its device token. */
public class XGPushManager {
    private static String token;
    private static boolean registered;

    /** On success data is the device token, kept across registrations as the push service would. */
    public static synchronized void registerPush(Context context, XGIOperateCallback callback) {
        if (context == null) {
            if (callback != null) callback.onFail("", -1, "context is null");
            return;
        }
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        registered = true;
        if (callback != null) callback.onSuccess(token, 0);
    }

    public static synchronized void unregisterPush(Context context, XGIOperateCallback callback) {
        if (context == null) {
            if (callback != null) callback.onFail("", -1, "context is null");
            return;
        }
        registered = false;
        if (callback != null) callback.onSuccess(token == null ? "" : token, 0);
    }
}
