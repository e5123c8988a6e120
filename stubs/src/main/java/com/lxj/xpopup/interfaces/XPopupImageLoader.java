// Stand-in for XPopup (com.lxj.xpopup), not served here: only the members the app calls.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** The image as a local file (for saving); may block. */
    File getImageFile(Context context, Object uri);
}
