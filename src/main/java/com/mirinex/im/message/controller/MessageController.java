/*
 * Contract for turning one MessageInfo into a CustomMessageBean that wraps a view.
 */
package com.mirinex.im.message.controller;

import com.mirinex.im.models.CustomMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface MessageController {
    CustomMessageBean build(MessageInfo messageInfo);
}
