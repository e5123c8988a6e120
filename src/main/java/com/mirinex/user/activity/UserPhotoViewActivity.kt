/*
 * Shows one image whose path comes from the "path" intent extra, and lets the user ask to delete
 * it. Confirming in the dialog only sets RESULT_OK and closes the screen. The activity that
 * started this screen must read that result and remove the image itself.
 */
package com.mirinex.user.activity

import android.os.Bundle
import com.mirinex.user.databinding.UserPhotoviewActivityBinding
import com.gf.base.GlideEngine
import com.gf.base.dialog.CommonDialog

class UserPhotoViewActivity : UserBaseActivity() {

    private lateinit var mBinding: UserPhotoviewActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserPhotoviewActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        val path = intent.getStringExtra("path")
        // If the path is null or empty, the photo view stays blank, but the delete button still
        // works.
        if (path.isNullOrEmpty().not()) {
            GlideEngine.createGlideEngine().loadImage(this, path, mBinding.photoView)
        }

        mBinding.submit.setOnClickListener {
            val dialog = CommonDialog(mActivity)
            dialog.setContent("您确定要删除这张图片吗？")
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnConfirmListener(object : CommonDialog.OnConfirmListener {
                override fun onClick(dialog: CommonDialog) {
                    // Cancelling the dialog or tapping outside it sets no result, so the caller
                    // sees a cancel.
                    setResult(RESULT_OK)
                    finish()
                }
            })
            dialog.show()
        }
    }

}
