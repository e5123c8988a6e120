/*
 * A confirmation dialog for an induction audit check. Its confirm button calls the listener passed
 * to setOnConfirmListener, and its cancel button is hidden for new workers. Confirm does not
 * dismiss by itself: the listener receives the dialog and must close it if needed.
 */
package com.mirinex.user.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.mirinex.user.R
import com.mirinex.user.databinding.UserInductionAuditCheckDialogBinding
import com.h.android.utils.ScreenUtils

class InductionAuditCheckDialog(context: Context, val isNewWorker: Boolean) : Dialog(context, R.style.BaseDialog) {

    private var mOnConfirmListener: OnConfirmListener? = null
    private var mOnCloseListener: OnCloseListener? = null
    private var mBinding: UserInductionAuditCheckDialogBinding = UserInductionAuditCheckDialogBinding.inflate(layoutInflater)

    init {
        setContentView(mBinding.root)
        val window = window
        if (window != null) {
            // Sizing is skipped when there is no window; otherwise the width is the screen width
            // minus 46dp.
            window.setLayout(ScreenUtils.getScreenWidth(context) - ConvertUtils.dp2px(46f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // With no listener set, tapping confirm does nothing.
        mBinding.confirm.setOnClickListener { mOnConfirmListener?.onClick(this) }
        mBinding.cancel.isVisible =!isNewWorker
        // mOnCloseListener has no setter here, so with none assigned cancel closes the dialog.
        mBinding.cancel.setOnClickListener { mOnCloseListener?.onClick(this) ?: dismiss() }
    }


    /**
     * Returns this so the call can be chained after construction.
     */
    fun setOnConfirmListener(l: OnConfirmListener?): InductionAuditCheckDialog {
        mOnConfirmListener = l
        return this
    }

    /**
     * Writes to the layout's title view. Called with a String, Kotlin picks this over
     * Dialog.setTitle(CharSequence).
     */
    fun setTitle(title: String) {
        mBinding.dialogTitle.text = title
    }

    interface OnCloseListener {
        fun onClick(dialog: InductionAuditCheckDialog)
    }

    interface OnConfirmListener {
        fun onClick(dialog: InductionAuditCheckDialog)
    }
}
