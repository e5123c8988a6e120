/*
 * Holds the state of one forward in a single shared instance, so the screens that pick messages,
 * choose a target and show a merged record all read and write the same fields. The note stays in
 * saveMsg until sendLastMessage sends it as a text message and empties it. clearData resets every
 * field between forwards.
 */
package com.mirinex.im.ui.forward;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The forward under way: the messages picked, the mode (one by one or merged), the note typed to go
 * with them, and the messages of a merged record being shown.
 */
public class ForwardHelper {
    private static final ForwardHelper instance = new ForwardHelper();

    private List<MessageInfo> forwardMessage;
    /**
     * The picker's title reads 0 as one by one and any other value as merged; clearData sets it
     * back to 0.
     */
    private int forwardMode;
    private String saveMsg = "";
    private List<V2TIMMessage> forwardMessageDetail = new ArrayList<>();

    private ForwardHelper() {
    }

    public static ForwardHelper getInstance() {
        return instance;
    }

    public List<MessageInfo> getForwardMessage() {
        return forwardMessage;
    }

    public void setForwardMessage(List<MessageInfo> forwardMessage) {
        this.forwardMessage = forwardMessage;
    }

    public int getForwardMode() {
        return forwardMode;
    }

    public void setForwardMode(int forwardMode) {
        this.forwardMode = forwardMode;
    }

    /** The note to send after the forwarded messages. */
    public String getSaveMsg() {
        return saveMsg;
    }

    public void setSaveMsg(String saveMsg) {
        // Null becomes "", so sendLastMessage can trim without a null check.
        this.saveMsg = saveMsg == null ? "" : saveMsg;
    }

    public List<V2TIMMessage> getForwardMessageDetail() {
        return forwardMessageDetail;
    }

    public void setForwardMessageDeatil(List<V2TIMMessage> messages) {
        // Null becomes an empty list, so the detail screen always gets a list to show.
        this.forwardMessageDetail = messages == null ? new ArrayList<>() : messages;
    }

    /** Sends the note (when there is one) to the chat the messages went to, then forgets it. */
    public void sendLastMessage(boolean isGroup, String conversationId) {
        String text = saveMsg.trim();
        // Emptied before the checks, so the note goes out at most once, even when nothing is sent.
        saveMsg = "";
        if (text.isEmpty() || conversationId == null) return;
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(text);
        // A group gets the id as group id and no receiver, and a single chat gets the reverse; the
        // callbacks ignore progress, success and error alike.
        V2TIMManager.getMessageManager().sendMessage(msg, isGroup ? null : conversationId, isGroup ? conversationId : null, 0,
                false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    public void clearData() {
        forwardMessage = null;
        forwardMode = 0;
        saveMsg = "";
        forwardMessageDetail = new ArrayList<>();
    }
}
