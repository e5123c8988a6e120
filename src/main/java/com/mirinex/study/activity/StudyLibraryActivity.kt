/*
 * Shows the study library for the sort type given in the "KEY_DATA" string extra: "VIDEO" titles
 * the screen for videos, and any other value titles it for documents. The presenter is asked to
 * load categories and reports back through updateData, which builds a MagicIndicator tab strip and
 * a ViewPager with one StudyChildFragment per category, tied together by ViewPagerHelper. The
 * search bar opens StudySearchActivity with the same sort type. searchResult fills a result list
 * whose rows open DocumentDetailsActivity or VideoDetailsActivityNew according to the item's
 * sortType, and whose file rows open a file preview.
 */
package com.mirinex.study.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.mirinex.study.R
import com.mirinex.study.adapter.StudySearchResultAdapter
import com.mirinex.study.api.QueryLibraryPageReq
import com.mirinex.study.databinding.StudyActivityLibraryBinding
import com.mirinex.study.fragment.StudyChildFragment
import com.mirinex.study.models.FileBean
import com.mirinex.study.models.LibrarySortBean
import com.mirinex.study.models.PageInfo
import com.mirinex.study.models.StudyDocBean
import com.mirinex.study.presenter.StudyLibraryPresenter
import com.gf.base.router.RouteUtil
import com.gf.base.util.NoDoubleClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.h.android.activity.HActivity
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import java.io.Serializable

class StudyLibraryActivity : HActivity(), StudyLibraryPresenter.ViewListener {
    /**
     * Built on first use, which is the loadData call in onCreate.
     */
    private val mPresenter: StudyLibraryPresenter by lazy { StudyLibraryPresenter(this, this) }
    lateinit var mBinding: StudyActivityLibraryBinding
    lateinit var mSearchAdapter: StudySearchResultAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = StudyActivityLibraryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.BC2)     //状态栏颜色，不写默认透明色
            .statusBarDarkFont(true)         //状态栏字体色值
            .fitsSystemWindows(true)          //自动设置 paddingTop
            .init()

        val sortType = intent.getStringExtra("KEY_DATA")
        // Only runs for a non-null type, so loading starts and the labels are set before the null
        // check below.
        sortType?.let {
            mPresenter.loadData(sortType)
            if (sortType == "VIDEO") {
                mBinding.studyLibraryTitle.text = "学习视频"
                mBinding.studySearchEdit.hint = "输入视频标题搜索"
            } else {
                mBinding.studyLibraryTitle.text = "学习文档"
                mBinding.studySearchEdit.hint = "输入文档标题搜索"
            }
        }

        // With no sort type the activity closes and onCreate returns. From here on sortType is
        // smart-cast to non-null.
        sortType ?: kotlin.run {
            finish()
            return
        }

        mPresenter.setSortType(sortType)

        // 初始化搜索
        mSearchAdapter = StudySearchResultAdapter()
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.searchResultRecycler.layoutManager = linearLayoutManager
        mBinding.searchResultRecycler.adapter = mSearchAdapter


        mBinding.llSearch.setOnClickListener {
            // Drops a rapid second tap, so only one search screen is started.
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            val intent = Intent(this, StudySearchActivity::class.java)
            intent.putExtra("KEY_DATA", sortType)
            startActivity(intent)
        }

        mSearchAdapter.setOnItemClickListener { _, _, position ->
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnItemClickListener
            val item = mSearchAdapter.getItem(position)

            // Only "DOC" and "VIDEO" items open a details screen, and items with any other
            // sortType do nothing. The item is sent as Serializable, which is how
            // DocumentDetailsActivity reads it back.
            if (item.sortType == "DOC") {
                val intent = Intent(this, DocumentDetailsActivity::class.java)
                intent.putExtra("KEY_DATA", item as Serializable)
                startActivity(intent)
            } else if (item.sortType == "VIDEO") {
                val intent = Intent(this, VideoDetailsActivityNew::class.java)
                intent.putExtra("KEY_DATA", item as Serializable)
                startActivity(intent)
            }
        }

        mSearchAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnItemChildClickListener
            // Only the file layout reacts, and only when its tag holds a FileBean. Its fileUrl
            // goes to the same preview route that DocumentDetailsActivity uses.
            if (view.id == R.id.docFileLayout && view.tag is FileBean) {
                RouteUtil.getInstance().routeFilePre((view.tag as FileBean).fileUrl)
            }
        }
    }


    fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Rebuilds both the tab strip and the pager from the category list, so tab i and page i always
     * refer to the same entry, data[i].
     */
    override fun updateData(data: List<LibrarySortBean>) {
        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, tabs keep their own widths and the strip can scroll, rather than
        // sharing the bar width evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return data.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView: ColorTransitionPagerTitleView =
                    object : ColorTransitionPagerTitleView(context) {
                        // The selected title grows to 18sp bold, and a deselected one returns to
                        // the 14sp regular size also set as its starting size below.
                        override fun onSelected(index: Int, totalCount: Int) {
                            textSize = 18F
                            typeface = Typeface.DEFAULT_BOLD
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            textSize = 14F
                            typeface = Typeface.DEFAULT
                        }
                    }

                colorTransitionPagerTitleView.setPadding(
                    UIUtil.dip2px(context, 15.0),
                    0,
                    UIUtil.dip2px(context, 15.0),
                    0
                )
                colorTransitionPagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.C12)
                colorTransitionPagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.C6)
                colorTransitionPagerTitleView.textSize = 14F
                colorTransitionPagerTitleView.text = data[index].sortName
                // Tapping a title moves the pager to the same index with animation. Swipes reach
                // the indicator through ViewPagerHelper.bind below.
                colorTransitionPagerTitleView.setOnClickListener {
                    mBinding.libTypeViewPager.setCurrentItem(index, true)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed 25dp lineWidth, whatever the
                // title's width.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineWidth = ConvertUtils.dp2px(25F).toFloat()
                linePagerIndicator.lineHeight = ConvertUtils.dp2px(3F).toFloat()
                linePagerIndicator.setColors(context?.let { ContextCompat.getColor(it, R.color.BC4) })
                linePagerIndicator.roundRadius = ConvertUtils.dp2px(1.5F).toFloat()
                return linePagerIndicator
            }
        }

        mBinding.libTypeIndicator.navigator = commonNavigator

        // The offscreen limit equals the category count, so every page is kept once created. For
        // example, 4 categories keep all 4 fragments when switching tabs.
        mBinding.libTypeViewPager.offscreenPageLimit = data.size
        mBinding.libTypeViewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
                override fun getCount(): Int {
                    return data.size
                }

                override fun getItem(p0: Int): Fragment {
                    val itemBean = data[p0]
                    // Each page gets its own query carrying the category's sortType and id with a
                    // null title, while the positional values are the same for every page. The
                    // `!!` requires every category to have a sortType.
                    return StudyChildFragment.newInstance(
                        QueryLibraryPageReq(
                            null, null, 0, 20, null,
                            sortType = itemBean.sortType!!,
                            sortId = itemBean.id, title = null
                        )
                    )
                }
            }

        ViewPagerHelper.bind(mBinding.libTypeIndicator, mBinding.libTypeViewPager)

    }

    override fun searchResult(data: PageInfo<StudyDocBean>) {
        // A first page replaces the current results and later pages are appended after them. A
        // null isFirstPage counts as not first.
        if (data.isFirstPage == true) {
            mSearchAdapter.data.clear()
        }
        // The list must be non-null here. The full refresh redraws both the cleared rows and the
        // appended rows.
        mSearchAdapter.addData(data.list!!)
        mSearchAdapter.notifyDataSetChanged()
    }
}
