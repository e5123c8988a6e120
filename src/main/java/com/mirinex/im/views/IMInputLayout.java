/*
 * Chat input bar that replaces the base InputLayout's setup with its own listeners. The send
 * button sends text, or @-mention text in group chats. A press-and-hold button records voice
 * messages and is cancelled by sliding up, and touching the text field opens the soft keyboard.
 * Recording status codes go to the ChatInputHandler, while messages go through the MessageHandler.
 * Mention names picked elsewhere arrive through updateInputText, are kept in a name-to-id map, and
 * are turned into user ids at send time.
 */
package com.mirinex.im.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.mirinex.im.R;
import com.mirinex.im.message.player.IMAudioPlayer;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 重写默认的InputLayout
 */
public class IMInputLayout extends InputLayout {
    /**
     * True while the current press counts as cancelled. It is set on press, updated on each move,
     * and fixed from the release position, then read by recordComplete.
     */
    private boolean mAudioCancel;
    /**
     * Y of the press in the button's coordinates. A later Y more than 100 smaller, meaning the
     * finger moved up, means cancel.
     */
    private float mStartRecordY;
    private IChatLayout  mChatLayout;
    private MessageHandler mMessageHandler;
    private ChatInputHandler mChatInputHandler;
    /**
     * Display name to user id for mentions added since the last group send. setAtUserInfoMap
     * replaces this map object itself, so later puts and clears act on the caller's map.
     */
    private Map<String, String> atUserInfoMap = new HashMap<>();
    private String displayInputString;// 展示@消息的字符串
    public IMInputLayout(Context context) {
        super(context);
    }

    public IMInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAtUserInfoMap(Map<String, String> atUserInfoMap) {
        this.atUserInfoMap = atUserInfoMap;
    }

    /**
     * Kept here because onClick reads the conversation type from it; the base class receives it
     * too.
     */
    public void setChatLayout(IChatLayout layout) {
        this.mChatLayout = layout;
        super.setChatLayout(layout);
    }

    /**
     * Kept so the send-button and recording paths can send messages; the base class receives it
     * too.
     */
    public void setMessageHandler(MessageHandler handler) {
        this.mMessageHandler = handler;
        super.setMessageHandler(handler);
    }

