/*
 * Attendance screen opened through the router path. A bottom navigation bar switches the
 * nav_host_fragment container between the clock fragment and the statistics fragment. Each
 * fragment is created lazily once and then reused on every switch, and the clock tab is shown
 * first.
 */
package com.mirinex.office.page.attendance.clock

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.mirinex.office.router.RouterConfig
import com.mirinex.office.R
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeAttendanceClockActivityBinding

@Route(path = RouterConfig.ATTENDANCE_CLOCK)
class AttendanceClockActivity : OfficeBaseActivity() {

    /**
     * Created lazily on first access in onCreate, when layoutInflater is available.
     */
    private val mBinding : OfficeAttendanceClockActivityBinding by lazy {
        OfficeAttendanceClockActivityBinding.inflate(layoutInflater)
    }

    private val mClockFragment : AttendanceClockFragment by lazy { AttendanceClockFragment() }

    private val mStatisticFragment : AttendanceClockStatisticFragment by lazy { AttendanceClockStatisticFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initTab()
        // Shows the clock tab on entry without waiting for a navigation tap.
        replaceFragment(mClockFragment)
    }

    private fun initTab(){
        mBinding.navView.setOnNavigationItemSelectedListener { item->
            when (item.itemId) {
                R.id.clock -> {
                    replaceFragment(mClockFragment)
                }
                R.id.statistic -> {
                    replaceFragment(mStatisticFragment)

                }
            }
            // Returning true marks the tapped item as selected, even for ids matched by neither
            // branch.
            true
        }
    }

    /**
     * replace removes whichever fragment is in the container. commitAllowingStateLoss does not
     * throw after state is saved, but a change made then may be lost when the activity is
     * restored.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment,fragment)
            .commitAllowingStateLoss()
    }

}
