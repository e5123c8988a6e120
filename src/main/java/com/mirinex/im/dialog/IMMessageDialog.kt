/*
 * Shows a message with confirm and optional cancel buttons, whose text, labels and callbacks are
 * set through public properties before showing. initView copies them into the views, and each
 * button runs its own callback and then dismisses.
 */
package com.mirinex.im.dialog

import android.os.Bundle
import android.view.View
import com.mirinex.im.R
import com.mirinex.im.databinding.ImDialogMessageBinding
import com.gf.base.dialog.BaseDialogFragment
import com.gf.base.helper.SpanTextHelper

class IMMessageDialog(message: CharSequence? = null) : BaseDialogFragment() {

    var message: CharSequence? = message

    var negativeText: CharSequence = "取消"

    /**
     * The default confirm label is made bold through SpanTextHelper.
     */
    var positiveText: CharSequence = SpanTextHelper()
        .append("确定", isBold = true)
        .build()

    var onPositiveClickListener: (() -> Unit)? = null
    var onNegativeClickListener: (() -> Unit)? = null

    /**
     * False hides the cancel button with GONE, so it takes up no space.
     */
    var hasNegativeButton: Boolean = true

    private val binding:ImDialogMessageBinding by lazy {
        rootBinding as ImDialogMessageBinding
    }

    override fun getLayoutId(): Int = R.layout.im_dialog_message

    /**
     * The properties are copied only here, so changing them after the views are built has no
     * visible effect.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.tvMessage.text = message
        binding.tvCancel.text = negativeText
        binding.tvConfirm.text = positiveText
        binding.tvCancel.visibility = if (hasNegativeButton) View.VISIBLE else View.GONE
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        binding.tvConfirm.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            onPositiveClickListener?.invoke()
            dismiss()

        }
        binding.tvCancel.setOnClickListener {
            onNegativeClickListener?.invoke()
            dismiss()
        }
    }
}
