// Stand-in for the weex engine of the uni-app SDK (com.taobao.weex), a host program not served or rebuilt here: only the members the app calls.
package com.taobao.weex;

public class WXSDKEngine {
    /** A native module the host makes for a page: it gets the page's instance and is destroyed with it. */
    public abstract static class DestroyableModule {
        public WXSDKInstance mWXSDKInstance;

        public abstract void destroy();
    }
}
