// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

/** A message as built by V2TIMMessageManager; sending fills in id, sender, target and time. */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;

    private String msgID;
    private String sender;
    private String userID;
    private String groupID;
    private long timestamp;
    private int elemType;
    private V2TIMLocationElem locationElem;
    private V2TIMOfflinePushInfo offlinePushInfo;

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
    }

    void onSent(String msgID, String sender, String userID, String groupID, V2TIMOfflinePushInfo pushInfo) {
        this.msgID = msgID;
        this.sender = sender;
        this.userID = userID;
        this.groupID = groupID;
        this.offlinePushInfo = pushInfo;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    void setLocationElem(V2TIMLocationElem locationElem) {
        this.locationElem = locationElem;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The peer of a one-to-one message; null for a group message. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since the epoch, set when the message is sent. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMLocationElem getLocationElem() {
        return locationElem;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }
}
