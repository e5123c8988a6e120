// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
