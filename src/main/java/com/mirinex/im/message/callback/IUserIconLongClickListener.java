/*
 * Single-method callback that receives the MessageInfo for a user icon long press.
 */
package com.mirinex.im.message.callback;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface IUserIconLongClickListener {
    void onUserIconLongClick(MessageInfo info);
}
