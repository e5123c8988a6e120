// Stand-in for the weex engine of the uni-app SDK (com.taobao.weex), a host program not served or rebuilt here: only the members the app calls.
package com.taobao.weex;

import android.content.Context;

/** One page the host runs, in its context. */
public class WXSDKInstance {
    private final Context context;

    /**
     * Keeps only the context. Weex's instance also loads, runs and renders the page.
     */
    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
