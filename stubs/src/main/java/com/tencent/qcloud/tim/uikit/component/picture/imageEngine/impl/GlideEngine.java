// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

/** The kit's image loading, handed to Glide. */
public class GlideEngine {
    private GlideEngine() {
    }

    /** An image with rounded corners (radius in px), the placeholder while it loads or when it fails. */
    public static void loadCornerImage(ImageView imageView, String path, RequestListener<Drawable> listener, float radius, int placeholder) {
        Glide.with(imageView.getContext()).load(path)
                .placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) radius)))
                .listener(listener)
                .into(imageView);
    }
}
