package com.mirinex.im.message.controller;

import android.view.LayoutInflater;
import android.view.View;

import com.mirinex.im.R;
import com.mirinex.im.databinding.ImMessageNoticeBinding;
import com.mirinex.im.models.CustomAddType;
import com.mirinex.im.models.CustomMessageBean;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** A new group announcement, shown in its poster's bubble: a title and the announcement's text. */
public class NoticeMessageController implements MessageController {
    @Override
    public CustomMessageBean build(MessageInfo messageInfo) {
        View rootView = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.im_message_notice, null, false);
        ImMessageNoticeBinding binding = ImMessageNoticeBinding.bind(rootView);
        binding.messageNoticeTitle.setText("群公告");
        for (V2TIMGroupChangeInfo change : messageInfo.getTimMessage().getGroupTipsElem().getGroupChangeInfoList()) {
            if (change.getType() == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION) {
                binding.messageNotice.setText(change.getValue());
            }
        }
        return new CustomMessageBean(CustomAddType.ADD_MESSAGE_CONTENT_VIEW, rootView);
    }
}
