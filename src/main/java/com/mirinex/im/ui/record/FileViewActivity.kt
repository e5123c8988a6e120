/*
 * Shows a file preview screen that loads the "image_data" extra into a WebView as a URL. The extra
 * stored under TUIKitConstants.FILE_DOWNLOAD_DIR is shown as the title.
 */
package com.mirinex.im.ui.record

import android.os.Bundle
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImActivityFileViewBinding
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants

/**
 * @desc 文件预览
 */
class FileViewActivity: IMBaseActivity() {

    private lateinit var mBinding: ImActivityFileViewBinding
    private lateinit var dataPath: String
    private lateinit var fileName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImActivityFileViewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // toString turns a missing extra into the text "null" instead of failing.
        dataPath = intent.getStringExtra("image_data").toString()
        fileName = intent.getStringExtra(TUIKitConstants.FILE_DOWNLOAD_DIR).toString()
        mBinding.fileTitle.text = fileName
        mBinding.fileWebview.loadUrl(dataPath)
    }
}
