/*
 * Hosts two tabs that swap a clock-in fragment and a clock-record fragment in one container by
 * showing one and hiding the other. Both fragments are first looked up in the fragment manager, so
 * after recreation the restored instances are reused. The clock-in fragment is added in onCreate,
 * while the record fragment is added only on the first tap of its tab.
 */
package com.mirinex.office.ui.clockin

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.mirinex.office.R
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityClockInBinding
import com.mirinex.office.ui.clockin.fragment.ClockInFragment
import com.mirinex.office.ui.clockin.fragment.ClockRecordFragment
import com.mirinex.office.viewmodel.ClockInViewModel
import android.os.Bundle

class ClockInActivity : OfficeBaseActivity() {

    /**
     * Lazy, so the lookup first runs in onCreate after super.onCreate has restored any saved
     * fragments.
     */
    private val clockInFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<ClockInFragment>().firstOrNull()
            ?: ClockInFragment()
    }
    private val clockRecordFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<ClockRecordFragment>().firstOrNull()
            ?: ClockRecordFragment()
    }
    private val viewModel by lazy { ViewModelProvider(this).get(ClockInViewModel::class.java) }
    private lateinit var binding: OfficeActivityClockInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.office_activity_clock_in)
        binding.lifecycleOwner = this
        initView()
        initEvent()
        val transaction = supportFragmentManager.beginTransaction()
        // Skips the add for a restored fragment, since adding an already-added fragment throws.
        if (!supportFragmentManager.fragments.contains(clockInFragment)) {
            transaction.add(R.id.fl_content, clockInFragment)
        }
        // On a recreated activity this resets the screen to the clock-in tab, matching the
        // selection set in initView.
        transaction.show(clockInFragment).hide(clockRecordFragment).commit()
    }

    private fun initView() {
        binding.llTabClockIn.isSelected = true
    }

    private fun initEvent() {
        binding.llTabClockIn.setOnClickListener {
            binding.llTabClockIn.isSelected = true
            binding.llTabRecord.isSelected = false
            // commitAllowingStateLoss lets a tap after the state is saved switch tabs without
            // throwing, though that switch may not survive restoration.
            supportFragmentManager.beginTransaction()
                .hide(clockRecordFragment)
                .show(clockInFragment).commitAllowingStateLoss()
        }
        binding.llTabRecord.setOnClickListener {
            binding.llTabClockIn.isSelected = false
            binding.llTabRecord.isSelected = true
            val transition = supportFragmentManager.beginTransaction()
            // The record fragment is added on its first tap; later taps only show and hide.
            if (!supportFragmentManager.fragments.contains(clockRecordFragment)) {
                transition.add(R.id.fl_content, clockRecordFragment)
            }
            transition.show(clockRecordFragment)
                .hide(clockInFragment).commitAllowingStateLoss()
        }
    }
}
