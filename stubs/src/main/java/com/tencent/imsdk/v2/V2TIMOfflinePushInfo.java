// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    private String desc;
    private byte[] ext;
    private String androidOPPOChannelID;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /** The payload a notification carries back to the app when the user taps it. */
    public byte[] getExt() {
        return ext;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    /** The notification channel an OPPO device shows the push in. */
    public String getAndroidOPPOChannelID() {
        return androidOPPOChannelID;
    }

    public void setAndroidOPPOChannelID(String channelID) {
        this.androidOPPOChannelID = channelID;
    }
}
