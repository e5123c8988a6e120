/*
 * Hosts the team summary screen: four tabs (day, week, month, year) over a ViewPager2 whose pages
 * are the matching team summary fragments. The tab listener moves the pager and the page callback
 * selects the tab, so either control keeps the other in step. At setup it asks
 * SummaryTeamPresenter for the subordinates' IDs. findIdsSuccess stores them and getIds hands them
 * out, so getIds works only after that callback has run.
 */
package com.mirinex.office.page.summary.team

import com.alibaba.android.arouter.facade.annotation.Route
import com.mirinex.office.router.RouterConfig
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivitySummaryMainBinding
import com.mirinex.office.page.summary.team.fragment.TeamDaySummaryFragment
import com.mirinex.office.page.summary.team.fragment.TeamMonthSummaryFragment
import com.mirinex.office.page.summary.team.fragment.TeamWeekSummaryFragment
import com.mirinex.office.page.summary.team.fragment.TeamYearSummaryFragment
import com.mirinex.office.page.summary.team.presenter.FindSubordinatesReqDTO
import com.mirinex.office.page.summary.team.presenter.SummaryTeamPresenter
import com.google.android.material.tabs.TabLayout

/**
 * Registered under RouterConfig.TEAM_SUMMARY so ARouter can open this screen by path.
 */
@Route(path = RouterConfig.TEAM_SUMMARY)
class OfficeTeamSummaryMainActivity : OfficeBaseActivity(), SummaryTeamPresenter.ViewListener {
    private lateinit var mBinding: OfficeActivitySummaryMainBinding
    private lateinit var mTabLayout: TabLayout
    private lateinit var mViewPager: ViewPager2
    private lateinit var fragmentList: List<Fragment>
    /**
     * Set only in findIdsSuccess; as a lateinit it throws if read before then.
     */
    private lateinit var subordinatesIds: Array<String>

    private lateinit var dayFragment: Fragment
    private lateinit var weekFragment: Fragment
    private lateinit var monthFragment: Fragment
    private lateinit var yearFragment: Fragment

    /**
     * Built on first use, which is the findSubordinatesIds call at the end of initView. The
     * activity is passed for both constructor arguments and implements the presenter's
     * ViewListener.
     */
    private val mPresenter by lazy { SummaryTeamPresenter(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivitySummaryMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
    }

    private fun initView() {
        mBinding.titleTv.text = "团队总结"
        // Hides the add-summary layout on this screen.
        mBinding.officeAddSummaryLayout.visibility = View.GONE
        mTabLayout = mBinding.tabLayout
        mViewPager = mBinding.vp

        // The second argument selects the day tab at start, matching pager item 0.
        mTabLayout.addTab(mTabLayout.newTab().setText("日总结"), true)
        mTabLayout.addTab(mTabLayout.newTab().setText("周总结"))
        mTabLayout.addTab(mTabLayout.newTab().setText("月总结"))
        mTabLayout.addTab(mTabLayout.newTab().setText("年总结"))

        dayFragment = TeamDaySummaryFragment()
        weekFragment = TeamWeekSummaryFragment()
        monthFragment = TeamMonthSummaryFragment()
        yearFragment = TeamYearSummaryFragment()
        // Only the list's size (4) is read, by getItemCount; the pages themselves come from
        // createFragment.
        fragmentList = arrayListOf(dayFragment, weekFragment, monthFragment, yearFragment)

        // Tapping a tab moves the pager. Reselecting the current tab goes to onTabReselected,
        // which does nothing, so the tab listener and the page callback do not keep re-triggering
        // each other.
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mViewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        mViewPager.adapter = object : FragmentStateAdapter(this@OfficeTeamSummaryMainActivity) {
            override fun createFragment(position: Int): Fragment {
                // Builds a new instance each time, since the pager may ask again for a page it removed.
                return when (position) {
                    0 -> TeamDaySummaryFragment()
                    1 -> TeamWeekSummaryFragment()
                    2 -> TeamMonthSummaryFragment()
                    else -> TeamYearSummaryFragment()
                }
            }

            override fun getItemCount(): Int {
                // Four, equal to the tab count, so every pager position 0–3 has a tab for
                // onPageSelected.
                return fragmentList.size
            }
        }

        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // ViewPager 的某个页面被选中时调用
            override fun onPageSelected(position: Int) {
                // Keeps the tab strip in step after a swipe; the !! holds because pager positions
                // never exceed the tab count.
                mTabLayout.getTabAt(position)!!.select()
            }

            //ViewPager2 中的页面滚动状态改变时调用
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
        // A single request sent at setup; its result comes back only through findIdsSuccess.
        mPresenter.findSubordinatesIds(FindSubordinatesReqDTO("", "", "", 1, 10))
    }

    override fun findIdsSuccess(ids: Array<String>) {
        subordinatesIds = ids
    }

    fun getIds(): Array<String> {
        return subordinatesIds
    }
}
