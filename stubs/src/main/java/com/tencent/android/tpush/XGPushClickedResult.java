// Stand-in for TPNS, the Tencent push SDK (com.tencent.android.tpush), not served and unable to run here: only the members the app calls.
package com.tencent.android.tpush;

/** A notification the user opened. */
public class XGPushClickedResult extends XGPushShowedResult {
    public static final long NOTIFACTION_CLICKED_TYPE = 0;
    private final long actionType;

    public XGPushClickedResult(long msgId, String title, String content, String customContent, int pushChannel, long actionType) {
        super(msgId, title, content, customContent, pushChannel);
        this.actionType = actionType;
    }

    public long getActionType() {
        return actionType;
    }
}
