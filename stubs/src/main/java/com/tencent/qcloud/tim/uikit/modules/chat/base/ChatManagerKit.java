// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One open chat: its messages (a page of history at a time), sending, resending, recalling and
 * deleting, forwarding, and the messages that arrive for it while it is open.
 */
public class ChatManagerKit {
    private static final String MODULE = "ChatManagerKit";
    /** Forward each message on its own, or all as one chat record. */
    public static final int FORWARD_MODE_ONE_BY_ONE = 0;
    public static final int FORWARD_MODE_MERGE = 1;
    private static final int PAGE = 20;

    private final ChatInfo chatInfo;
    private final ChatProvider provider = new ChatProvider();
    private boolean chatShown;
    private boolean loading;
    private boolean noMore;

    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            boolean mine = isGroup() ? chatInfo.getId().equals(msg.getGroupID())
                    : msg.getGroupID() == null && chatInfo.getId().equals(msg.getSender());
            if (!mine) return;
            MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(msg);
            if (info != null) provider.addMessageInfo(info);
            if (chatShown) markMessageAsRead(chatInfo);
        }

        @Override
        public void onRecvMessageRevoked(String msgID) {
            provider.updateMessageRevoked(msgID);
        }
    };

    /**
     * A plain class with one instance per chat here, which listens for messages from the moment it
     * is built; in TUIKit, ChatManagerKit is abstract and is used through its C2C and group
     * subclasses.
     */
    public ChatManagerKit(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }

    /** Everything in the chat counts as read for the logged-in user. */
    public static void markMessageAsRead(ChatInfo chatInfo) {
        if (chatInfo == null || chatInfo.getId() == null) return;
        if (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), null);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
        }
    }

    public ChatInfo getCurrentChatInfo() {
        return chatInfo;
    }

    public ChatProvider getChatProvider() {
        return provider;
    }

    public boolean isGroup() {
        return chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    /** While shown, messages that arrive are marked read at once. */
    public void setChatFragmentShow(boolean shown) {
        chatShown = shown;
    }

    public boolean isLoadFinished() {
        return noMore;
    }

    /** The next page of older messages (the newest when none are held yet), put in front. */
    public void loadChatMessages(final IUIKitCallBack callback) {
        if (loading || noMore) return;
        loading = true;
        List<MessageInfo> held = provider.getDataSource();
        V2TIMMessage last = held.isEmpty() ? null : held.get(0).getTimMessage();
        V2TIMValueCallback<List<V2TIMMessage>> cb = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                loading = false;
                noMore = messages.size() < PAGE;
                List<V2TIMMessage> oldestFirst = new ArrayList<>(messages);
                Collections.reverse(oldestFirst);
                List<MessageInfo> infos = MessageInfoUtil.TIMMessages2MessageInfos(oldestFirst, isGroup());
                provider.addMessageList(infos, true);
                if (callback != null) callback.onSuccess(infos);
            }

            @Override
            public void onError(int code, String desc) {
                loading = false;
                if (callback != null) callback.onError(MODULE, code, desc);
            }
        };
        if (isGroup()) V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), PAGE, last, cb);
        else V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), PAGE, last, cb);
    }

    /** Shows the message at once (a resent one moves to the end), then its outcome: sent or failed. */
    public void sendMessage(final MessageInfo message, boolean retry, final IUIKitCallBack callback) {
        if (message == null || message.getTimMessage() == null) return;
        if (retry) provider.deleteMessageInfo(message);
        message.setStatus(MessageInfo.MSG_STATUS_SENDING);
        message.setGroup(isGroup());
        provider.addMessageInfo(message);
        send(message.getTimMessage(), isGroup(), chatInfo.getId(), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage sent) {
                message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                message.setMsgTime(sent.getTimestamp());
                provider.updateMessageInfo(message);
                if (callback != null) callback.onSuccess(message);
            }

            @Override
            public void onError(int code, String desc) {
                message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                provider.updateMessageInfo(message);
                if (callback != null) callback.onError(MODULE, code, desc);
            }
        });
    }

    private void send(V2TIMMessage msg, boolean toGroup, String id, V2TIMSendCallback<V2TIMMessage> callback) {
        MessageInfo shown = MessageInfoUtil.TIMMessage2MessageInfo(msg);
        String content = shown == null || shown.getExtra() == null ? "" : shown.getExtra().toString();
        // the push opens this chat: an OfflineMessageContainerBean as JSON
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("chatType", toGroup ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        entity.put("sender", toGroup ? id : V2TIMManager.getInstance().getLoginUser());
        entity.put("action", OfflineMessageBean.REDIRECT_ACTION_CHAT);
        entity.put("content", content);
        V2TIMOfflinePushInfo push = new V2TIMOfflinePushInfo();
        push.setDesc(content);
        push.setExt(new Gson().toJson(Collections.singletonMap("entity", entity)).getBytes(StandardCharsets.UTF_8));
        V2TIMManager.getMessageManager().sendMessage(msg, toGroup ? null : id, toGroup ? id : null, 0, false, push, callback);
    }

    /** Gone from the logged-in user's chat (others keep it). */
    public void deleteMessage(int position, final MessageInfo message) {
        deleteMessages(Collections.singletonList(message));
    }

    public void deleteMessages(final List<MessageInfo> messages) {
        final List<V2TIMMessage> tims = new ArrayList<>();
        for (MessageInfo m : messages) tims.add(m.getTimMessage());
        V2TIMManager.getMessageManager().deleteMessages(tims, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                for (MessageInfo m : new ArrayList<>(messages)) provider.deleteMessageInfo(m);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** Recalls one's own message for everyone; the IM server refuses one too old. */
    public void revokeMessage(int position, final MessageInfo message, final IUIKitCallBack callback) {
        V2TIMManager.getMessageManager().revokeMessage(message.getTimMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                provider.updateMessageRevoked(message.getId());
                if (callback != null) callback.onSuccess(message);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(MODULE, code, desc);
            }
        });
    }

    /**
     * Sends the messages to the chat id (a group when isGroup): each on its own, or as one record
     * titled title (FORWARD_MODE_MERGE). When that chat is this one (selfConversation), they show
     * here too. The callback hears once: after all are sent (with the last one), or at the first failure.
     */
    public void forwardMessage(List<MessageInfo> messages, boolean isGroup, String id, String name, String title, int mode,
                               final boolean selfConversation, boolean retry, final IUIKitCallBack callback) {
        if (messages == null || messages.isEmpty()) {
            if (callback != null) callback.onError(MODULE, 6017, "nothing to forward");
            return;
        }
        List<V2TIMMessage> toSend = new ArrayList<>();
        if (mode == FORWARD_MODE_MERGE) {
            List<V2TIMMessage> originals = new ArrayList<>();
            List<String> abstracts = new ArrayList<>();
            for (MessageInfo m : messages) {
                originals.add(m.getTimMessage());
                if (abstracts.size() < 3) abstracts.add(m.getTimMessage().getNickName() + ":" + m.getExtra());
            }
            toSend.add(V2TIMManager.getMessageManager().createMergerMessage(originals, title, abstracts, "[聊天记录]"));
        } else {
            for (MessageInfo m : messages) toSend.add(V2TIMManager.getMessageManager().createForwardMessage(m.getTimMessage()));
        }
        final int[] left = {toSend.size()};
        final boolean[] failed = {false};
        for (V2TIMMessage msg : toSend) {
            send(msg, isGroup, id, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onSuccess(V2TIMMessage sent) {
                    if (selfConversation) {
                        MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(sent);
                        if (info != null) provider.addMessageInfo(info);
                    }
                    if (--left[0] == 0 && !failed[0] && callback != null) callback.onSuccess(sent);
                }

                @Override
                public void onError(int code, String desc) {
                    if (failed[0]) return;
                    failed[0] = true;
                    if (callback != null) callback.onError(MODULE, code, desc);
                }
            });
        }
    }

    /** The chat is closed: stop listening for its messages. */
    public void destroyChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }
}
