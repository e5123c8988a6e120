// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Login state, users and group membership calls; messages and groups live in ImServer. */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    public static final String GROUP_TYPE_WORK = "Work";

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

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

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    /** Keeps the app's context (the IM server's files go in its files folder) and the connection listener. */
    public boolean initSDK(Context context, int sdkAppID, Object config, V2TIMSDKListener listener) {
        // sdkAppID and config are ignored, and true is always returned. The SDK uses the app ID to
        // pick the app and returns false when initialisation fails.
        ImServer.context = context.getApplicationContext();
        if (listener != null && !ImServer.sdkListeners.contains(listener)) ImServer.sdkListeners.add(listener);
        return true;
    }

    /**
     * Fails with 6017 when userID or userSig is empty, and with 6012 when the IM server's data can't
     * be loaded (the connection listeners are told). A new login replaces the previous user. The
     * first login loads the data in the background and answers on the main thread.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(ImServer.ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        for (V2TIMSDKListener l : ImServer.sdkListeners) l.onConnecting();
        new Thread(() -> {
            IOException failure = null;
            try {
                ImServer.sync();
            } catch (IOException e) {
                failure = e;
            }
            IOException error = failure;
            ImServer.onMain(() -> {
                if (error != null) {
                    for (V2TIMSDKListener l : ImServer.sdkListeners) l.onConnectFailed(ImServer.ERR_NETWORK, error.toString());
                    callback.onError(ImServer.ERR_NETWORK, ImServer.message(ImServer.ERR_NETWORK));
                    return;
                }
                loginUser = userID;
                for (V2TIMSDKListener l : ImServer.sdkListeners) l.onConnectSuccess();
                callback.onSuccess();
                ImServer.conversationsChanged();
            });
        }, "im-login").start();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
        ImServer.conversationsChanged();
    }

    /** The IM accounts with these IDs; unknown IDs are left out. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (loginUser == null || userIDList == null) {
            int code = loginUser == null ? ImServer.ERR_SDK_NOT_LOGGED_IN : ImServer.ERR_INVALID_PARAMETERS;
            callback.onError(code, ImServer.message(code));
            return;
        }
        List<V2TIMUserFullInfo> found = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo u = ImServer.user(id);
            if (u != null) found.add(u);
        }
        callback.onSuccess(found);
    }

    /** null when nobody is logged in. */
    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        // This never gives V2TIM_STATUS_LOGINING. It stays logged out until the login thread sets
        // the user, whereas the SDK reports logging in meanwhile.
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
        if (code == 0) ImServer.reportGroup(groupID, callback::onSuccess);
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
        if (code == 0) {
            ImServer.groupTips(groupID, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_QUIT, loginUser, null, null, V2TIMGroupManager.members(groupID));
        }
        if (code == 0) ImServer.reportGroup(groupID, callback::onSuccess);
        else callback.onError(code, ImServer.message(code));
    }
}
