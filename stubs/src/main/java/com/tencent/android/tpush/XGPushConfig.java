// Stand-in for TPNS, the Tencent push SDK (com.tencent.android.tpush), not served and unable to run here: only the members the app calls.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The device's push token and settings, kept for the life of the process. */
public class XGPushConfig {
    private static String token;
    static final Map<String, Object> settings = new HashMap<>();

    /** The device token, given at the first registration; "" before it. */
    public static synchronized String getToken(Context context) {
        return token == null ? "" : token;
    }

    static synchronized String token() {
        // The token is made here as a random UUID without dashes. TPNS gets it from its server at
        // registration.
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        return token;
    }

    public static void enableOtherPush(Context context, boolean enable) {
        put("otherPush", enable);
    }

    public static void enableDebug(Context context, boolean debug) {
        put("debug", debug);
    }

    /** A vendor channel's token comes from the vendor's push service on the phone; there is none here. */
    public static String getOtherPushToken(Context context) {
        return null;
    }

    public static void setMiPushAppId(Context context, String id) {
        put("miAppId", id);
    }

    public static void setMiPushAppKey(Context context, String key) {
        put("miAppKey", key);
    }

    public static void setMzPushAppId(Context context, String id) {
        put("mzAppId", id);
    }

    public static void setMzPushAppKey(Context context, String key) {
        put("mzAppKey", key);
    }

    public static void setOppoPushAppId(Context context, String id) {
        put("oppoAppId", id);
    }

    public static void setOppoPushAppKey(Context context, String key) {
        put("oppoAppKey", key);
    }

    private static synchronized void put(String key, Object value) {
        // These settings are only recorded in the map and change no behaviour here. TPNS uses them
        // to turn on vendor channels and debug logging.
        settings.put(key, value);
    }
}
