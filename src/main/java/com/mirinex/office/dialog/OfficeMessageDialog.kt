/*
 * Shows a message dialog with a confirm button and an optional cancel button. Callers set the
 * message, button texts, callbacks and hasNegativeButton before the view is built, because
 * initView copies them into the bound views only once. Each button click runs its callback, if one
 * is set, and then closes the dialog.
 */
package com.mirinex.office.dialog

import android.os.Bundle
import android.view.View

import com.mirinex.office.R
import com.mirinex.office.databinding.OfficeDialogMessageBinding
import com.gf.base.dialog.BaseDialogFragment
import com.gf.base.helper.SpanTextHelper

class OfficeMessageDialog(
    var message: CharSequence? = null//消息框 内容
) : BaseDialogFragment() {


    var onNegativeClickListener: (() -> Unit)? = null
    var onPositiveClickListener: (() -> Unit)? = null
    var negativeText: CharSequence = "取消"
    /**
     * By default the confirm label is rendered bold through SpanTextHelper, so a replacement plain
     * string loses the bold styling.
     */
    var positiveText: CharSequence = SpanTextHelper().append("确定", isBold = true).build()
    var hasNegativeButton: Boolean = true

    override fun getLayoutId(): Int = R.layout.office_dialog_message

    private val binding: OfficeDialogMessageBinding by lazy { rootBinding as OfficeDialogMessageBinding }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvMessage.text = message
        binding.tvCancel.text = negativeText
        binding.tvConfirm.text = positiveText
        // GONE removes the cancel button from the layout entirely instead of leaving an empty gap.
        binding.tvCancel.visibility = if (hasNegativeButton) View.VISIBLE else View.GONE
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        binding.tvConfirm.setOnClickListener {
            onPositiveClickListener?.invoke()
            // The callback runs before dismiss; with no listener set, the click only closes the
            // dialog.
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            onNegativeClickListener?.invoke()
            dismiss()
        }
    }
}
