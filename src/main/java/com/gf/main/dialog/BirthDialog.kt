/*
 * Builds a birthday greeting when the dialog is constructed. It gets the user provider through
 * ARouter and loads the head portrait as a circle image if its URL is non-empty. It then greets
 * the user by name and prints today's date followed by the weekday. Only the close button is wired
 * to dismiss.
 */
package com.gf.main.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.gf.base.GlideEngine
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.DateUtil
import com.gf.main.R
import com.gf.main.databinding.MainDialogBirthBinding
import com.h.android.utils.ScreenUtils
import java.util.Date

class BirthDialog(mContext: Context) : Dialog(mContext, R.style.BaseDialog) {
    private val binding by lazy { MainDialogBirthBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        // Width is the screen width minus 28dp, the same margin as AnnualDialog.
        window!!.setLayout(ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(28f), ViewGroup.LayoutParams.WRAP_CONTENT)
        val providerService = ARouter.getInstance().navigation(IUserProvider::class.java)
        val userInfo = providerService.userInfo
        // An empty portrait string skips the load, so birthHead keeps whatever image the layout
        // gives it.
        if (providerService.userHeadPortrait.isNotEmpty()) {
            GlideEngine.createGlideEngine().loadCircleImage(context, providerService.userHeadPortrait, binding.birthHead)
        }
        binding.birthName.text = "亲爱的${userInfo.name}"
        val currentDate = Date(System.currentTimeMillis())
        // The date uses the pattern yyyy年MM月dd日, then a space and the weekday text from DateUtil.
        binding.birthTime.text = DateUtil.parseDateToStr(currentDate, "yyyy年MM月dd日") + " ${DateUtil.getDayWeekOfDate1(currentDate)}"

        binding.dialogClose.setOnClickListener { dismiss() }
    }

}
