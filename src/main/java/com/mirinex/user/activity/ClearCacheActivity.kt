/*
 * Shows the size of the chat kit's app directory and, on a throttled button press, runs a request
 * coroutine that shows a loading dialog, deletes every entry directly under that directory,
 * refreshes the size label and hides the dialog.
 */
package com.mirinex.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import android.os.Bundle
import com.mirinex.user.databinding.UserClearCacheActivityBinding
import com.gf.base.coroutine.request
import com.gf.base.dialog.showLoadingDialog
import com.gf.base.helper.dismissLoading
import com.gf.base.util.FileUtils
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import java.io.File

@Route(path = RouterConfig.UserModule.CLEAR_CACHE)
class ClearCacheActivity : UserBaseActivity() {

    private lateinit var mBinding: UserClearCacheActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserClearCacheActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setSizeStr()
        // Local to onCreate but captured by the listener, so the throttle state lasts as long as
        // this activity; the first click always passes because 0 is far in the past.
        var lastClickTime = 0L
        mBinding.clearCacheButton.setOnClickListener {
            val curClickTime = System.currentTimeMillis()
            // ignore clicks within 1000 ms of the previous one
            if (curClickTime - lastClickTime >= 1000) {
                lastClickTime = curClickTime
                request {
                    showLoadingDialog()
                    val file = File(TUIKitConstants.APP_DIR)
                    // listFiles gives null when the directory is missing or unreadable, so orEmpty
                    // turns that case into an empty loop.
                    val files = file.listFiles().orEmpty()
                    for (item in files) {
                        FileUtils.deleteFolder(TUIKitConstants.APP_DIR +"/"+item.name)
                    }
                    // Reads the size again after deletion so the label shows what remains.
                    setSizeStr()
                    dismissLoading()
                }
            }
        }
    }

    private fun setSizeStr(){
        mBinding.cacheSize.text = FileUtils.getAutoFileOrFilesSize(TUIKitConstants.APP_DIR)
    }
}
