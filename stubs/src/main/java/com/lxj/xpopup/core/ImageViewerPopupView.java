// Stand-in for XPopup (com.lxj.xpopup), not served here: only the members the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

/** One image over the whole screen, loaded by the caller's loader; a tap closes it. */
public class ImageViewerPopupView extends BasePopupView {
    private final Object url;
    private final int bgColor;
    private final XPopupImageLoader imageLoader;

    public ImageViewerPopupView(Context context, Object url, int bgColor, XPopupImageLoader imageLoader) {
        super(context);
        this.url = url;
        this.bgColor = bgColor;
        this.imageLoader = imageLoader;
    }

    @Override
    protected void initPopupContent() {
        setBackgroundColor(bgColor);
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> dismiss());
        image.setOnClickListener(v -> dismiss());
        // getImageFile is never called here, since this viewer has no save button; XPopup's image
        // viewer calls it when the user saves the image.
        imageLoader.loadImage(0, url, image);
    }
}
