package com.mirinex.im.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mirinex.im.R;
import com.mirinex.im.databinding.ChatLayoutBinding;
import com.mirinex.im.databinding.ForwardDialogLayoutBinding;
import com.mirinex.im.message.adapter.IMMessageListAdapter;
import com.mirinex.im.message.helper.MessageClickHelper;
import com.mirinex.im.message.player.IMAudioPlayer;
import com.mirinex.im.views.IMInputLayout;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.helper.MessageHelper;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The chat (layout chat_layout): the message list of one ChatInfo's conversation over the input
 * bar, the voice recording hint, and in multi-select mode the delete and forward buttons in place
 * of the input. Long-press actions run through MessageClickHelper.
 */
public class IMChatLayout extends LinearLayout implements IChatLayout {
    private final ChatLayoutBinding binding;
    private ChatInfo chatInfo;
    private ChatManagerKit chatManager;
    private IMMessageListAdapter adapter;
    private Function2<Integer, List<MessageInfo>, Unit> forwardSelectActivityListener;
    private Function1<Integer, Unit> forwardChooseListener;

    public IMChatLayout(Context context) {
        this(context, null);
    }

    public IMChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ChatLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public TitleBarLayout getTitleBar() {
        return binding.chatTitleBar;
    }

    public MessageLayout getMessageLayout() {
        return binding.chatMessageLayout;
    }

    public InputLayout getInputLayout() {
        return binding.chatInputLayout;
    }

