/*
 * Builds an anniversary greeting when the dialog is constructed. It reads the user info through
 * ARouter's IUserProvider and parses the entry time with the yyyy-MM-dd pattern. It then subtracts
 * the entry year from the current year and writes that count and the user's name into the layout.
 * A tap outside does not close it.
 */
package com.gf.main.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.DateUtil
import com.gf.main.R
import com.gf.main.databinding.MainDialogAnnualBinding
import com.h.android.utils.ScreenUtils
import java.util.Date

@SuppressLint("SetTextI18n")
class AnnualDialog(mContext: Context) : Dialog(mContext, R.style.BaseDialog) {

    private val binding by lazy { MainDialogAnnualBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        // Width is the screen width minus 28dp, which leaves 14dp on each side; on a 1080px screen
        // at density 3 that is 1080 - 84 = 996px.
        window!!.setLayout(ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(28f), ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        val userInfo = ARouter.getInstance().navigation(IUserProvider::class.java).userInfo
        val currentDate = Date(System.currentTimeMillis())
        val entryDate = DateUtil.parseStrToDate(userInfo.inviteUserInfoVOModel?.requiredVO?.entryTime, "yyyy-MM-dd")
        val currenYear = DateUtil.getYear(currentDate)
        // Only calendar years are compared, so an entry in December of one year seen in January of
        // the next counts as 1; month and day play no part.
        val conut = currenYear - DateUtil.getYear(entryDate)
        binding.mainAnnualNum.text = conut.toString()
        binding.dialogMainAnnualName.text = "Hi，${userInfo.name}"
        binding.dialogMainAnnualContent.text = "今天是你入职的${conut}周年哦！\n感谢${conut}年来的付出，\n也期待未来与你一路同行。"

        // The close button is the only control this dialog wires to dismiss.
        binding.dialogClose.setOnClickListener { dismiss() }
    }
}
