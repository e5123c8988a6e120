// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

/** Login state and group membership calls; messages and groups live in ImServer. */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();

    private volatile String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    /** Fails with 6017 when userID or userSig is empty; a new login replaces the previous user. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(ImServer.ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
        ImServer.notifyUnreadChanged();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
        ImServer.notifyUnreadChanged();
    }

    /** null when nobody is logged in. */
    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /** Only the owner may dismiss a group. */
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        int code;
        synchronized (ImServer.class) {
            code = ImServer.checkMember(loginUser, groupID);
            if (code == 0 && !loginUser.equals(ImServer.groups.get(groupID).owner())) code = ImServer.ERR_NO_PERMISSION;
            if (code == 0) ImServer.groups.remove(groupID);
        }
        if (code == 0) callback.onSuccess();
        else callback.onError(code, ImServer.message(code));
    }

    /** The owner can't quit; the group has to be transferred or dismissed first. */
    public void quitGroup(String groupID, V2TIMCallback callback) {
        int code;
        synchronized (ImServer.class) {
            code = ImServer.checkMember(loginUser, groupID);
            ImServer.Group g = ImServer.groups.get(groupID);
            if (code == 0 && loginUser.equals(g.owner())) code = ImServer.ERR_OWNER_CANNOT_QUIT;
            if (code == 0) g.roles.remove(loginUser);
        }
        if (code == 0) callback.onSuccess();
        else callback.onError(code, ImServer.message(code));
    }
}
