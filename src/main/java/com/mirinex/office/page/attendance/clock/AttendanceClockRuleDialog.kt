/*
 * Builds a dialog that shows the clock-in rules of one attendance group: its name, the dates it
 * applies to, the allowed start-time delay, the punch radius and one tag per allowed location. All
 * content is filled once in the constructor from the given AttendGroup, so showing a different
 * group needs a new dialog.
 */
package com.mirinex.office.page.attendance.clock

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.mirinex.office.R
import com.mirinex.office.databinding.OfficeAttendClockRuleDialogBinding
import com.mirinex.office.fragment.models.AttendInfoVo
import com.gf.base.view.roundshpe.RoundTextView
import androidx.core.content.ContextCompat

class AttendanceClockRuleDialog(context: Context, attendGroup: AttendInfoVo.AttendGroup) :
    Dialog(context, R.style.BaseDialog) {
    /**
     * Inflated on first access, which happens in init, so the view tree exists as soon as the
     * dialog is constructed.
     */
    private val binding by lazy { OfficeAttendClockRuleDialogBinding.inflate(layoutInflater) }
    init {
        // When the dialog has no window, this whole block is skipped, including setContentView, so
        // the dialog has no content.
        window?.let {
            it.setContentView(binding.root)
            // The width is the screen width minus dp_30, leaving a margin. For example, if dp_30
            // resolves to 90 px on a 1080 px wide screen, the dialog is 990 px wide. The height
            // wraps its content.
            it.setLayout(
                ScreenUtils.getScreenWidth()- context.resources.getDimensionPixelOffset(R.dimen.dp_30),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.close.setOnClickListener { v ->
                dismiss()
            }
            binding.attendGroupName.text = attendGroup.attendName
            // Each date goes on its own line. A null list sets null text, which the TextView shows
            // as empty.
            binding.attendDates.text = attendGroup.dates?.joinToString("\n")
            binding.startWorkTimeDelay.text =
                "上班时间打卡可人性化延迟${attendGroup.upDelayNum}分钟打卡"
            binding.clockArrange.text = "打卡半径范围${attendGroup.punchRange}米"
            // Clears any children already in the flow container, so it holds exactly one tag per
            // location.
            binding.flow.removeAllViews()
            // A null locations list adds no tags.
            attendGroup.locations?.toMutableList()?.forEach {
                val roundTextView = RoundTextView(context)
                roundTextView.text = it
                roundTextView.compoundDrawablePadding =
                    context.resources.getDimensionPixelSize(R.dimen.dp_5)
                // The location icon goes at the start edge, so it follows layout direction in
                // right-to-left locales.
                roundTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.office_location_1,
                    0,
                    0,
                    0
                )
                roundTextView.gravity = Gravity.CENTER
                roundTextView.setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.dp_10),
                    context.resources.getDimensionPixelSize(R.dimen.dp_4),
                    context.resources.getDimensionPixelSize(R.dimen.dp_10),
                    context.resources.getDimensionPixelSize(R.dimen.dp_4),
                )
                roundTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.C6
                    )
                )
                // getDimension already returns pixels, so the unit must be PX. The default sp unit
                // would scale the size a second time.
                roundTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.sp_12)
                )
                // The background colour and corner radius are set through the view's delegate, not
                // through the plain View background setters.
                roundTextView.delegate.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.BC1
                    )
                )
                roundTextView.delegate.cornerRadius =
                    context.resources.getDimensionPixelSize(R.dimen.dp_4)
                binding.flow.addView(roundTextView)
            }

        }
    }
}
