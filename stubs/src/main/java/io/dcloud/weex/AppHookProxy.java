// Stand-in for the uni-app SDK (io.dcloud), a host program not served or rebuilt here: only the members the app calls.
package io.dcloud.weex;

import android.app.Application;

/** A plugin's start-up hook: the host calls it from its Application's onCreate. */
public interface AppHookProxy {
    void onCreate(Application application);
}
