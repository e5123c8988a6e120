// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

public class ConversationInfo {
    private String conversationId;
    private String id;

    /** "c2c_<userID>" or "group_<groupID>". */
    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /** The peer's user ID or the group ID. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
