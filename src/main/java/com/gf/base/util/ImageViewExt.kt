/*
 * Glide ties the load to this view, replacing any earlier load into it.
 */
package com.gf.base.util

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a user's head portrait URL into this view.
 */
fun ImageView.loadHeadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}
