// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

/** Told by TUIKit about the IM connection and about new messages for the logged-in user. */
public interface IMEventListener {
    default void onConnected() {
    }

    default void onDisconnected(int code, String desc) {
    }

    default void onNewMessage(V2TIMMessage msg) {
    }
}
