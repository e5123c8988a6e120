// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Environment;

public class TUIKitConstants {
    /** Where the kit keeps downloaded and recorded files. */
    public static final String APP_DIR = Environment.getExternalStorageDirectory().getPath() + "/TUIKit";
}
