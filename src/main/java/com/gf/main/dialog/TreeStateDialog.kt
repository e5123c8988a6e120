/*
 * Shows a one-button dialog whose message text can be set; tapping the button calls the caller's
 * clickSure callback and then closes the dialog.
 */
package com.gf.main.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.gf.main.R
import com.gf.main.databinding.MainDialogTreeStateBinding
import com.h.android.utils.ScreenUtils

class TreeStateDialog(mContext: Context, var call: TreeStateDialogCall) : Dialog(mContext, R.style.BaseDialog) {

    private val binding: MainDialogTreeStateBinding = MainDialogTreeStateBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // The width is the screen width minus 30dp, and the height follows the content.
        window!!.setLayout(ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(30f), ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setWindowAnimations(R.style.main_dialog_style)

        binding.stateDialogBtn.setOnClickListener {
            // The callback runs before dismiss, so the dialog is still showing while it runs.
            call.clickSure()
            dismiss()
        }
    }

    fun setContent(hint: String) {
        binding.stateDialogContent.text = hint
    }

    interface TreeStateDialogCall {
        fun clickSure();
    }
}
