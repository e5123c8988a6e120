package com.mirinex.im.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.mirinex.im.R;
import com.mirinex.im.ui.ChatActivity;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/** A notification per chat for messages that arrive while that chat is not open; opening the chat clears it. */
public class MessageNotification {
    private static final String CHANNEL = "im_message";
    private static final MessageNotification instance = new MessageNotification();

    private MessageNotification() {
    }

    public static MessageNotification getInstance() {
        return instance;
    }

    private NotificationManager manager() {
        return (NotificationManager) TUIKit.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Shows the message under its chat (the group, or the sender). */
    public void notify(V2TIMMessage msg) {
        MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(msg);
        if (info == null) return;
        Context context = TUIKit.getAppContext();
        boolean group = msg.getGroupID() != null;
        String chatId = group ? msg.getGroupID() : msg.getSender();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager().createNotificationChannel(new NotificationChannel(CHANNEL, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        ChatInfo chat = new ChatInfo();
        chat.setType(group ? 2 : 1);
        chat.setId(chatId);
        chat.setChatName(group ? chatId : msg.getNickName());
        Intent intent = new Intent(context, ChatActivity.class).putExtra("chatInfo", chat)
                .putExtra("conversation_id", (group ? "group_" : "c2c_") + chatId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent open = PendingIntent.getActivity(context, chatId.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager().notify(chatId.hashCode(), new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.mipmap.default_user_icon)
                .setContentTitle(msg.getNickName())
                .setContentText(String.valueOf(info.getExtra()))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }

    public void cleanNotifyByChat(String chatId) {
        if (chatId != null) manager().cancel(chatId.hashCode());
    }
}
