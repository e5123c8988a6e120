/*
 * A dialog shown when an induction audit passes, with an enter button and a countdown label. It
 * holds no timer: the caller passes the remaining seconds to setUntilFinished and handles enter
 * through the confirm listener, which does not dismiss the dialog.
 */
package com.mirinex.user.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.mirinex.user.R
import com.mirinex.user.databinding.UserInductionAuditPassDialogBinding
import com.h.android.utils.ScreenUtils

class InductionAuditPassDialog(context: Context) : Dialog(context, R.style.BaseDialog) {

    private var mOnConfirmListener: InductionAuditPassDialog.OnConfirmListener? = null
    private var mBinding: UserInductionAuditPassDialogBinding = UserInductionAuditPassDialogBinding.inflate(layoutInflater)

    init {
        setContentView(mBinding.root)
        val window = window
        if (window != null) {
            // The width is the screen width minus 110dp, narrower than the check dialog.
            window.setLayout(ScreenUtils.getScreenWidth(context) - ConvertUtils.dp2px(110f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        mBinding.enter.setOnClickListener { mOnConfirmListener?.onClick(this) }
    }


    /**
     * Returns this so the call can be chained.
     */
    fun setOnConfirmListener(l: InductionAuditPassDialog.OnConfirmListener?): InductionAuditPassDialog {
        mOnConfirmListener = l
        return this
    }

    fun setTitle(title: String) {
        mBinding.dialogTitle.text = title
    }

    fun setUntilFinished(l: Long) {
        // Overwrites the label on each call, e.g. 5 gives "5 秒倒计时自动进入系统".
        mBinding.countDown.text = "$l 秒倒计时自动进入系统"
    }

    interface OnConfirmListener {
        fun onClick(dialog: InductionAuditPassDialog)
    }
}
