// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** Several messages forwarded as one record: its title, a few summary lines and the messages themselves. */
public class V2TIMMergerElem extends V2TIMElem {
    private final String title;
    private final List<String> abstractList;
    private final List<V2TIMMessage> messages;

    V2TIMMergerElem(List<V2TIMMessage> messages, String title, List<String> abstractList) {
        this.messages = new ArrayList<>(messages);
        this.title = title;
        this.abstractList = abstractList;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getAbstractList() {
        return abstractList;
    }

    public void downloadMergerMessage(V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // This answers at once, on the calling thread, with the kept messages, whereas the SDK
        // fetches them from the server and calls back later.
        callback.onSuccess(new ArrayList<>(messages));
    }
}
