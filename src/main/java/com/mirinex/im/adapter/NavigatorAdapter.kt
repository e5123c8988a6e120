/*
 * Supplies the MagicIndicator common navigator with one text title per string in tab and a
 * fixed-width underline indicator. Tapping a title moves the given ViewPager to that index with
 * animation. The navigator then calls onSelected and onDeselected, which switch the title between
 * bold 14sp and regular 13sp.
 */
package com.mirinex.im.adapter

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.mirinex.im.R
import com.gf.base.util.DensityUtil

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class NavigatorAdapter(var tab: List<String>, var pager: ViewPager) : CommonNavigatorAdapter() {

    /**
     * Reads tab.size on each call, so after tab is replaced the next query returns the new count.
     */
    override fun getCount(): Int {
        return tab.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = object : ColorTransitionPagerTitleView(context) {
            // Selection overrides only size and typeface; ColorTransitionPagerTitleView blends the
            // colour between normalColor and selectedColor as the pages scroll.
            override fun onSelected(index: Int, totalCount: Int) {
                textSize = 14f
                typeface = Typeface.DEFAULT_BOLD
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                textSize = 13f
                typeface = Typeface.DEFAULT
            }
        }

        simplePagerTitleView.setPadding(
            UIUtil.dip2px(context, 15.0),
            0, UIUtil.dip2px(context, 15.0), 0
        )

        simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.C12)
        simplePagerTitleView.selectedColor =
            ContextCompat.getColor(context, R.color.C3)
        // The starting size matches the deselected state, so titles look alike before any
        // selection callback arrives.
        simplePagerTitleView.textSize = 13f
        simplePagerTitleView.text = tab[index]
        // 点击事件
        simplePagerTitleView.setOnClickListener {
            pager.setCurrentItem(index, true)
        }
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val linePagerIndicator = LinePagerIndicator(context)
        // MODE_EXACTLY draws the line at exactly lineWidth (25dp) rather than the title's width;
        // the 1.5dp radius rounds the ends of the 3dp-high line.
        linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
        linePagerIndicator.lineWidth = DensityUtil.dip2px(25f, context).toFloat()
        linePagerIndicator.lineHeight = DensityUtil.dip2px(3f, context).toFloat()
        linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.BC4))
        linePagerIndicator.roundRadius = DensityUtil.dip2px(1.5f, context).toFloat()

        return linePagerIndicator
    }

}
