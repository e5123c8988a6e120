/*
 * Holds a single PowerManager.WakeLock in a lazily created singleton so separate code can set the
 * lock and later fetch the same one; getWakeLock returns null until setWakeLock is called.
 */
package com.tencent.tpns.baseapi.core.wakelock;

import android.os.PowerManager;

public class WakeLockManager {
    private static WakeLockManager instance = null;
    private PowerManager.WakeLock wakeLock = null;

    private WakeLockManager() {
    }

    public static WakeLockManager getInstance() {
        if (instance == null) {
            instance = new WakeLockManager();
        }
        return instance;
    }

    public PowerManager.WakeLock getWakeLock() {
        return this.wakeLock;
    }

    public void setWakeLock(PowerManager.WakeLock wakeLock) {
        this.wakeLock = wakeLock;
    }
}
