/*
 * Shows a dialog that reports the review result of a personal profile edit, choosing the icon,
 * message and button text from a state string. The state is read once in init: "refuse", "pass"
 * and "doing" are handled, and any other value leaves the layout's defaults. Callers may add a
 * hint line with setHint and replace the button action with setShowEdit.
 */
package com.mirinex.user.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.mirinex.user.R
import com.mirinex.user.databinding.UserApplyStateDialogBinding
import com.h.android.utils.ScreenUtils

class ApplyStateDialog(
    mContext: Context,
    var state: String,
) : Dialog(mContext, R.style.BaseDialog) {

    private var binding: UserApplyStateDialogBinding = UserApplyStateDialogBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // The width is the screen width minus 60dp, e.g. a 1080px screen at 3x density gives
        // 900px.
        window!!.setLayout(
            ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(60f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        when (state) {
            "refuse" -> {
                binding.applyStateImage.setImageResource(R.drawable.user_apply_error)
                binding.applyStateTxt.text = "个人档案编辑审核被拒绝"
                binding.applyStateBtn.text = "重新编辑"
            }
            "pass" -> {
                binding.applyStateImage.setImageResource(R.drawable.user_apply_succeed)
                binding.applyStateTxt.text = "个人档案编辑审核通过"
                binding.applyStateBtn.text = "我知道了"
            }
            "doing" -> {
                binding.applyStateImage.setImageResource(R.drawable.user_apply_loading)
                binding.applyStateTxt.text = "个人档案编辑审核中"
                binding.applyStateBtn.text = "我知道了"
            }
        }
        binding.applyStateClose.setOnClickListener {
            dismiss()
        }
        binding.applyStateBtn.setOnClickListener {
            dismiss()
        }
    }

    /**
     * A null or empty hint leaves the hint view as the layout defines it.
     */
    fun setHint(hint: String?) {
        if (!hint.isNullOrEmpty()) {
            binding.applyStateHint.visibility = View.VISIBLE
            binding.applyStateHint.text = hint
        }
    }

    /**
     * Replaces the dismiss-only handler set in init. The callback runs before dismiss and only
     * when state is "refuse"; in other states the button just closes the dialog.
     */
    fun setShowEdit(click: View.OnClickListener) {
        binding.applyStateBtn.setOnClickListener {
            if (state == "refuse") {
                click.onClick(it)
            }
            dismiss()
        }
    }
}
