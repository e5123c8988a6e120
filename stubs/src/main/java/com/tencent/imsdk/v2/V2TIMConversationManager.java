// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

import java.util.List;

/** The logged-in user's conversations in ImServer: list, pin, draft, delete, unread total. */
public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    private static String user() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    private static boolean refused(V2TIMCallback callback) {
        if (user() != null) return false;
        if (callback != null) callback.onError(ImServer.ERR_SDK_NOT_LOGGED_IN, ImServer.message(ImServer.ERR_SDK_NOT_LOGGED_IN));
        return true;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!ImServer.conversationListeners.contains(listener)) ImServer.conversationListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        ImServer.conversationListeners.remove(listener);
    }

    /** All conversations from nextSeq on, the latest first, count at most; nextSeq of the result continues. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (user() == null) {
            callback.onError(ImServer.ERR_SDK_NOT_LOGGED_IN, ImServer.message(ImServer.ERR_SDK_NOT_LOGGED_IN));
            return;
        }
        List<V2TIMConversation> all = ImServer.conversations(user());
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(all.size(), from + count);
        callback.onSuccess(new V2TIMConversationResult(to, to >= all.size(), all.subList(from, to)));
    }

    /** conversationID "c2c_<userID>" or "group_<groupID>"; an error when the user has no such conversation. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation c = user() == null || conversationID == null ? null : ImServer.viewOf(user(), conversationID);
        if (c != null) callback.onSuccess(c);
        else callback.onError(ImServer.ERR_INVALID_PARAMETERS, "conversation not found");
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (refused(callback)) return;
        ImServer.deleteConversation(user(), conversationID);
        if (callback != null) callback.onSuccess();
    }

    /** An empty or null draft clears it. */
    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        if (refused(callback)) return;
        ImServer.setDraft(user(), conversationID, draftText == null || draftText.isEmpty() ? null : draftText);
        if (callback != null) callback.onSuccess();
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        if (refused(callback)) return;
        ImServer.pin(user(), conversationID, isPinned);
        if (callback != null) callback.onSuccess();
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        callback.onSuccess((long) ImServer.getUnreadTotal(user()));
    }
}
