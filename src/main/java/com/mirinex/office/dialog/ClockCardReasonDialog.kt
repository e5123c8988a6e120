/*
 * Collects a remark, and optionally a camera photo, for a clock-in exception, then hands both to a
 * caller-supplied callback. For the FIELDWORK type a photo is required; any photo gets an address
 * and time watermark, is saved to a file, and is shown as a preview. The dialog shares an
 * activity-scoped ClockInViewModel and keeps its isShowDialog flag in step with the lifecycle. The
 * isCamera flag stops the camera round trip from clearing or re-setting that flag.
 */
package com.mirinex.office.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.content.DialogInterface
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.mirinex.office.ImageUtil
import com.mirinex.office.R
import com.mirinex.office.bean.PunchEnum
import com.mirinex.office.databinding.OfficeDialogClockCardReasonBinding
import com.mirinex.office.databinding.OfficeViewReasonWatermarkBinding
import com.mirinex.office.viewmodel.ClockInViewModel
import com.gf.base.GlideEngine
import com.gf.base.coroutine.request
import com.gf.base.dialog.BaseDialogFragment
import com.gf.base.ext.dp
import com.gf.base.ui.BigImageActivity
import com.gf.base.util.DyTimeUtils
import com.gf.base.util.DyToast
import com.gf.base.util.GDLocationUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class ClockCardReasonDialog : BaseDialogFragment() {

    companion object {
        /**
         * Values are assigned straight to fields before the dialog is shown. The callback receives
         * fileUrl, which is null when no photo was kept, and the remark text.
         */
        fun getInstance(
            title: String,
            type: String,
            confirmClickListener: (fileUrl: String?, reason: String) -> Unit
        ): ClockCardReasonDialog =
            ClockCardReasonDialog().apply {
                this.confirmClickListener = confirmClickListener
                this.title = title
                this.type = type
            }
    }

    private var title = ""
    /**
     * Compared with PunchEnum codes: FIELDWORK makes a photo mandatory, and LEAVE_EARLY changes
     * where the watermark address comes from.
     */
    private var type = ""

    /**
     * Scoped to the activity, so isShowDialog, location and time are shared with the activity and
     * its other fragments rather than owned by this dialog.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(ClockInViewModel::class.java) }

    // Set while the camera is open so onResume/onStop leave the dialog state untouched
    private var isCamera = false

    val binding: OfficeDialogClockCardReasonBinding by lazy { rootBinding as OfficeDialogClockCardReasonBinding }

    override fun getLayoutId(): Int = R.layout.office_dialog_clock_card_reason

    private var confirmClickListener: ((fileUrl: String?, reason: String) -> Unit)? = null
    /**
     * Path returned by ImageUtil.saveBitmap for the watermarked photo; it stays null until a photo
     * is processed and is reset by ivClose.
     */
    private var fileUrl: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Back presses and outside touches do nothing; only the cancel and confirm buttons dismiss
        // the dialog.
        isCancelable = false
        binding.tvTitle.text = title
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            // The photo is checked only for FIELDWORK, so other types can confirm with a null
            // fileUrl; the remark is always required, and whitespace-only text counts as empty.
            if (type == PunchEnum.FIELDWORK.code) {
                if (fileUrl.isNullOrBlank()) {
                    DyToast.showShort("请上传图像")
                    return@setOnClickListener
                }
            }
            if (binding.etReason.text.isNullOrBlank()) {
                DyToast.showShort("请输入备注")
                return@setOnClickListener
            }
            confirmClickListener?.invoke(fileUrl, binding.etReason.text.toString())
            dismiss()
        }

        binding.tvTakePhoto.setOnClickListener {
            // Set before the camera opens so that the onStop caused by the camera covering the
            // dialog keeps isShowDialog unchanged.
            isCamera = true
            PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        // Only the first captured item is used.
                        val localMedia = result[0]
                        // drawWatermark is a suspend function because it may wait for a location
                        // fix, so the whole decode, watermark and save sequence runs inside this
                        // request block.
                        request {
                            // The compressed file is preferred because compression is enabled
                            // above; the original path is used if compressPath is null.
                            val fileName = localMedia.compressPath ?: localMedia.path
                            val bitmap = BitmapFactory.decodeFile(fileName)
                            val newBitmap = drawWatermark(bitmap)
                            val s = ImageUtil.saveBitmap(requireContext(), newBitmap)
                            fileUrl = s
                            binding.ivImage.setImageBitmap(newBitmap)
                            binding.ivImage.visibility = View.VISIBLE
                            binding.ivClose.visibility = View.VISIBLE
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }

        binding.ivClose.setOnClickListener {
            // Clearing the path makes a FIELDWORK confirm fail again until a new photo is taken;
            // the old bitmap stays in ivImage, only hidden.
            fileUrl = null
            binding.ivImage.visibility = View.GONE
            binding.ivClose.visibility = View.GONE
        }

        binding.ivImage.setOnClickListener {
            BigImageActivity.start(requireActivity(), binding.ivImage, fileUrl)
        }

        dialog?.setOnDismissListener {
            viewModel.isShowDialog = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from the camera resumes the fragment; this branch only clears the flag, so the
        // camera round trip leaves isShowDialog as it was.
        if (isCamera) {
            isCamera = false
        } else {
            viewModel.isShowDialog = true
        }
    }

    override fun onStop() {
        super.onStop()
        // During a camera trip the stop is expected, so the shared flag is left set.
        if (isCamera.not())
            viewModel.isShowDialog = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.isShowDialog = false
    }

    /**
     * The watermark layout is inflated without a parent, filled with address and time, rendered
     * off-screen to its own bitmap, and then combined with the photo.
     */
    suspend fun drawWatermark(bitmap: Bitmap): Bitmap {
        val bind =
            DataBindingUtil.inflate<OfficeViewReasonWatermarkBinding>(
                layoutInflater,
                R.layout.office_view_reason_watermark,
                null,
                false
            )
        // A location is fetched only when none is cached, and the result is stored so later photos
        // reuse it.
        if (viewModel.currentLocation == null) {
            val location = GDLocationUtil.getCurrentLocation(requireContext())
            viewModel.currentLocation = location
        }
        // A missing address on either path becomes an empty string, so the watermark shows no
        // address line text.
        val address = if (type == PunchEnum.LEAVE_EARLY.code) {
            viewModel.currentLocationAddress.value ?: ""
        } else {
            viewModel.currentLocation?.address ?: ""
        }
        // A single break goes after the 15th character, so a 20-character address becomes 15
        // characters, a newline, then 5 characters; longer text still gets only one break.
        if (address.length > 15) {
            val sb = StringBuilder(address)
            sb.insert(15, "\n")
            bind.tvAddress.text = sb
        } else {
            bind.tvAddress.text = address
        }

        // Throws if currentTime has no value yet, so the time must be loaded before a photo is
        // processed.
        val time = viewModel.currentTime.value!!
        bind.tvDate.text =
            DyTimeUtils.formatTime(time, "yyyy-MM-dd HH:mm:ss") + " " + DyTimeUtils.getTimeWeekFormat(time)
        bind.tvTime.text = DyTimeUtils.formatTime(time, "HH:mm")

        // A detached view is never laid out by a parent, so it must be measured and laid out by
        // hand before draw. Width is unconstrained and height is capped at 200dp.
        bind.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(200.dp, View.MeasureSpec.AT_MOST)
        )
        bind.root.layout(0, 0, bind.root.measuredWidth, bind.root.measuredHeight)

        // ARGB_8888 keeps transparent parts of the watermark layout transparent when it is
        // overlaid.
        val viewBitmap = Bitmap.createBitmap(
            bind.root.measuredWidth,
            bind.root.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(viewBitmap)
        bind.root.draw(canvas)

        // The combined bitmap returned here is what gets saved to fileUrl and shown in the
        // preview.
        val bitmap2 = ImageUtil.createWaterMaskLeftBottom(requireContext(), bitmap, viewBitmap, 0, 0)
        return bitmap2
    }
}
