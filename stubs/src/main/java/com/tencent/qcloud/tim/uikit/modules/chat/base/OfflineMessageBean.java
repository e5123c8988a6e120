// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

/** What an offline push carries: the chat to open (sender is the group ID for a group) and how. */
public class OfflineMessageBean {
    public static final int REDIRECT_ACTION_CHAT = 1;

    private int version = 1;
    private int chatType = 1;
    private int action = REDIRECT_ACTION_CHAT;
    private String sender = "";
    private String nickname = "";
    private String faceUrl = "";
    private String content = "";

    public int getChatType() {
        return chatType;
    }

    public int getAction() {
        return action;
    }

    public String getSender() {
        return sender;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getContent() {
        return content;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
