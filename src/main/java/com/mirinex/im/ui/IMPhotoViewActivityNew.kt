/*
 * Shows chat image messages in a swipeable pager and lets the user save the current image to the
 * device photo gallery. onCreate takes the shared list from MessageHelper, gives it to the adapter
 * and opens on the message whose id and data path match the intent extras. The more button opens a
 * popup whose first item runs saveImage. saveImage maps the pager position back into the same
 * list, picks the original-size image and inserts it into MediaStore, downloading it first if the
 * local file is missing.
 */
package com.mirinex.im.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import com.mirinex.im.R
import com.mirinex.im.adapter.PhotoViewAdapter
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImActivityPhotoViewBinding
import com.mirinex.im.views.SelectMediaTypePopup
import com.gf.base.coroutine.request
import com.gf.base.util.DyToast
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.helper.MessageHelper
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.ImageUtil
import java.io.File

class IMPhotoViewActivityNew : IMBaseActivity() {

    private lateinit var mBinding: ImActivityPhotoViewBinding
    private lateinit var photoAdapter: PhotoViewAdapter
    /**
     * This is the same list the adapter receives, so saveImage can index it with the pager
     * position.
     */
    private var photoDataSource: MutableList<MessageInfo>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImActivityPhotoViewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Together with msg_id, this picks the page to open on; a null extra only matches items
        // whose id or path is also null.
        val dataPath = intent.getStringExtra("image_data")
        val msgId = intent.getStringExtra("msg_id")

        photoAdapter = PhotoViewAdapter()
        mBinding.viewPager.adapter = photoAdapter

        photoDataSource = MessageHelper.getInstance().getPhotoDataSource()
        photoDataSource?.let { dataSource ->
            var showIndex = 0
            // The loop never breaks, so the last match wins, and with no match page 0 is shown.
            // For example, matches at 1 and 4 open page 4.
            for ((index, item) in dataSource.withIndex()) {
                if ((item.id == msgId)&&(item.dataPath == dataPath)) {
                    showIndex = index
                }
            }
            photoAdapter.setList(dataSource)

            if (showIndex != -1) {
                if (showIndex < dataSource.size) {
                    // Passing false jumps straight to the page without a scroll animation.
                    mBinding.viewPager.setCurrentItem(showIndex, false)
                }
            }
        }

        mBinding.imPlayerBack.setOnClickListener {
            finish()
        }

        mBinding.imPlayerMore.setOnClickListener {
            chooseCameraType()
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()
    }

    private fun chooseCameraType() {
        val selectFileTypePopup = SelectMediaTypePopup(this)
        selectFileTypePopup.setButtonText("保存相册", "")
        // Only the first button gets a label, and the video option is hidden.
        selectFileTypePopup.hideVideoItem()
        selectFileTypePopup.setCall(object : SelectMediaTypePopup.SelectPopupCall {
            override fun selectItem(index: Int, text: String) {
                // Index 0 is the first button, the only choice acted on.
                if (index == 0) {
                    saveImage()
                }
            }
        })
        selectFileTypePopup.show()
    }


    private fun saveImage() {
        if (photoDataSource == null) {
            return
        }
        request {
            val currentMessageInfo = photoDataSource!!.get(mBinding.viewPager.currentItem) ?: return@request
            val imageElem = currentMessageInfo.timMessage.imageElem
            val imps = imageElem.imageList
            var mCurrentOriginalImage: V2TIMImageElem.V2TIMImage? = null
            // Only the origin-type image is saved, and other sizes in the list are skipped; if
            // there is no origin entry, nothing happens.
            for (img in imps) {
                if (img.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) {
                    mCurrentOriginalImage = img
                    break
                }
            }
            if (mCurrentOriginalImage != null) {
                // The path comes from uuid and type, so an earlier download of the same image is
                // found at the same place.
                val path = ImageUtil.generateImagePath(
                    mCurrentOriginalImage.uuid,
                    mCurrentOriginalImage.type
                )
                val file = File(path)
                if (file.exists()) {
                    // The title and description are both the current time in milliseconds.
                    MediaStore.Images.Media.insertImage(
                        contentResolver,
                        BitmapFactory.decodeFile(file.path),
                        System.currentTimeMillis().toString(),
                        System.currentTimeMillis().toString()
                    )
                    DyToast.showShort("图片已保存到相册")
                    return@request
                }

                // The image downloads into the same path that onSuccess then decodes, and a failed
                // download shows no message.
                mCurrentOriginalImage.downloadImage(path, object : V2TIMDownloadCallback {
                    override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo) {}
                    override fun onError(code: Int, desc: String) {
                    }

                    override fun onSuccess() {
                        MediaStore.Images.Media.insertImage(
                            contentResolver,
                            BitmapFactory.decodeFile(file.path),
                            System.currentTimeMillis().toString(),
                            System.currentTimeMillis().toString()
                        )
                        DyToast.showShort("图片已保存到相册")
                    }
                })
            }
        }
    }
}
