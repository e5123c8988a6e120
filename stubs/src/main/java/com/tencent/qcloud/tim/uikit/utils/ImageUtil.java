// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.utils;

public class ImageUtil {
    /** Where a downloaded image of this uuid and V2TIMImage type is kept. */
    public static String generateImagePath(String uuid, int imageType) {
        return TUIKitConstants.IMAGE_DOWNLOAD_DIR + uuid + "_" + imageType;
    }
}
