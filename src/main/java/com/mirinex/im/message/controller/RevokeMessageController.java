/*
 * Builds an item view that shows a one-line notice in place of a recalled message. The wording
 * depends on who recalled it: the local user, a group member named by nickname, or the peer in a
 * one-to-one chat. For group messages the text is set from a profile lookup callback, so it can
 * arrive after build has already returned the view.
 */
package com.mirinex.im.message.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.mirinex.im.R;
import com.mirinex.im.databinding.ImMessageRevokeBinding;
import com.mirinex.im.models.CustomAddType;
import com.mirinex.im.models.CustomMessageBean;
import com.mirinex.im.utils.UserHelper;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class RevokeMessageController implements MessageController {
    /**
     * View from the latest build; it is replaced on every call.
     */
    private View rootView;
    @Override
    public CustomMessageBean build(MessageInfo messageInfo) {
        Context context = TUIKit.getAppContext();
        rootView = LayoutInflater.from(context).inflate(R.layout.im_message_revoke, null, false);
        ImMessageRevokeBinding revokeBinding = ImMessageRevokeBinding.bind(rootView);
        if(messageInfo.isSelf()){
            // Text reads 'You recalled a message'; no lookup is made for the local user.
            revokeBinding.revokeTxt.setText("你撤回了一条消息");
        }else {
            if(messageInfo.isGroup()){
                // The callback writes into the revokeBinding captured from this call, so a late
                // reply still updates the view that was returned.
                UserHelper.getInstance().getUserInfo(messageInfo.getFromUser(), new UserHelper.SimpleCallBack() {
                    @Override
                    public void onSuccess(V2TIMUserFullInfo info) {
                        // Starts from the sender id and swaps in the nickname only when the
                        // profile has a non-empty one. For example, id u1 with an empty nickname
                        // keeps 'u1撤回了一条消息'.
                        String s = messageInfo.getFromUser()+ "撤回了一条消息";
                        if(info!=null){
                            if(!TextUtils.isEmpty(info.getNickName())){
                                s = info.getNickName() + "撤回了一条消息";
                            }
                        }
                        revokeBinding.revokeTxt.setText(s);
                    }
                });
            }else {
                // One-to-one chats show a fixed 'the other party recalled a message' text without
                // any lookup.
                revokeBinding.revokeTxt.setText("对方撤回了一条消息");
            }
        }
        // Returned with ADD_MESSAGE_ITEM_VIEW, unlike the file notice, which uses
        // ADD_MESSAGE_CONTENT_VIEW.
        return new CustomMessageBean(CustomAddType.ADD_MESSAGE_ITEM_VIEW,rootView);
    }
}
