// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds, sends and reads back messages held in ImServer, as the logged-in user; history pages and deletes answer on the main thread, as the SDK does. */
public class V2TIMMessageManager {
    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_NOT_RECEIVE_MESSAGE = 1;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    V2TIMMessageManager() {
    }

    private static String user() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!ImServer.msgListeners.contains(listener)) ImServer.msgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        ImServer.msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text));
    }

    /** A group text that mentions the users in atUserList (V2TIMMessage.V2TIM_AT_ALL_TAG: everyone). */
    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        V2TIMMessage msg = createTextMessage(text);
        msg.setGroupAtUserList(atUserList);
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new V2TIMCustomElem(data, null));
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath));
    }

    /** duration in seconds */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, new V2TIMSoundElem(soundPath, duration));
    }

    /** duration in seconds */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        // The type argument is ignored here. The SDK records it as the video file's format, such
        // as mp4.
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO, new V2TIMVideoElem(videoFilePath, duration, snapshotPath));
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FILE, new V2TIMFileElem(filePath, fileName));
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        V2TIMMessage msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION);
        msg.setLocationElem(new V2TIMLocationElem(desc, longitude, latitude));
        return msg;
    }

    /** A new message with the same content, to be sent elsewhere. */
    public V2TIMMessage createForwardMessage(V2TIMMessage message) {
        V2TIMMessage msg = new V2TIMMessage(message.getElemType(), message.getElem());
        if (message.getLocationElem() != null) msg.setLocationElem(message.getLocationElem());
        return msg;
    }

    /** The messages as one record with a title and summary lines. */
    public V2TIMMessage createMergerMessage(List<V2TIMMessage> messageList, String title, List<String> abstractList, String compatibleText) {
        if (messageList == null || messageList.isEmpty()) return null;
        // compatibleText is ignored here. The SDK shows that text in place of the merged record to
        // clients that can't display one.
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_MERGER, new V2TIMMergerElem(messageList, title, abstractList));
    }

    /**
     * To groupID's members when it is set, else to receiver, who must be an IM user; a text must
     * not be blank. Files are uploaded first. onlineUserOnly messages reach only users online now,
     * and nobody else is online in this process. A message that can't be sent stays in the
     * sender's conversation, failed. Returns the message ID.
     */
    public String sendMessage(V2TIMMessage msg, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // priority is ignored here. The SDK uses it to decide which group messages are dropped
        // first when a group is over its message rate.
        String user = user();
        boolean toGroup = groupID != null && !groupID.isEmpty();
        int code = user == null ? ImServer.ERR_SDK_NOT_LOGGED_IN
                : msg == null || !toGroup && (receiver == null || receiver.isEmpty()) ? ImServer.ERR_INVALID_PARAMETERS
                : toGroup ? ImServer.checkMember(user, groupID)
                : ImServer.user(receiver) == null ? ImServer.ERR_USER_NOT_FOUND : 0;
        if (code == 0 && msg.getTextElem() != null && (msg.getTextElem().getText() == null || msg.getTextElem().getText().trim().isEmpty())) {
            code = ImServer.ERR_INVALID_PARAMETERS;
        }
        if (code == 0 && msg.getElem() != null) {
            try {
                if (msg.getImageElem() != null) msg.getImageElem().upload();
                if (msg.getSoundElem() != null) msg.getSoundElem().upload();
                if (msg.getVideoElem() != null) msg.getVideoElem().upload();
                if (msg.getFileElem() != null) msg.getFileElem().upload();
            } catch (IOException e) {
                code = ImServer.ERR_FILE_NOT_FOUND;
            }
        }
        if (msg != null && user != null) msg.onSent(user, toGroup ? null : receiver, toGroup ? groupID : null, offlinePushInfo);
        if (code != 0) {
            if (msg != null && user != null && code != ImServer.ERR_INVALID_PARAMETERS) ImServer.keepFailed(msg, user);
            callback.onError(code, ImServer.message(code));
            return null;
        }
        List<String> receivers;
        synchronized (ImServer.class) {
            receivers = onlineUserOnly ? Collections.<String>emptyList()
                    : toGroup ? new ArrayList<>(ImServer.groups.get(groupID).roles.keySet())
                    : Collections.singletonList(receiver);
        }
        ImServer.deliver(msg, user, receivers);
        // Progress is reported once, at 100, after delivery. The SDK reports upload progress step
        // by step while a file message is sent.
        callback.onProgress(100);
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
        if (user == null) {
            callback.onError(ImServer.ERR_SDK_NOT_LOGGED_IN, ImServer.message(ImServer.ERR_SDK_NOT_LOGGED_IN));
            return;
        }
        List<V2TIMMessage> page = ImServer.history(user, key, count, lastMsg);
        ImServer.onMain(() -> callback.onSuccess(page));
    }

    /** The logged-in user's messages with these IDs. */
    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = user();
        if (user == null) callback.onError(ImServer.ERR_SDK_NOT_LOGGED_IN, ImServer.message(ImServer.ERR_SDK_NOT_LOGGED_IN));
        else callback.onSuccess(ImServer.find(user, messageIDList));
    }

    /** Only one's own sent message, within two minutes of sending; every holder then sees it recalled. */
    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        int code = ImServer.revoke(user(), msg);
        if (code == 0) callback.onSuccess();
        else callback.onError(code, ImServer.message(code));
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
        ImServer.onMain(callback::onSuccess);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead("group_" + groupID, callback);
    }

    private void markRead(String key, V2TIMCallback callback) {
        String user = user();
        if (user != null) ImServer.markRead(user, key);
        if (callback == null) return;
        if (user == null) callback.onError(ImServer.ERR_SDK_NOT_LOGGED_IN, ImServer.message(ImServer.ERR_SDK_NOT_LOGGED_IN));
        else callback.onSuccess();
    }

    /** opt is one of V2TIM_RECEIVE_MESSAGE, V2TIM_NOT_RECEIVE_MESSAGE, V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE. */
    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        int code;
        synchronized (ImServer.class) {
            code = opt < V2TIM_RECEIVE_MESSAGE || opt > V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE ? ImServer.ERR_INVALID_PARAMETERS
                    : ImServer.checkMember(user(), groupID);
            if (code == 0) ImServer.groups.get(groupID).recvOpts.put(user(), opt);
        }
        if (code == 0) {
            ImServer.conversationsChanged();
            callback.onSuccess();
        } else callback.onError(code, ImServer.message(code));
    }
}
