// Stand-in for the uni-app mini-program SDK (io.dcloud), a host program not served or rebuilt here: it records what it is asked to open.
package io.dcloud.feature.sdk;

import android.content.Context;

import org.json.JSONObject;

/** Runs one mini program at a time: which app, at which page, with which arguments. */
public class DCUniMPSDK {
    public interface InitCallback {
        void onInitFinished(boolean success);
    }

    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private boolean initialized;
    private String runningAppid;
    private String runningPage;
    private JSONObject runningArguments;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, InitCallback callback) {
        initialized = true;
        if (callback != null) callback.onInitFinished(true);
    }

    public boolean isInitialize() {
        return initialized;
    }

    /** Opens mini program appid at pagePath (null: its start page) with the arguments. */
    public synchronized void openUniMP(Context context, String appid, String pagePath, JSONObject arguments) {
        if (!initialized) throw new IllegalStateException("uni-app SDK not initialised");
        if (appid == null || appid.isEmpty()) throw new IllegalArgumentException("no appid");
        // This only records the request; nothing is started or shown. The SDK itself launches the
        // mini program's screen.
        runningAppid = appid;
        runningPage = pagePath;
        runningArguments = arguments;
    }

    public synchronized String getRunningAppid() {
        return runningAppid;
    }

    public synchronized String getRunningPage() {
        return runningPage;
    }

    public synchronized JSONObject getRunningArguments() {
        return runningArguments;
    }
}
