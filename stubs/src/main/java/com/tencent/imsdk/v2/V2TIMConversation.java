// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

/** One user's view of a conversation, as ImServer holds it when asked. */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final int type;
    private final String peerID;
    private final String showName;
    private final String faceUrl;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;
    private final String draftText;
    private final boolean pinned;
    private final int recvOpt;

    V2TIMConversation(String conversationID, String showName, String faceUrl, int unreadCount, V2TIMMessage lastMessage,
                      String draftText, boolean pinned, int recvOpt) {
        this.conversationID = conversationID;
        this.type = conversationID.startsWith("group_") ? V2TIM_GROUP : V2TIM_C2C;
        this.peerID = conversationID.substring(conversationID.indexOf('_') + 1);
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
        this.draftText = draftText;
        this.pinned = pinned;
        this.recvOpt = recvOpt;
    }

    /** "c2c_<userID>" or "group_<groupID>". */
    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? peerID : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? peerID : null;
    }

    /** The peer's nickname or the group's name. */
    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** null when the conversation holds no messages. */
    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public String getDraftText() {
        return draftText;
    }

    public boolean isPinned() {
        return pinned;
    }

    /** The user's receive option for a group (V2TIMMessageManager.V2TIM_*_MESSAGE); 0 for one-to-one. */
    public int getRecvOpt() {
        return recvOpt;
    }
}
