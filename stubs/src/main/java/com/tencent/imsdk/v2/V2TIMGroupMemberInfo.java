// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final String userID;
    private final String nickName;
    private final String faceUrl;

    V2TIMGroupMemberInfo(String userID) {
        V2TIMUserFullInfo user = ImServer.user(userID);
        this.userID = userID;
        this.nickName = user != null ? user.getNickName() : userID;
        this.faceUrl = user != null ? user.getFaceUrl() : null;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    /** Group name cards are not kept: empty. */
    public String getNameCard() {
        return "";
    }

    public String getFriendRemark() {
        // This is always empty because friend remarks are not kept. The SDK gives the remark the
        // logged-in user set for this member.
        return "";
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
