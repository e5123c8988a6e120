/*
 * A single-view screen: onCreate inflates the binding, loads the URL into photoView and makes a
 * tap finish the activity.
 */
package com.mirinex.user.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import com.h.android.utils.ImageLoadUtil
import com.mirinex.user.databinding.UserImagePreviewActivityBinding

/**
 * Shows the image named by the "imageArray" extra (one URL) in the zoomable PhotoView; a tap
 * closes it.
 */
@Route(path = RouterConfig.UserModule.IMAGE_PREVIEW)
class UserImagePreviewActivity : UserBaseActivity() {

    private lateinit var mBinding: UserImagePreviewActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserImagePreviewActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // getStringExtra returns null when the extra is absent, and that null is passed straight
        // to loadHttpImage.
        ImageLoadUtil.loadHttpImage(this, intent.getStringExtra("imageArray"), mBinding.photoView)
        mBinding.photoView.setOnClickListener { finish() }
    }
}
