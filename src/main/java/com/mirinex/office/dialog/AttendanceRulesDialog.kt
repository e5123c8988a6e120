/*
 * Shows an attendance group's rules in a dialog: its name, its dates one per line, the allowed
 * clock-in delay, the punch radius, and one inflated address view per location. The group is read
 * from the fragment arguments on first use in initView, and initEvent makes the close button
 * dismiss the dialog.
 */
package com.mirinex.office.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mirinex.office.R
import com.mirinex.office.bean.AttendanceGroup
import com.mirinex.office.databinding.OfficeDialogAttendanceRulesBinding
import com.mirinex.office.databinding.OfficeViewCompanyAddressBinding
import com.gf.base.dialog.BaseDialogFragment

/**
 * Built through getInstance, which places attendGroup in the arguments Bundle, so a dialog that
 * the system recreates reads it again.
 */
class AttendanceRulesDialog : BaseDialogFragment() {
    companion object{
        fun getInstance(attendGroup:AttendanceGroup) = AttendanceRulesDialog().apply {
            arguments = Bundle().apply { putSerializable("attendGroup", attendGroup) }
        }
    }

    /**
     * Read once, on first access. It needs the Bundle that getInstance sets.
     */
    private val attendGroup by lazy { requireArguments().getSerializable("attendGroup") as AttendanceGroup }

    private val binding by lazy { rootBinding as OfficeDialogAttendanceRulesBinding }

    override fun getLayoutId() = R.layout.office_dialog_attendance_rules

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvGroupName.text = attendGroup.attendName
        // If dates is null the text is set to null, so the field shows empty.
        binding.tvAttendanceTime.text = attendGroup.dates?.joinToString("\n")
        binding.tvWorkClockInTime.text = "上班时间打卡可人性化延迟${attendGroup.upDelayNum}分钟打卡"
        binding.tvWorkClockInDistance.text = "打卡半径范围${attendGroup.punchRange}米"
        // Clearing first keeps addresses from being added twice if initView runs again on the same
        // views.
        binding.flowAddress.removeAllViews()
        // If locations is null, the flow stays empty. Each view is inflated with attachToRoot
        // false and then added explicitly.
        attendGroup.locations?.toMutableList()?.forEach { address ->
            val view = DataBindingUtil.inflate<OfficeViewCompanyAddressBinding>(layoutInflater, R.layout.office_view_company_address, binding.flowAddress as ViewGroup, false)
            view.tvAddress.text = address
            binding.flowAddress.addView(view.root)
        }
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
