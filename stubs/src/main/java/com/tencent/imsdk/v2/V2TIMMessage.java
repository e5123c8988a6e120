// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * A message as built by V2TIMMessageManager, with one element. Sending fills in sender, target and
 * time; whether it is one's own and read is worked out for the user logged in now.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;
    public static final int V2TIM_ELEM_TYPE_MERGER = 10;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    /** In a group's @ list: everyone. */
    public static final String V2TIM_AT_ALL_TAG = "__kImSDK_MesssageAtALL__";

    private final String msgID = ImServer.nextId("msg-");
    private final int elemType;
    private String sender;
    private String userID;
    private String groupID;
    private long timestamp = System.currentTimeMillis() / 1000;
    private int status = V2TIM_MSG_STATUS_SENDING;
    private V2TIMElem elem;
    private V2TIMLocationElem locationElem;
    private V2TIMOfflinePushInfo offlinePushInfo;
    private List<String> groupAtUserList;

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
    }

    V2TIMMessage(int elemType, V2TIMElem elem) {
        this.elemType = elemType;
        this.elem = elem;
    }

    void onSent(String sender, String userID, String groupID, V2TIMOfflinePushInfo pushInfo) {
        this.sender = sender;
        this.userID = userID;
        this.groupID = groupID;
        this.offlinePushInfo = pushInfo;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    void setStatus(int status) {
        this.status = status;
    }

    void setLocationElem(V2TIMLocationElem locationElem) {
        this.locationElem = locationElem;
    }

    void setGroupAtUserList(List<String> groupAtUserList) {
        this.groupAtUserList = groupAtUserList;
    }

    V2TIMElem getElem() {
        return elem;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        V2TIMUserFullInfo user = ImServer.user(sender);
        return user != null ? user.getNickName() : null;
    }

    public String getFaceUrl() {
        V2TIMUserFullInfo user = ImServer.user(sender);
        return user != null ? user.getFaceUrl() : null;
    }

    /** Group name cards are not kept: empty. */
    public String getNameCard() {
        return "";
    }

    /** Friend remarks are not kept: empty. */
    public String getFriendRemark() {
        return "";
    }

    /** The peer of a one-to-one message; null for a group message. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since the epoch: when it was created, then when it was sent. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    /** One of V2TIM_MSG_STATUS_*. */
    public int getStatus() {
        return status;
    }

    /** Sent by the user logged in now (a message not yet sent is one's own too). */
    public boolean isSelf() {
        String me = V2TIMManager.getInstance().getLoginUser();
        return sender == null || sender.equals(me);
    }

    /** Read by the user logged in now. */
    public boolean isRead() {
        return ImServer.isRead(this, V2TIMManager.getInstance().getLoginUser());
    }

    /** For one's own one-to-one message: the peer has read it. */
    public boolean isPeerRead() {
        return ImServer.isPeerRead(this);
    }

    public List<String> getGroupAtUserList() {
        return groupAtUserList;
    }

    public V2TIMTextElem getTextElem() {
        return elem instanceof V2TIMTextElem ? (V2TIMTextElem) elem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return elem instanceof V2TIMCustomElem ? (V2TIMCustomElem) elem : null;
    }

    public V2TIMImageElem getImageElem() {
        return elem instanceof V2TIMImageElem ? (V2TIMImageElem) elem : null;
    }

    public V2TIMSoundElem getSoundElem() {
        return elem instanceof V2TIMSoundElem ? (V2TIMSoundElem) elem : null;
    }

    public V2TIMVideoElem getVideoElem() {
        return elem instanceof V2TIMVideoElem ? (V2TIMVideoElem) elem : null;
    }

    public V2TIMFileElem getFileElem() {
        return elem instanceof V2TIMFileElem ? (V2TIMFileElem) elem : null;
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return elem instanceof V2TIMGroupTipsElem ? (V2TIMGroupTipsElem) elem : null;
    }

    public V2TIMMergerElem getMergerElem() {
        return elem instanceof V2TIMMergerElem ? (V2TIMMergerElem) elem : null;
    }

    public V2TIMLocationElem getLocationElem() {
        return locationElem;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }
}
