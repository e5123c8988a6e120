// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served here: only the members the app calls.
package com.github.lzyzsd.jsbridge;

/** Answers one named call from the page. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
