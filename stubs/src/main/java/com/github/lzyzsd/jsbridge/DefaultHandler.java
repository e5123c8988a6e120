// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served here: only the members the app calls.
package com.github.lzyzsd.jsbridge;

/** Takes calls that name no registered handler: answers with an empty string so the page's callback still runs. */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            // Always answers an empty string, where JsBridge's own DefaultHandler sends a fixed
            // response text.
            function.onCallBack("");
        }
    }
}
