/*
 * Shows a fixed-width dialog with a contract-signing hint message and one button that closes it.
 * The hint text is applied once in init, so later changes to the hint property do not update the
 * view.
 */
package com.mirinex.user.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.mirinex.user.R
import com.mirinex.user.databinding.UserDialogContractStateBinding
import com.h.android.utils.ScreenUtils

class ContractResultDialog(
    mContext: Context,
    var hint: String
) : Dialog(mContext, R.style.BaseDialog) {

    private var binding: UserDialogContractStateBinding = UserDialogContractStateBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // The width is the screen width minus 60dp, matching ApplyStateDialog.
        window!!.setLayout(
            ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(60f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.signContractHint.text = hint
        binding.signContractBtn.setOnClickListener {
            dismiss()
        }
    }
}
