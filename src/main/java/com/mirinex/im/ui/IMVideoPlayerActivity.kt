/*
 * Plays a chat video passed in by intent extras, and can save that video to the device gallery.
 * onCreate reads the path, cover image, message ID and size extras. It then sets up the player and
 * starts playback only when a video path is present. The more button opens a popup whose save item
 * starts a chain: downloadVideo looks up the message, getVideo downloads its video element, and
 * saveImgToLocal copies the file into the gallery. A loading indicator shown at the start of that
 * chain is dismissed at each place where it ends. The lifecycle overrides pause, resume and
 * release the player along with the activity.
 */
package com.mirinex.im.ui

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.mirinex.im.R
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImActivityVideoPlayerBinding
import com.mirinex.im.views.SelectMediaTypePopup
import com.gf.base.GlideHelper
import com.gf.base.coroutine.request
import com.gf.base.helper.dismissLoading
import com.gf.base.helper.showLoading
import com.gf.base.util.DyToast
import com.gf.base.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.imsdk.v2.V2TIMVideoElem
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import java.io.File

class IMVideoPlayerActivity : IMBaseActivity() {

    private var videoPath: String? = null
    private var imagePath: String? = null
    /**
     * Used only to look up the message again when saving, so the SDK can download the video file.
     */
    private var msgId: String? = null
    /**
     * Fallback duration, used when saving only if the player reports no positive duration.
     */
    private var duration: Int = 0
    /**
     * Width and height are passed unchanged to FileUtils.saveVideo.
     */
    private var width: Int = 0
    private var height: Int = 0

    /**
     * Assigned in onCreate from the binding; the lifecycle overrides and saveImgToLocal rely on
     * that having happened.
     */
    private lateinit var mPlayer: StandardGSYVideoPlayer

    private lateinit var mBinding: ImActivityVideoPlayerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ImActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        videoPath = intent.getStringExtra("KEY_DATA")
        imagePath = intent.getStringExtra("path")
        duration = intent.getIntExtra("duration", 0)
        width = intent.getIntExtra("width", 0)
        height = intent.getIntExtra("height", 0)
        msgId = intent.getStringExtra("msg_id")
        this.mPlayer = mBinding.player
        mPlayer.backButton.visibility = View.GONE
        mPlayer.fullscreenButton.visibility = View.GONE

        // The same cover view goes to the option builder and straight to the player at the
        // setThumbImageView call below, so the cover is set even when no video path was given.
        val imageView = AppCompatImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imagePath?.let { GlideHelper.createGlideEngine().loadImage(this, it, imageView) }
        // With a null or empty path, nothing is built or started and only the cover shows.
        if (!videoPath.isNullOrEmpty()) {
            val gsyVideoOption = GSYVideoOptionBuilder()
            val builder = gsyVideoOption.setThumbImageView(imageView)
                .setUrl(videoPath)
                .setVideoTitle("")
                .setAutoFullWithSize(true)

            builder.build(mPlayer)
            mPlayer.startPlayLogic()
        }

        mPlayer.setThumbImageView(imageView)

        mBinding.imPlayerBack.setOnClickListener {
            finish()
        }

        mBinding.imPlayerMore.setOnClickListener {
            chooseCameraType()
        }
    }

    private fun chooseCameraType() {
        val selectFileTypePopup = SelectMediaTypePopup(this)
        // Only the first button gets text and the video item is hidden, so index 0 is the single
        // save action.
        selectFileTypePopup.setButtonText("保存相册", "")
        selectFileTypePopup.hideVideoItem()
        selectFileTypePopup.setCall(object : SelectMediaTypePopup.SelectPopupCall {
            override fun selectItem(index: Int, text: String) {
                when (index) {
                    0 -> {
                        // Errors thrown while downloadVideo starts appear as a toast with the
                        // exception message; later SDK failures report through their own
                        // callbacks.
                        request(onStart = {
                        }, onError = {
                            DyToast.showShortFail(it.message)
                        }, onCompletion = {
                        }) {
                            downloadVideo()
                        }
                    }
                    else -> {
                    }
                }
            }
        })
        selectFileTypePopup.show()
    }

    /**
     * Looks up the message by msgId in a one-element list and uses only its first result.
     */
    fun downloadVideo() {
        showLoading(this)
        V2TIMManager.getMessageManager().findMessages(arrayListOf(msgId),
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(t: List<V2TIMMessage>?) {
                    // A message not found fails the save as a failed lookup does.
                    if (t.isNullOrEmpty()) return onError(0, null)
                    val msg = t[0] ?: return onError(0, null)
                    val v2TIMVideoElem = msg.videoElem
                    // Download target inside the TUIKit video folder, named after the element's
                    // UUID.
                    val videoPath = TUIKitConstants.VIDEO_DOWNLOAD_DIR + v2TIMVideoElem?.videoUUID
                    if (v2TIMVideoElem != null) {
                        getVideo(v2TIMVideoElem, videoPath)
                    } else {
                        dismissLoading(this)
                        DyToast.showShort("保存失败")
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    dismissLoading(this)
                    DyToast.showShort("保存失败")
                }

            })
    }

    /**
     * Downloads the element to videoPath; progress is ignored, and on success saveImgToLocal takes
     * over dismissing the loading indicator.
     */
    private fun getVideo(v2TIMVideoElem: V2TIMVideoElem, videoPath: String) {
        v2TIMVideoElem.downloadVideo(videoPath, object : V2TIMDownloadCallback {
            override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo) {
            }

            override fun onSuccess() {
                saveImgToLocal(videoPath)
            }

            override fun onError(code: Int, desc: String) {
                dismissLoading(this)
                DyToast.showShort("保存失败")
            }

        })
    }

    /**
     * Copies the downloaded file into the public DCIM folder's Camera subfolder and registers it
     * through FileUtils.saveVideo. A file named abc saved at millis 123 becomes
     * .../Camera/dy_123abc.
     */
    private fun saveImgToLocal(dataPath: String) {
        request {
            try {
                val file = File(dataPath)
                var path =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
                // Falls back to the app's own "file" external folder when the DCIM path is null.
                if (path == null) {
                    path = getExternalFilesDir("file")!!.path
                }
                path = path + "/Camera/" + "dy_" + System.currentTimeMillis() + file.name
                val destFile = File(path)
                FileUtils.copyFile(file, destFile, true)
                // Prefer the player's reported duration, fall back to the one passed in the intent
                val duration =
                    if (mPlayer.duration > 0) mPlayer.duration else this@IMVideoPlayerActivity.duration
                FileUtils.saveVideo(this@IMVideoPlayerActivity, destFile, duration.toInt(), width, height)
                dismissLoading(this)
                DyToast.showShort("保存成功")
            } catch (e: Exception) {
                dismissLoading(this)
            }
        }
    }

    /**
     * Transparent status bar with dark icons over the player screen.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onPause() {
        super.onPause()
        // Keeps playback in step with the activity: paused here, resumed in onResume.
        mPlayer.onVideoPause()
    }


    override fun onResume() {
        super.onResume()
        mPlayer.onVideoResume()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases every player held by GSYVideoManager, not just this one.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onBackPressed() {
        // Clears the player's callbacks before leaving, so none of them fire while the activity
        // finishes.
        mPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }
}
