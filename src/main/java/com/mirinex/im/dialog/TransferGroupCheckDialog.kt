/*
 * Shows a dialog naming one group member under a given title, with confirm and cancel buttons. All
 * views are built in init, and the confirm callback is attached afterwards through
 * setOnConfirmListener.
 */
package com.mirinex.im.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.mirinex.im.R
import com.mirinex.im.databinding.ImTransferCheckDialogBinding
import com.h.android.utils.ScreenUtils
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo

class TransferGroupCheckDialog(context: Context, userBean: V2TIMGroupMemberFullInfo, title:String) : Dialog(context, R.style.BaseDialog) {
    private var mOnConfirmListener: OnConfirmListener? = null

    init {
        val binding = ImTransferCheckDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The width is the screen width minus 240 pixels, so a 1080-pixel screen gives 840, and
        // the height wraps the content.
        window?.setLayout(ScreenUtils.getScreenWidth(context) - 240, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.userTitleTv.text = title
        binding.userNameTv.text = userBean.nickName
        binding.confirm.setOnClickListener {
            // The dialog dismisses first and then passes itself to the listener; with no listener
            // set, confirm only closes the dialog.
            dismiss()
            mOnConfirmListener?.onClick(this@TransferGroupCheckDialog)
        }

        binding.cancel.setOnClickListener { dismiss() }
    }

    /**
     * Returning this allows chaining, such as setting the listener and calling show in one
     * expression.
     */
    fun setOnConfirmListener(l: OnConfirmListener?): TransferGroupCheckDialog {
        mOnConfirmListener = l
        return this
    }

    /**
     * As a fun interface it can be given as a Kotlin lambda.
     */
    fun interface OnConfirmListener {
        fun onClick(dialog: TransferGroupCheckDialog)
    }
}
