/*
 * Shows a dialog that cannot be cancelled, with agreement text containing two tappable coloured
 * links, each opening a web page titled after the link. Tapping agree writes false under key
 * FIRST_LUNCH in the "APP" preferences and closes the dialog. Tapping reject finishes the host
 * activity and leaves the dialog open.
 */
package com.mirinex.user.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.mirinex.user.R
import com.mirinex.user.databinding.UserDialogPrivacyBinding
import com.gf.base.helper.SpanTextHelper
import com.gf.base.router.RouteUtil
import com.h.android.utils.ScreenUtils

/**
 * @Description 应用隐私协议弹窗
 */
class PrivacyAgreementDialog(mContext: Context) : Dialog(mContext,R.style.BaseDialog) {
    private val binding = UserDialogPrivacyBinding.inflate(layoutInflater)
    init {
        setContentView(binding.root)
        setCancelable(false)
        // The width is the screen width minus 80dp, and the height wraps the content. This must
        // run after setContentView so the sizing applies to the inflated layout.
        window!!.setLayout(ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(80f), ViewGroup.LayoutParams.WRAP_CONTENT)

        val stringBuilder = SpanTextHelper().append("请您认真阅读本协议，尤其是免除或者限制本平台责任的条款及其它限制您权利的条款，一旦您注册即表示您已经阅读并且同意与本平台达成协议，完全理解并接受所有的")
            .append("《用户协议》", Color.parseColor("#B18455")) {
                RouteUtil.getInstance().routeWeb(
                    mContext,
                    "http://portal.example/userserve.html", "用户协议", true, false)
            }.append("、").append("《隐私协议》", Color.parseColor("#B18455")) {
                RouteUtil.getInstance().routeWeb(
                    mContext,
                    "http://portal.example/privacypolicy.html", "隐私协议", true, false)
            }.append("条款。阅读本协议过程中，如果您不同意本协议或其中任何条款约定，您应立即停止注册程序。阅读本协议过程中，如果您不同意本协议或其中任何条款约定，您应立即停止注册程序。").build()
        // Without LinkMovementMethod the clickable spans would still be coloured, but tapping them
        // would not run their routeWeb callbacks.
        binding.appPrivacyContent.movementMethod = LinkMovementMethod.getInstance()
        binding.appPrivacyContent.text = stringBuilder


        binding.appPrivacyAgree.setOnClickListener {
            SPUtils.getInstance("APP").put("FIRST_LUNCH", false)
            dismiss()
        }
        // This cast requires the dialog to be created with an Activity context; any other Context
        // throws ClassCastException here.
        binding.appPrivacyReject.setOnClickListener {
            (mContext as Activity).finish()
        }
    }
}
