/*
 * Builds a two-tab study screen: a scrollable title strip above a ViewPager holding one
 * StudyChildFragment per tab, the first querying VIDEO items and the second DOC items. The view
 * binding is inflated first. Then onViewCreateOnce sets up the title navigator and the pager
 * adapter, and binds the two so taps and swipes stay in sync.
 */
package com.mirinex.study.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.mirinex.study.R
import com.mirinex.study.api.QueryLibraryPageReq
import com.mirinex.study.databinding.StudyFragmentBinding
import com.gf.base.util.StatusBarUtil
import com.h.android.fragment.HFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class StudyFragment : HFragment() {
    companion object{
        /**
         * Takes no arguments, so every instance shows the same two tabs.
         */
        fun getInstance():StudyFragment{
            val studyFragment = StudyFragment()
            return studyFragment
        }
    }
    /**
     * Assigned in onCreateViewOnce; reading it earlier throws, so every use in onViewCreateOnce
     * depends on that order.
     */
    private lateinit var mBinding:StudyFragmentBinding
    override fun onCreateViewOnce(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = StudyFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * Built on first access, when the pager adapter asks for its count. The array order sets page
     * order: index 0 is the video list and index 1 the document list, matching the titles in
     * getTitleView.
     */
    private val fragments: Array<StudyChildFragment> by lazy{
        arrayOf(
            StudyChildFragment.newInstance(
                QueryLibraryPageReq(null, 1, 0, 20, null, null, "VIDEO", null)
            ),
            StudyChildFragment.newInstance(
                QueryLibraryPageReq(null, 1, 0, 20, null, null, "DOC", null)
            )
        )
    }


    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)
        StatusBarUtil.setImmersionView(mBinding.studyStatusView)
        val commonNavigator = CommonNavigator(context)
        val adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Hard-coded to equal the two entries in fragments, so adding a page means
                // changing this and the title choice too.
                return 2
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ColorTransitionPagerTitleView =
                    object : ColorTransitionPagerTitleView(context) {
                        // The selected title grows to 18sp bold, and a deselected one returns to
                        // 14sp regular.
                        override fun onSelected(index: Int, totalCount: Int) {
                            textSize = 18f
                            typeface = Typeface.DEFAULT_BOLD
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            textSize = 14f
                            typeface = Typeface.DEFAULT
                        }
                    }
                simplePagerTitleView.setPadding(
                    UIUtil.dip2px(context, 15.0),
                    0,
                    UIUtil.dip2px(context, 15.0),
                    0
                )
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.C12)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.C6)
                simplePagerTitleView.textSize = 14f
                // Any index other than 0 gets the document title, so index 1 shows 学习文档 (study
                // documents) and index 0 shows 学习视频 (study videos).
                if(index==0){
                    simplePagerTitleView.text = "学习视频"
                }else{
                    simplePagerTitleView.text = "学习文档"
                }

                // Tapping a title scrolls the pager with animation, and the indicator follows
                // through the bind at the end.
                simplePagerTitleView.setOnClickListener {
                    mBinding.studyViewPager.setCurrentItem(index, true)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = ConvertUtils.dp2px(25f).toFloat()
                indicator.lineHeight = ConvertUtils.dp2px(3f).toFloat()
                indicator.setColors(context?.let { ContextCompat.getColor(it, R.color.BC4) })
                indicator.roundRadius = ConvertUtils.dp2px(1.5f).toFloat()
                return indicator
            }
        }
        commonNavigator.adapter = adapter
        // With adjust mode off, each title keeps its own width plus 15dp side padding rather than
        // sharing the strip evenly.
        commonNavigator.isAdjustMode = false
        mBinding.studyIndicator.navigator = commonNavigator

        // With only two pages, a limit of 1 keeps the neighbouring page alive, so both child
        // fragments stay created.
        mBinding.studyViewPager.offscreenPageLimit = 1
        // This behaviour lets only the visible page reach the resumed state, while the offscreen
        // page stays at started.
        mBinding.studyViewPager.adapter = object :
            FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }


            // Returns the pre-built instance, because FragmentPagerAdapter calls this only when no
            // fragment for the position is attached yet.
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }


            // Pages are kept alive; nothing is destroyed when swiping away
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

            }
        }
        // Forwards the pager's scroll and selection events to the indicator, which moves the line
        // and fires onSelected and onDeselected.
        ViewPagerHelper.bind(mBinding.studyIndicator,mBinding.studyViewPager)

    }
}
