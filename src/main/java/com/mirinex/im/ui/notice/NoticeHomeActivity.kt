/*
 * Hosts three NoticeRecordFragment tabs (all, unread and favourites) in a ViewPager with custom
 * tab rows, and fetches the unread count for the badge on every resume. The tab rows and the pager
 * stay in step through selectTab, which runs on page changes and on clicks that set the pager's
 * current item. On each return after the first resume, every tab reloads its first page.
 */
package com.mirinex.im.ui.notice

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gf.base.router.RouterConfig
import com.gf.base.util.NoDoubleClickUtils
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.mirinex.im.R
import com.mirinex.im.api.ImModuleService
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImActivityNoticeHomeBinding

/**
 * 公告: the tabs all, unread (with their count) and favourites, and the search.
 */
@Route(path = RouterConfig.ImModule.NOTICE_HOME_PAGE)
class NoticeHomeActivity : IMBaseActivity() {
    private lateinit var binding: ImActivityNoticeHomeBinding
    /**
     * Built on first use, which comes after super.onCreate has restored any fragments, so the
     * lookup below can find them.
     */
    private val fragmentList by lazy {
        listOf(
            NoticeRecordFragment.getInstance(NoticeRecordFragment.TYPE_ALL),
            NoticeRecordFragment.getInstance(NoticeRecordFragment.TYPE_UNREAD),
            NoticeRecordFragment.getInstance(NoticeRecordFragment.TYPE_FAVORITE)
        ).mapIndexed { position, page ->
            // after a restore the pager shows the pages it restored, under the tags it gave them
            supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewpager}:$position") as? NoticeRecordFragment ?: page
        }
    }
    /**
     * False until the first onResume, so the opening resume skips a refresh the tabs already make
     * on their own creation.
     */
    private var resumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImActivityNoticeHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragmentList.size
            override fun getItem(position: Int) = fragmentList[position]
        }
        // Keeps all three pages alive, so the refresh on resume reaches each of them.
        binding.viewpager.offscreenPageLimit = fragmentList.size
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        binding.tabIndicator.setUpWithViewPager(binding.viewpager)
        // The pager starts at page 0 and fires no page change for it, so the first tab is styled
        // here.
        selectTab(0)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.clTabPlan.setOnClickListener { binding.viewpager.currentItem = 0 }
        binding.clTabApproval.setOnClickListener { binding.viewpager.currentItem = 1 }
        binding.clTabCollect.setOnClickListener { binding.viewpager.currentItem = 2 }
        binding.llSearch.setOnClickListener {
            if (!NoDoubleClickUtils.isDoubleClick()) ARouter.getInstance().build(RouterConfig.ImModule.IM_SEARCH_NOTICE_PAGE).navigation(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // back from a notice: its read and favourite marks may have changed
        if (resumed) fragmentList.forEach { it.refresh() }
        resumed = true
        // Asked again on every resume, so the badge follows reads made in the notice screen.
        HApiManager.getInstance().getApiService(ImModuleService::class.java).getUnReaderCount()
            .compose(RxJavaHelper.setDefaultConfig(this))
            .subscribe {
                if (it.isSuccess) {
                    val count = it.data ?: 0
                    // For example, 150 shows as "99+" and 7 as "7"; a count of 0 or null hides the
                    // badge.
                    binding.tvCountUnread.text = if (count > 99) "99+" else "$count"
                    binding.tvCountUnread.visibility = if (count > 0) View.VISIBLE else View.GONE
                }
            }
    }

    private fun selectTab(position: Int) {
        val tabs = listOf(binding.tvTabAll, binding.tvTabUnread, binding.tvTabCollect)
        // The selected state is set on the row containers, and typeface and size on their labels:
        // bold 15 for the current tab, normal 14 for the others.
        listOf(binding.clTabPlan, binding.clTabApproval, binding.clTabCollect).forEachIndexed { i, tab -> tab.isSelected = i == position }
        tabs.forEachIndexed { i, tab ->
            tab.typeface = Typeface.defaultFromStyle(if (i == position) Typeface.BOLD else Typeface.NORMAL)
            tab.textSize = if (i == position) 15f else 14f
        }
    }
}
