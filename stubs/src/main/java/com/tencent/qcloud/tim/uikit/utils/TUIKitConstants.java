// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Environment;

public class TUIKitConstants {
    /** Where the kit keeps downloaded and recorded files. */
    public static final String APP_DIR = Environment.getExternalStorageDirectory().getPath() + "/TUIKit";
    public static final String RECORD_DIR = APP_DIR + "/record/";
    public static final String RECORD_DOWNLOAD_DIR = APP_DIR + "/record/download/";
    public static final String VIDEO_DOWNLOAD_DIR = APP_DIR + "/video/download/";
    public static final String IMAGE_BASE_DIR = APP_DIR + "/image/";
    public static final String IMAGE_DOWNLOAD_DIR = IMAGE_BASE_DIR + "download/";
    public static final String MEDIA_DIR = APP_DIR + "/media/";
    public static final String FILE_DOWNLOAD_DIR = APP_DIR + "/file/download/";
}
