// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo {
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0x00;
    public static final int V2TIM_GROUP_MEMBER_FILTER_OWNER = 0x01;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ADMIN = 0x02;
    public static final int V2TIM_GROUP_MEMBER_FILTER_COMMON = 0x04;

    private final String userID;
    private final int role;

    V2TIMGroupMemberFullInfo(String userID, int role) {
        this.userID = userID;
        this.role = role;
    }

    public String getUserID() {
        return userID;
    }

    public int getRole() {
        return role;
    }
}