    /**
     * The base init is not called, so only the listeners set here are active. This view receives
     * the button clicks and the text-change callbacks itself.
     */
    @Override
    protected void init() {
        mAudioInputSwitchButton.setOnClickListener(this);
        mEmojiInputButton.setOnClickListener(this);
        mMoreInputButton.setOnClickListener(this);
        mSendTextButton.setOnClickListener(this);

        mTextInput.addTextChangedListener(this);
        // Touching the field opens the keyboard, and returning false lets the EditText still
        // handle the touch for focus and cursor placement.
        mTextInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showSoftInput();
                return false;
            }
        });
        // The key and editor-action listeners both return false, leaving every key and IME action
        // to default handling.
        mTextInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        mTextInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });

        // 录音键
        mSendAudioButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 权限弹窗显示时不处理
                if (PermissionUtils.isShow) {
                    return false;
                }
                // 2: 录音权限
                if (!checkPermission(2)) {
                    return false;
                }
                // 录音状态: 1 开始, 2 结束, 3 取消
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Starting as cancelled means the first move that stays inside the limit
                        // reports status 1 again before clearing the flag.
                        mAudioCancel = true;
                        mStartRecordY = event.getY();
                        if (mChatInputHandler != null) {
                            mChatInputHandler.onRecordStatusChanged(1);
                        }
                        mSendAudioButton.setText(TUIKit.getAppContext().getString(R.string.release_end));
                        // recordComplete gets the success flag and reads mAudioCancel as it stands
                        // when this callback fires.
                        IMAudioPlayer.getInstance().startRecord(new IMAudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean success) {
                                recordComplete(success);
                            }
                        });
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Y grows downward, so a drop of more than 100 means the finger slid up.
                        // For example, Y 400 from a start of 520 gives -120, and status 3 is
                        // reported on every such move.
                        if (event.getY() - mStartRecordY < -100) {
                            mAudioCancel = true;
                            if (mChatInputHandler != null) {
                                mChatInputHandler.onRecordStatusChanged(3);
                            }
                        } else {
                            // Status 1 is re-sent only when coming back from a cancel, so small
                            // moves inside the limit do not repeat it.
                            if (mAudioCancel && mChatInputHandler != null) {
                                mChatInputHandler.onRecordStatusChanged(1);
                            }
                            mAudioCancel = false;
                        }
                        mSendAudioButton.setText(TUIKit.getAppContext().getString(R.string.release_end));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // The release position decides cancel and overrides the move state: a
                        // release at -120 cancels, and one at -80 does not.
                        mAudioCancel = event.getY() - mStartRecordY < -100;
                        if (mChatInputHandler != null) {
                            mChatInputHandler.onRecordStatusChanged(2);
                        }
                        // Stopping the recorder here is what leads to the completion callback
                        // registered on press.
                        IMAudioPlayer.getInstance().stopRecord();
                        mSendAudioButton.setText(TUIKit.getAppContext().getString(R.string.hold_say));
                        break;
                    default:
                        break;
                }

                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs.
                return false;
            }
        });
    }
    /**
     * Checks run in priority order. Failure or zero duration (5) comes before cancel (3), which
     * comes before too short (4, under 1000); anything else is done (2). For example, a successful
     * recording of 800 released in place reports 4 and is not sent, while 1500 reports 2 and is
     * sent.
     */
    private void recordComplete(boolean success) {
        int duration = IMAudioPlayer.getInstance().getDuration();
        // 录音状态: 2 结束, 3 取消, 4 过短, 5 失败
        if (mChatInputHandler != null) {
            if (!success || duration == 0) {
                mChatInputHandler.onRecordStatusChanged(5);
                return;
            } else if (mAudioCancel) {
                mChatInputHandler.onRecordStatusChanged(3);
                return;
            } else if (duration < 1000) {
                mChatInputHandler.onRecordStatusChanged(4);
                return;
            } else {
                mChatInputHandler.onRecordStatusChanged(2);
            }
        }

        // Sending requires success. When a ChatInputHandler is set, the returns above also keep
        // failed, cancelled and short recordings from being sent.
        if (mMessageHandler != null && success) {
            // The message uses the recorder's current file path and the duration read at the top.
            mMessageHandler.sendMessage(MessageInfoUtil.buildAudioMessage(IMAudioPlayer.getInstance().getPath(), duration));
        }
    }
    public void setChatInputHandler(ChatInputHandler handler) {
        this.mChatInputHandler = handler;
    }
    /**
     * Only the send button is handled here; every other view goes to the base class's click
     * handling.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send_btn) {
            if (mMessageHandler != null) {
                // Mention handling needs a group chat and at least one pending name; otherwise the
                // trimmed text goes as a plain message. mChatLayout is dereferenced here, so
                // setChatLayout must come before a send.
                if (mChatLayout.getChatInfo().getType() == V2TIMConversation.V2TIM_GROUP && !atUserInfoMap.isEmpty()) {//@消息
                    List<String> atMentionList = mTextInput.getMentionList(true);
                    // The names mentioned in the current text are mapped to ids. If none map, the
                    // message falls back to plain text.
                    List<String> atUserList = updateAtUserList(atMentionList);
                    if (atUserList == null || atUserList.isEmpty()) {
                        mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(mTextInput.getText().toString().trim()));
                    } else {
                        mMessageHandler.sendMessage(MessageInfoUtil.buildTextAtMessage(atUserList, mTextInput.getText().toString().trim()));
                    }
                } else {
                    mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(mTextInput.getText().toString().trim()));
                }

            }
            // The field is cleared after every send click, even when no MessageHandler is set and
            // nothing was sent.
            mTextInput.setText("");
            return;
        }else {
            super.onClick(v);
        }
    }
    /**
     * Keeps, in mention order, the id of each name found in the map and skips unknown names. For
     * example, mentions [Ann, Zed] with map {Ann:u1} give [u1]. The map is then cleared so old
     * names do not carry into the next message, but only group sends with pending mentions reach
     * this clear.
     */
    private List<String> updateAtUserList(List<String> atMentionList) {
        List<String> atUserIdList = new ArrayList<>();
        for (String name : atMentionList) {
            if (atUserInfoMap.containsKey(name)) {
                atUserIdList.add(atUserInfoMap.get(name));
            }
        }
        atUserInfoMap.clear();
        return atUserIdList;
    }
    /**
     * The base update runs first. Then, for non-empty names and ids, the pairs are stored, the
     * built display text is appended to the current text, and the cursor is moved to the end.
     */
    public void updateInputText(String names, String users) {
        super.updateInputText(names, users);
        if (names == null || users == null || names.isEmpty() || users.isEmpty()) {
            return;
        }
        updateAtUserInfoMap(names, users);
        if (mTextInput != null) {
            mTextInput.setText(mTextInput.getText() + displayInputString);
            mTextInput.setSelection(mTextInput.getText().length());
        }
    }

    /**
     * Rebuilds displayInputString from scratch, but adds pairs to the map without removing earlier
     * ones.
     */
    private void updateAtUserInfoMap(String names, String users) {
        displayInputString = "";
        // The all-members marker is stored under the given names as one entry. For example, names
        // "All" builds "All @", which is trimmed below to "All ".
        if (users.equals("__kImSDK_MesssageAtALL__")) {
            atUserInfoMap.put(names, users);
            displayInputString += names;
            displayInputString += " ";
            displayInputString += "@";
        } else {
            // Names and ids are split on spaces and paired by index up to the shorter list, so any
            // extras on either side are dropped. For example, "Ann Bob" with "u1 u2" maps Ann to
            // u1 and Bob to u2 and builds "Ann @Bob @".
            String[] listName = names.split(" ");
            String[] listId = users.split(" ");
            boolean isListName = listName.length >= listId.length;
            if (isListName) {
                for (int i = 0; i < listId.length; i++) {
                    atUserInfoMap.put(listName[i], listId[i]);
                    displayInputString += listName[i];
                    displayInputString += " ";
                    displayInputString += "@";
                }
            } else {
                for (int i = 0; i < listName.length; i++) {
                    atUserInfoMap.put(listName[i], listId[i]);
                    displayInputString += listName[i];
                    displayInputString += " ";
                    displayInputString += "@";
                }
            }
        }
        // The trailing "@" is cut, turning "Ann @Bob @" into "Ann @Bob ". Every name after the
        // first is prefixed with @, and the text ends in a space.
        if (!displayInputString.isEmpty()) {
            displayInputString = displayInputString.substring(0, displayInputString.length() - 1);
        }

    }

    /**
     * 获取评论文本编辑框的内容
     */
    public String getInputTextStr(){
        // Returns the raw text, untrimmed, whereas the send path trims it.
        return mTextInput.getText().toString();
    }

    /**
     * 设置评论文本框内容
     */
    public void setInputTextStr(String text) {
        // Null or empty text is ignored, so this cannot clear the field; otherwise the cursor is
        // placed after the new text.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (mTextInput != null) {
            mTextInput.setText(text);
            mTextInput.setSelection(text.length());
        }
    }

    /**
     * 显示输入法
     */
    private void showSoftInput() {
        // Hides the extra panel and resets the audio and emoji buttons to their default icons
        // before focusing the field and asking the system for the keyboard.
        hideInputMoreLayout();
        mAudioInputSwitchButton.setImageResource(R.drawable.action_audio_selector);
        mEmojiInputButton.setImageResource(R.drawable.ic_input_face_normal);
        mTextInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mTextInput, 0);
        if (mChatInputHandler != null) {
            // 延迟通知输入区域被点击
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChatInputHandler.onInputAreaClick();
                }
            }, 200);
        }
    }

    private void hideInputMoreLayout() {
        mInputMoreView.setVisibility(View.GONE);
    }

}
