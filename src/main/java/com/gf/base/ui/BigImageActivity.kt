/*
 * Shows a single image full screen. The image URL or path comes from the "path" extra and is
 * loaded with Glide, and a tap anywhere on the image closes the screen. The companion start method
 * puts that extra on the Intent and, when it can, launches the activity with a shared-element
 * transition from the tapped ImageView.
 */
package com.gf.base.ui

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gf.base.R
import com.gf.base.databinding.BaseActivityBitImageBinding
import com.gf.base.util.StatusBarUtil
import com.h.android.activity.HActivity

/**
 * 查看长图
 */
class BigImageActivity : HActivity() {

    private lateinit var binding: BaseActivityBitImageBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status-bar style is set before the content view is inflated.
        StatusBarUtil.darkFull(this)
        binding = DataBindingUtil.setContentView(this, R.layout.base_activity_bit_image)

        // If loading fails, picture_icon_data_error is shown instead.
        Glide.with(this).load(intent.getStringExtra("path"))
            .apply(RequestOptions().error(R.drawable.picture_icon_data_error)).into(binding.photoView)
        // Going back through onBackPressed lets a shared-element launch play its return
        // transition.
        binding.photoView.setOnClickListener { onBackPressed() }
    }

    companion object {
        fun start(activity: Context, imageView: ImageView, path: String?) {
            val it = Intent(activity, BigImageActivity::class.java)
            it.putExtra("path", path)
            // Scene transitions need API 21 or later and an Activity context, so a plain Context
            // such as an Application falls through to a normal startActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (activity is Activity) {
                    // The same "bigImage" name is set on the source view and passed to
                    // makeSceneTransitionAnimation so that the two match.
                    imageView.transitionName = "bigImage"
                    val option = ActivityOptions.makeSceneTransitionAnimation(activity, imageView, "bigImage")
                    activity.startActivity(it, option.toBundle())
                } else activity.startActivity(it)

            } else activity.startActivity(it)

        }
    }


}
