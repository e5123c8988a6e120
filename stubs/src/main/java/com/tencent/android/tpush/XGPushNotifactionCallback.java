// Stand-in for TPNS, the Tencent push SDK (com.tencent.android.tpush), not served and unable to run here: only the members the app calls.
package com.tencent.android.tpush;

/** Told of each notification the push service is about to show. */
public interface XGPushNotifactionCallback {
    void handleNotify(XGNotifaction notifaction);
}
