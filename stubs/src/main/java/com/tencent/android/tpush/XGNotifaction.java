// Stand-in for TPNS, the Tencent push SDK (com.tencent.android.tpush), not served and unable to run here: only the members the app calls.
package com.tencent.android.tpush;

/** A notification as it arrived: its id, title, text and custom content. */
public class XGNotifaction {
    /**
     * This stub has no getters and no doNotify. In TPNS, the app calls doNotify to show a
     * notification it has intercepted.
     */
    private final int id;
    private final String title;
    private final String content;
    private final String customContent;

    XGNotifaction(int id, String title, String content, String customContent) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    @Override
    public String toString() {
        return "XGNotifaction{id=" + id + ", title=" + title + ", content=" + content + ", customContent=" + customContent + "}";
    }
}
