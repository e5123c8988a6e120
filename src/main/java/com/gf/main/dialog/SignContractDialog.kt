/*
 * Prompts the user to sign a contract by showing the given hint. On a button tap it closes and
 * opens linkUrl in a web page titled 签订合同 through RouteUtil.
 */
package com.gf.main.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.gf.base.router.RouteUtil
import com.gf.main.R
import com.gf.main.databinding.MainDialogSignContractBinding
import com.h.android.utils.ScreenUtils

class SignContractDialog(mContext: Context, var hint: String, var linkUrl: String) : Dialog(mContext, R.style.BaseDialog) {

    private val binding by lazy { MainDialogSignContractBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        window!!.setLayout(ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(60f), ViewGroup.LayoutParams.WRAP_CONTENT)
        // A tap outside closes the dialog without opening the web page.
        setCanceledOnTouchOutside(true)

        binding.signContractHint.text = hint
        binding.signContractBtn.setOnClickListener {
            // The dialog is dismissed before routing and the constructor's mContext is used for
            // routeWeb; the two boolean flags are passed as fixed values.
            dismiss()
            RouteUtil.getInstance()
                .routeWeb(mContext, linkUrl, "签订合同", true, false)
        }
    }
}
