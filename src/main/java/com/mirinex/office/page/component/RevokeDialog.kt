/*
 * Collects revoke text in a screen-wide dialog and hands cancel and confirm clicks to a callback
 * set through setCall; until one is set, both buttons do nothing.
 */
package com.mirinex.office.page.component

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.mirinex.office.R
import com.mirinex.office.databinding.OfficeDialogRevokeLayBinding
import com.h.android.utils.ScreenUtils

class RevokeDialog(private val mContext: Context) : Dialog(mContext, R.style.BaseDialog) {

    private var bind: OfficeDialogRevokeLayBinding = OfficeDialogRevokeLayBinding.inflate(layoutInflater)
    private var call: RevokeDialogCall? = null

    init {
        setContentView(bind.root)
        window!!.setLayout(
            ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(30f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bind.dialogCancel.setOnClickListener { call?.clickCancel() }
        // The text is read when the button is clicked and may be empty; neither button dismisses
        // the dialog here, so the callback must close it.
        bind.dialogConfirm.setOnClickListener { call?.clickConfirm(bind.dialogRevokeEdt.text.toString()) }
    }

    fun setCall(call: RevokeDialogCall) {
        this.call = call
    }

    interface RevokeDialogCall {
        fun clickCancel()
        fun clickConfirm(revoke: String)
    }
}
