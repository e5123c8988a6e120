/*
 * Shows a version update prompt that the caller configures after construction. setVersionInfo
 * fills the version label and the release notes, and setForceUpdate hides the close button.
 * getDownloadBtn hands out the progress button so the caller can wire the download and show its
 * progress.
 */
package com.gf.main.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.gf.base.view.DownloadProgressButton
import com.gf.main.R
import com.gf.main.databinding.MainDialogUpdateLayBinding
import com.h.android.utils.ScreenUtils

@SuppressLint("SetTextI18n")
class AppUpdateDialog(mContext: Context) : Dialog(mContext, R.style.BaseDialog) {
    private val binding by lazy { MainDialogUpdateLayBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        // Width is the screen width minus 120dp, which leaves 60dp on each side.
        window!!.setLayout(ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(120f), ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.dialogUpdateClose.setOnClickListener { dismiss() }
        binding.dialogUpdateBtn.isShowBorder = true
        binding.dialogUpdateBtn.setCurrentText("下载")
    }

    fun setVersionInfo(version: String, updateContent: String) {
        // A version of 2.1.0 is shown as V2.1.0.
        binding.dialogUpdateVersion.text = "V$version"
        binding.dialogUpdateContent.text = updateContent
    }

    fun setForceUpdate(forceUpdate: Boolean) {
        // Hiding the button removes only that dismiss path; this method changes no cancel setting.
        binding.dialogUpdateClose.visibility = if (forceUpdate) View.GONE else View.VISIBLE
    }

    fun getDownloadBtn(): DownloadProgressButton {
        return binding.dialogUpdateBtn
    }
}
