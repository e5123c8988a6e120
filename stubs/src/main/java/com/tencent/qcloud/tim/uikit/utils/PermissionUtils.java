// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.utils;

/** Whether a permission prompt is showing now, so touches under it are ignored. */
public class PermissionUtils {
    public static boolean isShow = false;
}
