// Stand-in for Huawei Mobile Services (com.huawei.hmf.tasks), not served and not on this device: only the members the app calls.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
