/*
 * A bottom-anchored popup listing two CompanyEnum companies; tapping one reports it through
 * clickCall, records it as the selection, recolours the entries and closes. show() takes the
 * current company name, highlights the matching entry, opens the popup and calls toggleBright. The
 * dismiss listener calls toggleBright again, so each real show is paired with one call on close.
 */
package com.mirinex.user.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.mirinex.im.R
import com.mirinex.user.databinding.UserDialogCompanyBinding
import com.mirinex.user.enums.CompanyEnum
import com.gf.base.dialog.CommonPopup

class CompanySelectDialog(mContext: Context) : CommonPopup(mContext) {

    private var binding: UserDialogCompanyBinding = UserDialogCompanyBinding.inflate(LayoutInflater.from(mContext))

    /**
     * Holds a companyName string, not an enum; cleanState compares it with each entry's name.
     */
    private var selectType = ""

    var clickCall: (CompanyEnum) -> Unit = {}

    fun setCall(call: (CompanyEnum) -> Unit) {
        clickCall = call
    }

    /**
     * A height of -2 equals ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    private val popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, -2)

    init {
        popupWindow.run {
            setBackgroundDrawable(BitmapDrawable())
            animationStyle = R.style.imPopupWindow
            isOutsideTouchable = false
            isTouchable = true
            isFocusable = true
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            setOnDismissListener {
                toggleBright()
            }
        }
        binding.companyRa.text = CompanyEnum.RAJT.companyName
        binding.companyJxd.text = CompanyEnum.JXDWY.companyName

        binding.companyJxd.setOnClickListener {
            // The callback fires before selectType is updated and before the popup closes.
            clickCall(CompanyEnum.JXDWY)
            selectType = CompanyEnum.JXDWY.companyName
            cleanState()
            dismiss()
        }
        binding.companyRa.setOnClickListener {
            clickCall(CompanyEnum.RAJT)
            selectType = CompanyEnum.RAJT.companyName
            cleanState()
            dismiss()
        }
    }

    fun show(select: String) {
        selectType = select
        cleanState()
        // Colours are refreshed even when the popup is already open. The early return stops
        // toggleBright from running a second time without a matching dismiss.
        if (popupWindow.isShowing) {
            return
        }
        popupWindow.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0)
        toggleBright()
    }

    private fun cleanState() {
        // The selected entry gets #FFA3621C and the other gets #ff333333; a select value that
        // matches neither name leaves both grey.
        binding.companyRa.setTextColor(Color.parseColor(if (selectType == CompanyEnum.RAJT.companyName) "#FFA3621C" else "#ff333333"))
        binding.companyJxd.setTextColor(Color.parseColor(if (selectType == CompanyEnum.JXDWY.companyName) "#FFA3621C" else "#ff333333"))
    }

    private fun dismiss() {
        popupWindow.dismiss()
    }
}
