// Stand-in for TPNS, the Tencent push SDK (com.tencent.android.tpush), not served and unable to run here: only the members the app calls.
package com.tencent.android.tpush;

/** The outcome of a registration: the device token, on the push service's own channel. */
public class XGPushRegisterResult {
    private final String token;
    private final int pushChannel;

    public XGPushRegisterResult(String token, int pushChannel) {
        this.token = token;
        this.pushChannel = pushChannel;
    }

    public String getToken() {
        return token;
    }

    /** The app's id at the push service; this device has no account there. */
    public long getAccessId() {
        return 0;
    }

    /**
     * getAccessId is always 0 here, where TPNS gives the app's configured access id. getAccount,
     * getTicketType and getTicket are also fixed, to null, 0 and null.
     */
    public String getAccount() {
        return null;
    }

    public int getPushChannel() {
        return pushChannel;
    }

    public short getTicketType() {
        return 0;
    }

    public String getTicket() {
        return null;
    }
}