    /** null until setChatInfo. */
    public ChatManagerKit getChatManager() {
        return chatManager;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setChatAdapter(IMMessageListAdapter adapter) {
        this.adapter = adapter;
        binding.chatMessageLayout.setAdapter(adapter);
    }

    /** Joins the input bar to this chat, older messages to a scroll to the top, and the multi-select buttons. */
    public void initDefault() {
        IMInputLayout input = binding.chatInputLayout;
        input.setChatLayout(this);
        input.setMessageHandler(msg -> sendMessage(msg, false));
        input.setChatInputHandler(new InputLayout.ChatInputHandler() {
            @Override
            public void onInputAreaClick() {
                binding.chatMessageLayout.scrollToEnd();
            }

            @Override
            public void onRecordStatusChanged(int status) {
                showRecording(status);
            }
        });
        binding.chatMessageLayout.setLoadMoreMessageHandler(new MessageLayout.OnLoadMoreHandler() {
            @Override
            public void loadMore(int type) {
                loadMessages();
            }

            @Override
            public boolean isListEnd(int position) {
                return chatManager == null || chatManager.isLoadFinished();
            }
        });
        binding.deleteButton.setOnClickListener(v -> {
            chatManager.deleteMessages(adapter.getSelectedItem());
            cancelSelectMessage();
        });
        binding.forwardButton.setOnClickListener(v -> chooseForwardMode());
    }

    /** The long-press menu's actions: copy, delete, recall, resend, multi-select, forward; a tap on a head opens the profile. */
    public void initMessageLongPress() {
        binding.chatMessageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                MessageClickHelper.getInstance().onMessageLongClick(view, position, messageInfo, getContext());
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                MessageClickHelper.getInstance().onUserIconClick(messageInfo, getContext());
            }
        });
        MessageClickHelper.getInstance().setMessageClickCall(new MessageClickHelper.MessageClickCall() {
            @Override
            public void copyMsg(MessageInfo msg, int pos) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(msg.getExtra())));
                ToastUtil.toastShortMessage("已复制");
            }

            @Override
            public void delMsg(MessageInfo msg, int pos) {
                chatManager.deleteMessage(pos, msg);
                MessageHelper.getInstance().deleteDataSource(msg);
            }

            @Override
            public void reSendMsg(MessageInfo msg, int pos) {
                sendMessage(msg, true);
            }

            @Override
            public void retreatMsg(MessageInfo msg, int pos) {
                chatManager.revokeMessage(pos, msg, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastShortMessage("撤回失败：" + errMsg);
                    }
                });
            }

            @Override
            public void forWardMsg(MessageInfo msg, int pos) {
                List<MessageInfo> one = new ArrayList<>();
                one.add(msg);
                if (forwardSelectActivityListener != null) forwardSelectActivityListener.invoke(ChatManagerKit.FORWARD_MODE_ONE_BY_ONE, one);
            }

            @Override
            public void onMultiSelectMessage(MessageInfo msg, int pos) {
                adapter.setShowMultiSelectCheckBox(true);
                adapter.setItemChecked(msg, true);
                adapter.notifyDataSetChanged();
                binding.chatInputLayout.setVisibility(GONE);
                binding.forwardLayout.setVisibility(VISIBLE);
                if (forwardChooseListener != null) forwardChooseListener.invoke(1);
            }
        });
    }

    /** Opens the chat: its messages, newest page first. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatManager != null) chatManager.destroyChat();
        chatManager = new ChatManagerKit(chatInfo);
        adapter.setDataSource(chatManager.getChatProvider());
        loadMessages();
    }

    private void loadMessages() {
        if (chatManager == null) return;
        chatManager.loadChatMessages(new IUIKitCallBack() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object data) {
                MessageHelper.getInstance().setDataSource((List<MessageInfo>) data, true);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }

    /** A failed send is shown on the message (it can be resent from its menu) and in a toast. */
    public void sendMessage(MessageInfo msg, boolean retry) {
        if (msg == null || chatManager == null) return;
        chatManager.sendMessage(msg, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                MessageHelper.getInstance().addDataSource(msg);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage("发送失败：" + errMsg);
            }
        });
    }

    public void exitChat() {
        IMAudioPlayer.getInstance().stopPlay();
        if (chatManager != null) chatManager.destroyChat();
    }

    /** Hears the forward mode and the messages to forward; the host picks where they go. */
    public void setForwardSelectActivityListener(Function2<Integer, List<MessageInfo>, Unit> listener) {
        this.forwardSelectActivityListener = listener;
    }

    /** Hears 1 when multi-select starts and 0 when it ends. */
    public void setForwardChooseListener(Function1<Integer, Unit> listener) {
        this.forwardChooseListener = listener;
    }

    public void cancelSelectMessage() {
        adapter.setShowMultiSelectCheckBox(false);
        binding.forwardLayout.setVisibility(GONE);
        binding.chatInputLayout.setVisibility(VISIBLE);
        if (forwardChooseListener != null) forwardChooseListener.invoke(0);
    }

    /** Done choosing: the checked messages are forwarded, one by one or as one chat record. */
    public void confirmSelectMessage() {
        chooseForwardMode();
    }

    /** Asks how the checked messages go (forward_dialog_layout): one by one or merged. */
    private void chooseForwardMode() {
        if (adapter.getSelectedItem().isEmpty()) return;
        Dialog dialog = new Dialog(getContext(), R.style.BaseDialog);
        ForwardDialogLayoutBinding modes = ForwardDialogLayoutBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(modes.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        modes.forwardOneByOne.setOnClickListener(v -> {
            dialog.dismiss();
            forwardSelected(ChatManagerKit.FORWARD_MODE_ONE_BY_ONE);
        });
        modes.forwardMerge.setOnClickListener(v -> {
            dialog.dismiss();
            forwardSelected(ChatManagerKit.FORWARD_MODE_MERGE);
        });
        modes.cancelAction.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void forwardSelected(int mode) {
        List<MessageInfo> selected = new ArrayList<>(adapter.getSelectedItem());
        if (selected.isEmpty()) return;
        cancelSelectMessage();
        if (forwardSelectActivityListener != null) forwardSelectActivityListener.invoke(mode, selected);
    }

    private void showRecording(int status) {
        binding.voiceRecordingView.setVisibility(status == 1 || status == 3 ? VISIBLE : GONE);
        switch (status) {
            case 1:
                binding.recordingTips.setText(R.string.up_cancel_send);
                break;
            case 3:
                binding.recordingTips.setText(R.string.release_cancel_send);
                break;
            case 4:
                ToastUtil.toastShortMessage(getContext().getString(R.string.say_time_short));
                break;
            case 5:
                ToastUtil.toastShortMessage(getContext().getString(R.string.record_fail));
                break;
            default:
                break;
        }
    }
}
