// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/** A chat screen's layout: the chat it shows. */
public interface IChatLayout {
    ChatInfo getChatInfo();
}
