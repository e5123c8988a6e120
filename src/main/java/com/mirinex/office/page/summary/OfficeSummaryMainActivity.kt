/*
 * Shows day, week, month and year summaries as four pages of a ViewPager2 under a TabLayout, with
 * the tabs and pages kept in step both ways. Picking a tab moves the pager, and swiping the pager
 * selects the matching tab and shows or hides the add button. The add button opens the editor for
 * the page on screen. The tab order, adapter positions and click branches all use the same
 * numbering: 0 day, 1 week, 2 month, 3 year.
 */
package com.mirinex.office.page.summary

import com.alibaba.android.arouter.facade.annotation.Route
import com.mirinex.office.router.RouterConfig
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivitySummaryMainBinding
import com.mirinex.office.page.summary.fragment.DaySummaryFragment
import com.mirinex.office.page.summary.fragment.MonthSummaryFragment
import com.mirinex.office.page.summary.fragment.WeekSummaryFragment
import com.mirinex.office.page.summary.fragment.YearSummaryFragment
import com.google.android.material.tabs.TabLayout

/**
 * ARouter opens this activity for the RouterConfig.USER_SUMMARY path.
 */
@Route(path = RouterConfig.USER_SUMMARY)
class OfficeSummaryMainActivity : OfficeBaseActivity() {
    /**
     * Only getItemCount reads this list, for its size of four. It must be set before the adapter
     * is attached.
     */
    lateinit var fragmentList: List<Fragment>
    private lateinit var mBinding: OfficeActivitySummaryMainBinding

    private lateinit var mAddLayout: FrameLayout
    private lateinit var mTabLayout: TabLayout
    private lateinit var mViewPager:ViewPager2
    private lateinit var dayFragment:Fragment
    private lateinit var weekFragment:Fragment
    private lateinit var monthFragment: Fragment
    private lateinit var yearFragment:Fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = OfficeActivitySummaryMainBinding.inflate(this.layoutInflater)
        setContentView(mBinding.root)
        initView()
    }

    private fun initView(){
         mAddLayout = mBinding.officeAddSummaryLayout
         mTabLayout = mBinding.tabLayout
         mViewPager = mBinding.vp

        // Passing true selects the day tab. The tab listener is added later, so this selection
        // does not reach the pager.
        mTabLayout.addTab(mTabLayout.newTab().setText("日总结"),true)
        mTabLayout.addTab(mTabLayout.newTab().setText("周总结"))
        mTabLayout.addTab(mTabLayout.newTab().setText("月总结"))
        mTabLayout.addTab(mTabLayout.newTab().setText("年总结"))

        dayFragment = DaySummaryFragment()
        weekFragment = WeekSummaryFragment()
        monthFragment = MonthSummaryFragment()
        yearFragment = YearSummaryFragment()

        fragmentList = arrayListOf(dayFragment,weekFragment,monthFragment,yearFragment)
        // Setting currentItem fires onPageSelected, which selects the same tab again. For an
        // already selected tab this only reaches onTabReselected, which is empty, so the two
        // listeners do not keep calling each other.
        mTabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
               mViewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        mViewPager.adapter = object : FragmentStateAdapter(this){
            override fun createFragment(position: Int): Fragment {
                // Builds a new instance each time, since the pager may ask again for a page it removed.
                // The adapter's position order must match the tab order: day, week, month, year.
                return when (position) {
                    0 -> DaySummaryFragment()
                    1 -> WeekSummaryFragment()
                    2 -> MonthSummaryFragment()
                    else -> YearSummaryFragment()
                }
            }

            override fun getItemCount(): Int {
                // Four pages, the same as the number of tabs added above.
                return fragmentList.size
            }

        }
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // The !! throws if no tab exists at this position. Positions 0 to 3 each have a
                // tab.
                mTabLayout.getTabAt(position)!!.select()
                // Page 3 is the year summary, which has no editor, so the add button is hidden
                // there.
                if (position == 3){
                    mAddLayout.visibility = View.GONE
                }else{
                    mAddLayout.visibility = View.VISIBLE
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

        mBinding.officeAddSummaryLayout.setOnClickListener {
            // Position 3 returns early, so a click on the year page opens nothing.
            when(mViewPager.currentItem){
                0 -> startActivity(Intent(this,OfficeEditDaySummaryActivity::class.java))
                1 -> startActivity(Intent(this,OfficeEditWeekSummaryActivity::class.java))
                2 -> startActivity(Intent(this,OfficeEditMonthSummaryActivity::class.java))
                3 -> return@setOnClickListener
            }
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE. The next onPageSelected
     * call overrides it with its own rule.
     */
    fun setAddLayoutVisible(visible:Int){
        mBinding.officeAddSummaryLayout.visibility = visible
    }
}
