// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/**
 * The chat's input bar (layout chat_input_layout): text with a send button that shows only while
 * there is text to send, a voice button in place of the text, and a "more" panel that holds the
 * fragment the app gives (its media actions). Sent messages go to the MessageHandler.
 */
public class InputLayout extends LinearLayout implements View.OnClickListener, TextWatcher {
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    public interface ChatInputHandler {
        void onInputAreaClick();

        /** 1 recording, 2 done, 3 cancelled, 4 too short, 5 failed */
        void onRecordStatusChanged(int status);
    }

    protected ImageView mAudioInputSwitchButton;
    protected ImageView mEmojiInputButton;
    protected ImageView mMoreInputButton;
    protected Button mSendTextButton;
    protected TIMMentionEditText mTextInput;
    protected Button mSendAudioButton;
    protected View mInputMoreView;

    private IChatLayout chatLayout;
    private MessageHandler messageHandler;
    private Fragment moreInputFragment;
    private boolean audioInput;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.chat_input_layout, this);
        mAudioInputSwitchButton = findViewById(R.id.voice_input_switch);
        mEmojiInputButton = findViewById(R.id.face_btn);
        mMoreInputButton = findViewById(R.id.more_btn);
        mSendTextButton = findViewById(R.id.send_btn);
        mTextInput = findViewById(R.id.chat_message_input);
        mSendAudioButton = findViewById(R.id.chat_voice_input);
        mInputMoreView = findViewById(R.id.more_groups);
        init();
    }

    protected void init() {
        mAudioInputSwitchButton.setOnClickListener(this);
        mEmojiInputButton.setOnClickListener(this);
        mMoreInputButton.setOnClickListener(this);
        mSendTextButton.setOnClickListener(this);
        mTextInput.addTextChangedListener(this);
    }

    public void setChatLayout(IChatLayout layout) {
        this.chatLayout = layout;
    }

    public void setMessageHandler(MessageHandler handler) {
        this.messageHandler = handler;
    }

    /** Names picked to mention; the subclass puts them into the text. */
    public void updateInputText(String names, String userIds) {
    }

    public EditText getInputText() {
        return mTextInput;
    }

    // The kit here has no media actions of its own (the app's "more" fragment has them): nothing to disable.
    public void disableCaptureAction(boolean disable) {
    }

    /**
     * In TUIKit these disable calls record a flag and leave the matching action out of the "more"
     * panel; here they do nothing.
     */
    public void disableSendFileAction(boolean disable) {
    }

    public void disableSendPhotoAction(boolean disable) {
    }

    public void disableVideoRecordAction(boolean disable) {
    }

    /** The "more" panel shows this fragment (the kit has no media actions of its own). */
    public void replaceMoreInput(Fragment fragment) {
        moreInputFragment = fragment;
    }

    /** Keeps the typed text as the conversation's draft (an empty text clears it). */
    public void setDraft() {
        ChatInfo chat = chatLayout == null ? null : chatLayout.getChatInfo();
        if (chat == null || V2TIMManager.getInstance().getLoginUser() == null) return;
        String id = (chat.getType() == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + chat.getId();
        V2TIMManager.getConversationManager().setConversationDraft(id, mTextInput.getText().toString(), null);
    }

    /** false (and the system is asked) while the permission for type 2 (recording) is not granted. */
    protected boolean checkPermission(int type) {
        if (type != 2) return true;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) return true;
        if (getContext() instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.RECORD_AUDIO}, type);
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.voice_input_switch) {
            audioInput = !audioInput;
            mInputMoreView.setVisibility(GONE);
            mSendAudioButton.setVisibility(audioInput ? VISIBLE : GONE);
            mTextInput.setVisibility(audioInput ? GONE : VISIBLE);
            updateButtons();
        } else if (id == R.id.more_btn) {
            boolean show = mInputMoreView.getVisibility() != VISIBLE;
            if (show && moreInputFragment != null && getContext() instanceof FragmentActivity
                    && !moreInputFragment.isAdded()) {
                ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                        .replace(mInputMoreView.getId(), moreInputFragment).commitNowAllowingStateLoss();
            }
            mInputMoreView.setVisibility(show ? VISIBLE : GONE);
        } else if (id == R.id.send_btn) {
            String text = mTextInput.getText().toString().trim();
            // Here the text is always sent as a plain text message; TUIKit's input bar sends a
            // group @ message (buildTextAtMessage) when the text holds mentions.
            if (messageHandler != null && !text.isEmpty()) messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            mTextInput.setText("");
        }
    }

    private void updateButtons() {
        boolean hasText = !audioInput && mTextInput.getText().toString().trim().length() > 0;
        mSendTextButton.setVisibility(hasText ? VISIBLE : GONE);
        mMoreInputButton.setVisibility(hasText ? GONE : VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateButtons();
    }
}
