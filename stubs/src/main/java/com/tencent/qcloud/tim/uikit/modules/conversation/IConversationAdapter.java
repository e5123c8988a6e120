// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/** The rows of a ConversationListLayout; the app's subclass makes and binds them. */
public abstract class IConversationAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** The conversations to show, pinned first then the latest. */
    public abstract void setDataSource(List<ConversationInfo> conversations);
}
