/*
 * Shows a remark dialog where the user takes one camera photo and types a note. Confirming hands
 * the last photo path and the text to the listener set through setListener. The dialog builds its
 * own layout in init and does not dismiss itself on confirm.
 */
package com.mirinex.office.page.attendance.clock

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.mirinex.office.R
import com.mirinex.office.databinding.OfficeAttendClockRemarkDialogBinding
import com.google.gson.Gson
import com.gf.base.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class AttendanceClockRemarkDialog(context: Context) : Dialog(context, R.style.BaseDialog) {

    interface Listener {
        fun onConfirm(captureLocalPath: String, remarkContent: String)
    }

    private var mListener: Listener? = null

    /**
     * Replaced on each successful capture and passed to onConfirm as it stands, whether or not a
     * photo was taken.
     */
    internal var mCaptureLocalPath = ""

    val mBinding  = OfficeAttendClockRemarkDialogBinding.inflate(layoutInflater)

    init {
        window?.let {
            it.setContentView(mBinding.root)
            // Width in pixels is the screen width less the dp_76 dimension, and height follows the
            // content.
            it.setLayout(ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dp_76), ViewGroup.LayoutParams.WRAP_CONTENT)
            mBinding.cancel.setOnClickListener { dismiss() }
            // Confirm only notifies the listener and leaves closing the dialog to it. With no
            // listener set, the tap does nothing.
            mBinding.sure.setOnClickListener {
                mListener?.onConfirm(mCaptureLocalPath, mBinding.edit.text.toString())
            }

            mBinding.capture.setOnClickListener {
                // The camera needs an Activity. When none is resolved from the context, the tap
                // does nothing.
                val activity: Activity? = if (context is Activity) {
                   context
                } else {
                    (context as? Fragment)?.activity
                }
                activity?.let {
                    PictureSelector
                        .create(it)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .isCompress(true)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // Only the first result is used. The compressed file is taken when
                            // compression ran, otherwise the real path. A null or empty result, or
                            // a cancel, keeps the earlier path.
                            override fun onResult(result: List<LocalMedia>?) {
                                result?.let {
                                    if (it.isNotEmpty()) {
                                        val localMedia = it[0]
                                        LogUtils.d(Gson().toJson(localMedia))
                                        val path: String = if (localMedia.isCompressed) localMedia.compressPath else localMedia.realPath
                                        mCaptureLocalPath = path
                                    }
                                }
                            }

                            override fun onCancel() {

                            }

                        })

                }

            }


        }


    }

    /**
     * Passing null removes the listener, after which confirm taps are ignored.
     */
    fun setListener(l: Listener?) {
        mListener = l
    }
}
