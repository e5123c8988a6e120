// Stand-in for Huawei Mobile Services (com.huawei.hmf.tasks), not served and not on this device: only the members the app calls.
package com.huawei.hmf.tasks;

/** A finished operation: its listeners hear of it at once. */
public class Task<T> {
    private final boolean successful;

    public Task(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
