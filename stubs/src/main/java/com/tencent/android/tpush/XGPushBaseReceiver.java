// Stand-in for TPNS, the Tencent push SDK (com.tencent.android.tpush), not served and unable to run here: only the members the app calls.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The app's push receiver, declared in its manifest for {@link #ACTION}: the push service sends it
 * every message and the result of every operation as one broadcast, named by the "event" extra.
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.tencent.android.tpush.action.EVENT";
    static final int CHANNEL = 100; // the push service's own channel (no vendor channel here)

    static void send(Context context, String event, Bundle extras) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName()).putExtras(extras).putExtra("event", event);
        context.sendBroadcast(intent);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        String custom = intent.getStringExtra("customContent");
        int error = intent.getIntExtra("errorCode", 0);
        String name = intent.getStringExtra("name");
        switch (String.valueOf(intent.getStringExtra("event"))) {
            case "text": onTextMessage(context, new XGPushTextMessage(title, content, custom)); break;
            case "showed": onNotificationShowedResult(context, new XGPushShowedResult(intent.getLongExtra("msgId", 0), title, content, custom, CHANNEL)); break;
            case "clicked": // a tap on a shown notification: reported, then its intent opens
                onNotificationClickedResult(context, new XGPushClickedResult(intent.getLongExtra("msgId", 0), title, content, custom, CHANNEL, XGPushClickedResult.NOTIFACTION_CLICKED_TYPE));
                context.startActivity(intent.getParcelableExtra("open"));
                break;
            case "register": onRegisterResult(context, error, new XGPushRegisterResult(intent.getStringExtra("token"), CHANNEL)); break;
            case "unregister": onUnregisterResult(context, error); break;
            case "setTag": onSetTagResult(context, error, name); break;
            case "deleteTag": onDeleteTagResult(context, error, name); break;
            case "setAttribute": onSetAttributeResult(context, error, name); break;
            case "deleteAttribute": onDeleteAttributeResult(context, error, name); break;
            default: break;
        }
    }

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult result);

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    /**
     * No event in onReceive calls this or onDeleteAccountResult, because this stub has no
     * account-binding operations. TPNS calls them after such operations.
     */
    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult result);
}
