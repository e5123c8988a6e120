package com.mirinex.im.message.headicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.mirinex.im.databinding.ImProfileIconViewBinding;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/** A conversation's head: the peer's or the group's face (layout im_profile_icon_view). */
public class ConversationIconView extends RelativeLayout {
    private final ImProfileIconViewBinding binding;

    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ImProfileIconViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setConversation(ConversationInfo conversation) {
        binding.profileIcon.setImageUrls(conversation == null ? null : conversation.getIconUrlList());
    }
}
