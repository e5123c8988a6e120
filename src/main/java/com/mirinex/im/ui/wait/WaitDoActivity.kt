/*
 * Hosts three to-do pages (PLAN, APPROVE, COPY) in a ViewPager with its own tab row, keeping the
 * tab highlight and the pager position in step both ways. Tab clicks set the pager's current item,
 * and page changes call selectTab to restyle the tabs. Each onResume after the first asks every
 * page to reload. Every onResume fetches the per-category counts and shows each badge only when
 * its count is above zero.
 */
package com.mirinex.im.ui.wait

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.mirinex.im.R
import com.mirinex.im.adapter.WaitDoAdapter
import com.mirinex.im.api.ImModuleService
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImActivityWaitDoBinding
import com.mirinex.im.models.WaitDoCount
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper

/**
 * 待办
 */
class WaitDoActivity : IMBaseActivity() {

    private lateinit var binding: ImActivityWaitDoBinding
    private val adapter: WaitDoAdapter by lazy { WaitDoAdapter() }

    /**
     * Page order PLAN, APPROVE, COPY must match tab indexes 0, 1 and 2 used by the click listeners
     * and selectTab. After a restore the pager shows the pages it restored, under the tags it gave
     * them, so those are the ones kept here.
     */
    private val fragmentList: List<WaitDoFragment> by lazy {
        // A fresh page is built for every slot even when a restored one is found. The tag format
        // is the one FragmentPagerAdapter gives the pages it adds, so a match means that pager
        // already created the page.
        listOf(
            WaitDoFragment.getInstance("PLAN"),
            WaitDoFragment.getInstance("APPROVE"),
            WaitDoFragment.getInstance("COPY")
        ).mapIndexed { position, page ->
            supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewpager}:$position") as? WaitDoFragment ?: page
        }
    }

    /**
     * This stays false until the first onResume ends, so the first resume skips the reload and
     * only later resumes call getPageData on every page.
     */
    private var initState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.im_activity_wait_do)

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and
        // the others stay at STARTED.
        binding.viewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragmentList.size
            // The pager calls getItem only for positions it holds no fragment for yet. Serving
            // pages from fragmentList keeps the pager and the reload loop in onResume working on
            // the same instances.
            override fun getItem(position: Int): WaitDoFragment = fragmentList[position]
        }

        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })

        binding.tabIndicator.setUpWithViewPager(binding.viewpager)

        // onPageSelected is not called for the page shown at start, so tab 0 is styled here.
        selectTab(0)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.clTabPlan.setOnClickListener {
            // Setting currentItem fires onPageSelected, which restyles the tabs, so the clicks
            // never call selectTab directly.
            binding.viewpager.currentItem = 0
        }
        binding.clTabApproval.setOnClickListener {
            binding.viewpager.currentItem = 1
        }
        binding.clTabCopy.setOnClickListener {
            binding.viewpager.currentItem = 2
        }
    }

    private fun selectTab(position: Int) {
        binding.clTabPlan.isSelected = position == 0
        binding.clTabApproval.isSelected = position == 1
        binding.clTabCopy.isSelected = position == 2
        // The selected tab is bold at 15 sp and the others are normal at 14 sp. For example,
        // position 1 makes Approval bold at 15 and leaves Plan and Copy normal at 14.
        binding.tvTabPlan.typeface = if (position == 0) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvTabApproval.typeface = if (position == 1) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvTabCopy.typeface = if (position == 2) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvTabPlan.textSize = if (position == 0) 15F else 14F
        binding.tvTabApproval.textSize = if (position == 1) 15F else 14F
        binding.tvTabCopy.textSize = if (position == 2) 15F else 14F
    }

    override fun onResume() {
        super.onResume()

        if(initState){
            fragmentList.forEach {
                it.getPageData()
            }
        }

        // This request runs on every resume, so the badge counts are re-read whenever the screen
        // returns to the front. A response that is not a success leaves the previous badges as
        // they are.
        HApiManager.getInstance().getApiService(ImModuleService::class.java)
            .getWaitDoCount().compose(RxJavaHelper.setDefaultConfig(this))
            .subscribe {
                if (it.isSuccess){
                    val data = it.data as WaitDoCount
                    binding.tvCountPlan.text = data.planNumber.toString()
                    binding.tvCountApproval.text = data.approveNumber.toString()
                    binding.tvCountCopy.text = data.copyNumber.toString()
                    // A count of 0 hides its badge. For example, planNumber 3 shows "3", while
                    // approveNumber 0 sets that badge to GONE.
                    binding.tvCountPlan.visibility = if (data.planNumber > 0) View.VISIBLE else View.GONE
                    binding.tvCountApproval.visibility = if (data.approveNumber > 0) View.VISIBLE else View.GONE
                    binding.tvCountCopy.visibility = if (data.copyNumber > 0) View.VISIBLE else View.GONE
                }
            }

        // This is set after the reload check, so the check sees false only on the first resume.
        initState = true
    }
}
