// Stand-in for Huawei Mobile Services push (com.huawei.hms.push), not served and not on this device: only the members the app calls.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

/** Huawei's push needs HMS Core on the phone; there is none here, so turning it on fails. */
public class HmsMessaging {
    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> turnOnPush() {
        // The task is already failed when returned, so listeners run at once, while the HMS task
        // completes later.
        return new Task<>(false);
    }
}
