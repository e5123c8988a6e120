// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/** The logged-in user's conversations, kept up to date while the list is on screen. */
public class ConversationListLayout extends RecyclerView {
    private IConversationAdapter<?> adapter;
    private final ConversationManagerKit.ConversationListener listener = this::show;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setAdapter(IConversationAdapter<?> adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    /** Loads the list now; callback (may be null) hears how that went. */
    public void loadConversation(final IUIKitCallBack callback) {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object data) {
                show((List<ConversationInfo>) data);
                if (callback != null) callback.onSuccess(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (callback != null) callback.onError(module, errCode, errMsg);
            }
        });
    }

    private void show(List<ConversationInfo> conversations) {
        if (adapter != null) adapter.setDataSource(conversations);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConversationManagerKit.getInstance().addConversationListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        ConversationManagerKit.getInstance().removeConversationListener(listener);
        super.onDetachedFromWindow();
    }
}
