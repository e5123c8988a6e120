/*
 * Tells the user that fruit has ripened and passes their confirmation back to the caller through
 * FruitRipenDialogCall, then closes.
 */
package com.gf.main.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.gf.main.R
import com.gf.main.databinding.MainDialogMatureBinding
import com.h.android.utils.ScreenUtils

class FruitRipenDialog(mContext: Context, var call: FruitRipenDialogCall) : Dialog(mContext, R.style.BaseDialog) {
    private val binding by lazy { MainDialogMatureBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        window!!.setLayout(ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(30f), ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.dialogMatureBtn.setOnClickListener {
            // clickSure runs before dismiss, so the callback sees the dialog still showing;
            // closing the dialog any other way never calls it.
            call.clickSure()
            dismiss()
        }
    }

    interface FruitRipenDialogCall {
        fun clickSure()
    }
}
