/*
 * Reports the result of a contract step. state picks the success or error image and title fills
 * the message. The button opens linkUrl as a PDF preview through RouteUtil and then closes the
 * dialog. setHint can show an optional hint line after construction.
 */
package com.gf.main.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.gf.base.router.RouteUtil
import com.gf.main.R
import com.gf.main.databinding.MainDialogContractStateBinding
import com.h.android.utils.ScreenUtils

class ContractStateDialog(mContext: Context, var state: Boolean, var title: String, var linkUrl: String) : Dialog(mContext, R.style.BaseDialog) {

    private val binding by lazy { MainDialogContractStateBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        window!!.setLayout(ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(60f), ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.contractStateImage.setImageResource(if (state) R.mipmap.main_contract_succeed else R.mipmap.main_contract_error)
        binding.contractStateClose.setOnClickListener { dismiss() }
        binding.contractStateTxt.text = title
        binding.contractStateBtn.setOnClickListener {
            // The file type "pdf" and the page title are fixed, so linkUrl must point at a PDF for
            // the preview to fit.
            RouteUtil.getInstance().routeFilePre(linkUrl, "pdf", "合同预览")
            dismiss()
        }
    }

    fun setHint(hint: String) {
        // An empty hint is ignored rather than hiding the line, so a hint set earlier stays
        // visible with its old text.
        if (hint.isNotEmpty()) {
            binding.contractStateHint.visibility = View.VISIBLE
            binding.contractStateHint.text = hint
        }
    }
}
