// Stand-in for the weex engine of the uni-app SDK (com.taobao.weex), a host program not served or rebuilt here: only the members the app calls.
package com.taobao.weex.bridge;

/** A script function handed to a module: invoke answers once, invokeAndKeepAlive keeps it for more answers. */
public interface JSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
