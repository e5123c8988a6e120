// Stand-in for TPNS, the Tencent push SDK (com.tencent.android.tpush), not served and unable to run here: only the members the app calls.
package com.tencent.android.tpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.tencent.tpns.mqttchannel.services.BaseMqttClientService;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Registers the device with the push server over {@link BaseMqttClientService}, keeps its tags and
 * attributes, and shows or hands on what arrives: a "notify" message becomes a notification that,
 * tapped, is reported to the app's receiver as clicked and opens its intent URI (else the app); a
 * "message" goes to the app's receiver only. Every outcome also goes to the receiver ({@link XGPushBaseReceiver}).
 */
public class XGPushManager {
    static final String DEFAULT_CHANNEL = "tpns_default";
    /**
     * Tags and attributes live only in these in-memory collections, so they are lost when the
     * process ends. TPNS keeps them on its server.
     */
    private static final Set<String> tags = new HashSet<>();
    private static final Map<String, String> attributes = new HashMap<>();
    private static XGPushNotifactionCallback notifactionCallback;

    /** On success data is the device token. */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        connect(context, true, "register", callback);
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        connect(context, false, "unregister", callback);
    }

    private static void connect(Context context, boolean register, String event, XGIOperateCallback callback) {
        if (context == null) {
            if (callback != null) callback.onFail("", -1, "context is null");
            return;
        }
        Context app = context.getApplicationContext();
        String token = XGPushConfig.token();
        BaseMqttClientService.getInstance().connect(app, token, register, error -> {
            Bundle b = new Bundle();
            b.putInt("errorCode", error == null ? 0 : -1);
            b.putString("token", token);
            XGPushBaseReceiver.send(app, event, b);
            if (callback == null) return;
            if (error == null) callback.onSuccess(token, 0);
            else callback.onFail(token, -1, error);
        });
    }

    public static void setNotifactionCallback(XGPushNotifactionCallback callback) {
        notifactionCallback = callback;
    }

    public static void appendTags(Context context, String operateName, Set<String> add, XGIOperateCallback callback) {
        synchronized (tags) {
            tags.addAll(add);
        }
        done(context, "setTag", operateName, callback);
    }

    public static void delTags(Context context, String operateName, Set<String> remove, XGIOperateCallback callback) {
        synchronized (tags) {
            tags.removeAll(remove);
        }
        done(context, "deleteTag", operateName, callback);
    }

    public static void clearAndAppendTags(Context context, String operateName, Set<String> set, XGIOperateCallback callback) {
        synchronized (tags) {
            tags.clear();
            tags.addAll(set);
        }
        done(context, "setTag", operateName, callback);
    }

    public static void clearTags(Context context, String operateName, XGIOperateCallback callback) {
        synchronized (tags) {
            tags.clear();
        }
        done(context, "deleteTag", operateName, callback);
    }

    public static void upsertAttributes(Context context, String operateName, Map<String, String> add, XGIOperateCallback callback) {
        synchronized (attributes) {
            attributes.putAll(add);
        }
        done(context, "setAttribute", operateName, callback);
    }

    public static void clearAndAppendAttributes(Context context, String operateName, Map<String, String> set, XGIOperateCallback callback) {
        synchronized (attributes) {
            attributes.clear();
            attributes.putAll(set);
        }
        done(context, "setAttribute", operateName, callback);
    }

    public static void delAttributes(Context context, String operateName, Set<String> names, XGIOperateCallback callback) {
        synchronized (attributes) {
            attributes.keySet().removeAll(names);
        }
        done(context, "deleteAttribute", operateName, callback);
    }

    public static void clearAttributes(Context context, String operateName, XGIOperateCallback callback) {
        synchronized (attributes) {
            attributes.clear();
        }
        done(context, "deleteAttribute", operateName, callback);
    }

    /**
     * Every tag and attribute call succeeds at once, on the caller's thread, with operateName as
     * data and flag 0. TPNS sends the change to its server and answers later, possibly with an
     * error.
     */
    private static void done(Context context, String event, String operateName, XGIOperateCallback callback) {
        Bundle b = new Bundle();
        b.putString("name", operateName);
        XGPushBaseReceiver.send(context.getApplicationContext(), event, b);
        if (callback != null) callback.onSuccess(operateName, 0);
    }

    public static void cancelNotifaction(Context context, int id) {
        manager(context).cancel(id);
    }

    public static void cancelAllNotifaction(Context context) {
        manager(context).cancelAll();
    }

    public static void createNotificationChannel(Context context, String id, String name, boolean vibration, boolean lights, boolean sound, Uri soundUri) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableVibration(vibration);
        channel.enableLights(lights);
        if (!sound) channel.setSound(null, null);
        else if (soundUri != null) channel.setSound(soundUri, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        manager(context).createNotificationChannel(channel);
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Called by the push channel with each message as sent by the server: JSON {msgId, type
     * ("notify" or "message"), title, content, customContent, intent}.
     */
    public static void onMessage(Context context, String json) {
        JSONObject m;
        try {
            m = new JSONObject(json);
        } catch (Exception e) {
            return;
        }
        int id = (int) m.optLong("msgId");
        String title = m.optString("title", null);
        String content = m.optString("content", null);
        String custom = m.optString("customContent", null);
        Bundle b = new Bundle();
        b.putLong("msgId", id);
        b.putString("title", title);
        b.putString("content", content);
        b.putString("customContent", custom);
        if (!"notify".equals(m.optString("type"))) {
            XGPushBaseReceiver.send(context, "text", b);
            return;
        }
        // The notification is still shown after the callback returns. In TPNS, setting this
        // callback stops automatic display until the app calls doNotify.
        if (notifactionCallback != null) notifactionCallback.handleNotify(new XGNotifaction(id, title, content, custom));
        String uri = m.optString("intent", null);
        Intent open = uri != null ? new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.getPackageName())
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open == null) return;
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (custom != null) open.putExtra("ext", custom);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager(context).getNotificationChannel(DEFAULT_CHANNEL) == null) {
            manager(context).createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL, "推送", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A tap goes through the push service: the app's receiver hears the click, then the intent opens.
        Intent click = new Intent(XGPushBaseReceiver.ACTION).setPackage(context.getPackageName()).putExtras(b).putExtra("event", "clicked").putExtra("open", open);
        PendingIntent pending = PendingIntent.getBroadcast(context, id, click, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager(context).notify(id, new NotificationCompat.Builder(context, DEFAULT_CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pending)
                .build());
        XGPushBaseReceiver.send(context, "showed", b);
    }
}
