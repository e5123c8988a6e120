// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Group calls on the groups held in ImServer, acting as the logged-in user. */
public class V2TIMGroupManager {
    private static final int ROLE_MEMBER = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
    private static final int ROLE_ADMIN = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
    private static final int ROLE_OWNER = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;

    V2TIMGroupManager() {
    }

    private static String user() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    /** The logged-in user becomes owner; without a groupID one is made. Gives the group ID. */
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> callback) {
        String user = user();
        int code = user == null ? ImServer.ERR_SDK_NOT_LOGGED_IN : 0;
        String groupID = null;
        synchronized (ImServer.class) {
            if (code == 0 && (info == null || info.getGroupType() == null || info.getGroupName() == null
                    || info.getGroupID() != null && ImServer.groups.containsKey(info.getGroupID()))) {
                code = ImServer.ERR_INVALID_PARAMETERS;
            }
            if (code == 0) {
                if (info.getGroupID() == null || info.getGroupID().isEmpty()) info.setGroupID(ImServer.nextId("@TGS#"));
                groupID = info.getGroupID();
                ImServer.Group g = new ImServer.Group(info.copyFor(null, 0, 0, 0));
                g.roles.put(user, ROLE_OWNER);
                if (memberList != null) {
                    for (V2TIMCreateGroupMemberInfo m : memberList) {
                        // Each listed user joins as an ordinary member, because the role set on a
                        // V2TIMCreateGroupMemberInfo is never read here. The SDK creates the
                        // member with the role given.
                        if (m.getUserID() != null && !g.roles.containsKey(m.getUserID())) g.roles.put(m.getUserID(), ROLE_MEMBER);
                    }
                }
                ImServer.groups.put(groupID, g);
            }
        }
        if (code == 0) {
            String created = groupID;
            ImServer.reportGroup(created, () -> callback.onSuccess(created));
        } else {
            callback.onError(code, ImServer.message(code));
        }
    }

    /** One result per ID: code 0 with the group's info, or 10010 for an unknown group. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        String user = user();
        if (user == null || groupIDList == null) {
            int code = user == null ? ImServer.ERR_SDK_NOT_LOGGED_IN : ImServer.ERR_INVALID_PARAMETERS;
            callback.onError(code, ImServer.message(code));
            return;
        }
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        synchronized (ImServer.class) {
            for (String id : groupIDList) {
                ImServer.Group g = ImServer.groups.get(id);
                results.add(g != null ? new V2TIMGroupInfoResult(0, "", g.infoFor(user))
                        : new V2TIMGroupInfoResult(ImServer.ERR_GROUP_NOT_FOUND, ImServer.message(ImServer.ERR_GROUP_NOT_FOUND), null));
            }
        }
        callback.onSuccess(results);
    }

    /** filter 0 gives everyone, else the roles whose V2TIM_GROUP_MEMBER_FILTER_* bit is set; one page. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        // nextSeq is ignored. Every matching member comes back in this one page with next sequence
        // 0, whereas the SDK returns the list in pages, each fetched by passing the previous
        // result's nextSeq back in.
        List<V2TIMGroupMemberFullInfo> members = new ArrayList<>();
        int code;
        synchronized (ImServer.class) {
            code = ImServer.checkMember(user(), groupID);
            if (code == 0) {
                for (Map.Entry<String, Integer> e : ImServer.groups.get(groupID).roles.entrySet()) {
                    int role = e.getValue();
                    int bit = role == ROLE_OWNER ? 0x01 : role == ROLE_ADMIN ? 0x02 : 0x04;
                    if (filter == 0 || (filter & bit) != 0) members.add(new V2TIMGroupMemberFullInfo(e.getKey(), role));
                }
            }
        }
        if (code == 0) callback.onSuccess(new V2TIMGroupMemberInfoResult(0, members));
        else callback.onError(code, ImServer.message(code));
    }

    private static boolean changed(String to, String from) {
        return to != null && !to.equals(from);
    }

    /** Name, introduction and notification that are set (non-null) replace the group's; each that differs is a tip to the members. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        int code;
        List<V2TIMGroupChangeInfo> changes = new ArrayList<>();
        List<String> members = null;
        synchronized (ImServer.class) {
            code = info == null ? ImServer.ERR_INVALID_PARAMETERS : ImServer.checkMember(user(), info.getGroupID());
            if (code == 0) {
                V2TIMGroupInfo g = ImServer.groups.get(info.getGroupID()).info;
                if (changed(info.getGroupName(), g.getGroupName())) changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NAME, info.getGroupName()));
                if (changed(info.getIntroduction(), g.getIntroduction())) changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_INTRODUCTION, info.getIntroduction()));
                if (changed(info.getNotification(), g.getNotification())) changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION, info.getNotification()));
                if (info.getGroupName() != null) g.setGroupName(info.getGroupName());
                if (info.getIntroduction() != null) g.setIntroduction(info.getIntroduction());
                if (info.getNotification() != null) g.setNotification(info.getNotification());
                members = new ArrayList<>(ImServer.groups.get(info.getGroupID()).roles.keySet());
            }
        }
        if (code == 0 && !changes.isEmpty()) {
            ImServer.groupTips(info.getGroupID(), V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_GROUP_INFO_CHANGE, user(), null, changes, members);
        }
        if (code == 0) ImServer.reportGroup(info.getGroupID(), callback::onSuccess);
        else callback.onError(code, ImServer.message(code));
    }

    /** Only the owner may hand the group to another member. */
    public void transferGroupOwner(String groupID, String userID, V2TIMCallback callback) {
        String user = user();
        int code;
        synchronized (ImServer.class) {
            code = ImServer.checkMember(user, groupID);
            ImServer.Group g = ImServer.groups.get(groupID);
            if (code == 0 && !user.equals(g.owner())) code = ImServer.ERR_NO_PERMISSION;
            if (code == 0 && (userID == null || !g.roles.containsKey(userID))) code = ImServer.ERR_INVALID_PARAMETERS;
            if (code == 0) {
                g.roles.put(user, ROLE_MEMBER);
                g.roles.put(userID, ROLE_OWNER);
            }
        }
        if (code == 0) {
            ImServer.groupTips(groupID, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_GROUP_INFO_CHANGE, user, null,
                    Collections.singletonList(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_OWNER, userID)),
                    members(groupID));
        }
        if (code == 0) ImServer.reportGroup(groupID, callback::onSuccess);
        else callback.onError(code, ImServer.message(code));
    }

    public void inviteUserToGroup(String groupID, List<String> userList, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        List<String> added = new ArrayList<>();
        int code;
        synchronized (ImServer.class) {
            code = ImServer.checkMember(user(), groupID);
            if (code == 0 && userList != null) {
                ImServer.Group g = ImServer.groups.get(groupID);
                for (String id : userList) {
                    if (!g.roles.containsKey(id)) added.add(id);
                    if (added.contains(id)) g.roles.put(id, ROLE_MEMBER);
                    results.add(new V2TIMGroupMemberOperationResult(id, added.contains(id)
                            ? V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC : V2TIMGroupMemberOperationResult.OPERATION_RESULT_INVALID));
                }
            }
        }
        if (code == 0 && !added.isEmpty()) {
            ImServer.groupTips(groupID, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_INVITE, user(), added, null, members(groupID));
        }
        if (code == 0) ImServer.reportGroup(groupID, () -> callback.onSuccess(results));
        else callback.onError(code, ImServer.message(code));
    }

    /** Owner and admins may remove members; the owner can't be removed. */
    public void kickGroupMember(String groupID, List<String> memberList, String reason, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        String user = user();
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        List<String> kicked = new ArrayList<>();
        int code;
        synchronized (ImServer.class) {
            code = ImServer.checkMember(user, groupID);
            ImServer.Group g = ImServer.groups.get(groupID);
            if (code == 0 && g.roles.get(user) == ROLE_MEMBER) code = ImServer.ERR_NO_PERMISSION;
            if (code == 0 && memberList != null) {
                for (String id : memberList) {
                    Integer role = g.roles.get(id);
                    int result = role == null ? V2TIMGroupMemberOperationResult.OPERATION_RESULT_INVALID
                            : role == ROLE_OWNER ? V2TIMGroupMemberOperationResult.OPERATION_RESULT_FAIL
                            : V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC;
                    if (result == V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC) {
                        g.roles.remove(id);
                        kicked.add(id);
                    }
                    results.add(new V2TIMGroupMemberOperationResult(id, result));
                }
            }
        }
        if (code == 0 && !kicked.isEmpty()) {
            List<String> receivers = members(groupID);
            receivers.addAll(kicked);
            ImServer.groupTips(groupID, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_KICKED, user, kicked, null, receivers);
        }
        if (code == 0) ImServer.reportGroup(groupID, () -> callback.onSuccess(results));
        else callback.onError(code, ImServer.message(code));
    }

    static List<String> members(String groupID) {
        synchronized (ImServer.class) {
            ImServer.Group g = ImServer.groups.get(groupID);
            return g == null ? new ArrayList<>() : new ArrayList<>(g.roles.keySet());
        }
    }

    /** The members' profiles; unknown IDs come back with the ID as their name. */
    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        List<V2TIMGroupMemberFullInfo> members = new ArrayList<>();
        int code;
        synchronized (ImServer.class) {
            code = ImServer.checkMember(user(), groupID);
            if (code == 0 && memberList != null) {
                for (String id : memberList) {
                    Integer role = ImServer.groups.get(groupID).roles.get(id);
                    if (role != null) members.add(new V2TIMGroupMemberFullInfo(id, role));
                }
            }
        }
        if (code == 0) callback.onSuccess(members);
        else callback.onError(code, ImServer.message(code));
    }
}
