// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds, sends and reads back messages held in ImServer, as the logged-in user. */
public class V2TIMMessageManager {
    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_NOT_RECEIVE_MESSAGE = 1;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    V2TIMMessageManager() {
    }

    private static String user() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        V2TIMMessage msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION);
        msg.setLocationElem(new V2TIMLocationElem(desc, longitude, latitude));
        return msg;
    }

    /**
     * To groupID's members when it is set, else to receiver. onlineUserOnly messages reach only
     * users online now, and nobody else is online in this process. Returns the message ID.
     */
    public String sendMessage(V2TIMMessage msg, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String user = user();
        boolean toGroup = groupID != null && !groupID.isEmpty();
        int code = user == null ? ImServer.ERR_SDK_NOT_LOGGED_IN
                : msg == null || !toGroup && (receiver == null || receiver.isEmpty()) ? ImServer.ERR_INVALID_PARAMETERS
                : toGroup ? ImServer.checkMember(user, groupID) : 0;
        if (code != 0) {
            callback.onError(code, ImServer.message(code));
            return null;
        }
        List<String> receivers;
        synchronized (ImServer.class) {
            receivers = onlineUserOnly ? Collections.<String>emptyList()
                    : toGroup ? new ArrayList<>(ImServer.groups.get(groupID).roles.keySet())
                    : Collections.singletonList(receiver);
            msg.onSent(ImServer.nextId("msg-"), user, toGroup ? null : receiver, toGroup ? groupID : null, offlinePushInfo);
        }
        ImServer.deliver(msg, user, receivers);
        callback.onSuccess(msg);
        return msg.getMsgID();
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    private void history(String key, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = user();
        if (user == null) callback.onError(ImServer.ERR_SDK_NOT_LOGGED_IN, ImServer.message(ImServer.ERR_SDK_NOT_LOGGED_IN));
        else callback.onSuccess(ImServer.history(user, key, count, lastMsg));
    }

    /** Removes the messages from the logged-in user's conversations only. */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        String user = user();
        if (user == null || messages == null) {
            int code = user == null ? ImServer.ERR_SDK_NOT_LOGGED_IN : ImServer.ERR_INVALID_PARAMETERS;
            callback.onError(code, ImServer.message(code));
            return;
        }
        ImServer.delete(user, messages);
        callback.onSuccess();
    }

    /** opt is one of V2TIM_RECEIVE_MESSAGE, V2TIM_NOT_RECEIVE_MESSAGE, V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE. */
    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        int code;
        synchronized (ImServer.class) {
            code = opt < V2TIM_RECEIVE_MESSAGE || opt > V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE ? ImServer.ERR_INVALID_PARAMETERS
                    : ImServer.checkMember(user(), groupID);
            if (code == 0) ImServer.groups.get(groupID).recvOpts.put(user(), opt);
        }
        if (code == 0) callback.onSuccess();
        else callback.onError(code, ImServer.message(code));
    }
}
