// Stand-in for TPNS, the Tencent push SDK (com.tencent.android.tpush), not served and unable to run here: only the members the app calls.
package com.tencent.android.tpush;

/** A notification the push service has shown. */
public class XGPushShowedResult {
    private final long msgId;
    private final String title;
    private final String content;
    private final String customContent;
    private final int pushChannel;

    public XGPushShowedResult(long msgId, String title, String content, String customContent, int pushChannel) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.customContent = customContent;
        this.pushChannel = pushChannel;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    public int getPushChannel() {
        return pushChannel;
    }
}
