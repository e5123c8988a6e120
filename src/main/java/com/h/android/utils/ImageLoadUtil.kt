package com.h.android.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object ImageLoadUtil {
    /** Loads url into imageView; a null context falls back to the view's own. */
    fun loadHttpImage(context: Context?, url: String?, imageView: ImageView) {
        Glide.with(context ?: imageView.context).load(url).into(imageView)
    }

    /** Same as loadHttpImage, cropped to a circle. */
    fun loadHttpImageCircle(context: Context?, url: String?, imageView: ImageView) {
        Glide.with(context ?: imageView.context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
    }
}
