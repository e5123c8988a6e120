// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.component.face;

import android.widget.TextView;

/** The kit's emoji: the kit's emoji images are not here, so a text shows as written ([微笑] and the like stay words). */
public class FaceManager {
    private FaceManager() {
    }

    public static void handlerEmojiText(TextView view, String text, boolean typing) {
        view.setText(text);
    }
}
