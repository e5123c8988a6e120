// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    private String groupID;
    private String groupType;
    private String groupName;
    private String introduction;
    private String notification;
    private String faceUrl;
    private String owner;
    private int memberCount;
    private int recvOpt;
    private int role;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getOwner() {
        return owner;
    }

    public int getMemberCount() {
        return memberCount;
    }

    /** The logged-in user's receive option for this group. */
    public int getRecvOpt() {
        return recvOpt;
    }

    /** The logged-in user's role in the group (V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_*); 0 if not a member. */
    public int getRole() {
        return role;
    }

    /** A copy as seen by one user: owner, member count and that user's receive option filled in. */
    V2TIMGroupInfo copyFor(String owner, int memberCount, int recvOpt, int role) {
        V2TIMGroupInfo c = new V2TIMGroupInfo();
        c.groupID = groupID;
        c.groupType = groupType;
        c.groupName = groupName;
        c.introduction = introduction;
        c.notification = notification;
        c.faceUrl = faceUrl;
        c.owner = owner;
        c.memberCount = memberCount;
        c.recvOpt = recvOpt;
        c.role = role;
        return c;
    }
}
