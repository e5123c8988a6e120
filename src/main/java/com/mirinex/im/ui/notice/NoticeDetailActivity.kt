/*
 * Loads one notice through NoticeDetailPresenter and draws it. The presenter calls back
 * loadSuccess, loadFailure or withdraw, which move the LoadSir states over the coordinator between
 * loading, content, error and withdrawn. The favourite buttons record the action asked in
 * favoriting, so favoriteSuccess knows which button and which toast to show. Two
 * NoticeReadStateFragment pages under a tab navigator list readers and non-readers.
 */
package com.mirinex.im.ui.notice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.GlideHelper
import com.gf.base.loadSir.ErrorCallBack
import com.gf.base.loadSir.LoadingCallBack
import com.gf.base.loadSir.WithdrawCallBack
import com.gf.base.router.RouterConfig
import com.gf.base.util.DyToast
import com.gf.base.util.NoDoubleClickUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.mirinex.im.R
import com.mirinex.im.adapter.NavigatorAdapter
import com.mirinex.im.adapter.NoticeFileAdapter
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImActivityNoticeDetailBinding
import com.mirinex.im.fragment.NoticeReadStateFragment
import com.mirinex.im.models.FileNoticeDetailBean
import com.mirinex.im.presenter.NoticeDetailPresenter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * One notice (extra announceId): its publisher, text and files, favourite on or off, and who has
 * and has not read it. Opening it marks it read; a withdrawn notice shows so.
 */
@Route(path = RouterConfig.ImModule.NOTICE_DETAIL_PAGE)
class NoticeDetailActivity : IMBaseActivity(), NoticeDetailPresenter.ViewListener {
    private lateinit var binding: ImActivityNoticeDetailBinding
    private lateinit var register: LoadService<Any>
    private lateinit var presenter: NoticeDetailPresenter
    /**
     * 0 when the extra is missing; it is passed on unchecked to the presenter and to both
     * read-state pages.
     */
    private var announceId = 0
    /**
     * Set before each favourite request and read in favoriteSuccess; true means an add was asked.
     */
    private var favoriting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImActivityNoticeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        announceId = intent.getIntExtra("announceId", 0)
        presenter = NoticeDetailPresenter(announceId, this, this)
        // Loading shows first; tapping a reload state calls getPageData again.
        register = LoadSir.Builder()
            .addCallback(LoadingCallBack())
            .addCallback(ErrorCallBack())
            .addCallback(WithdrawCallBack())
            .setDefaultCallback(LoadingCallBack::class.java)
            .build()
            .register(binding.coordinator) { presenter.getPageData() }
        binding.addCollectTv.setOnClickListener {
            // A second tap too soon after the first is ignored, so only one request goes out.
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            favoriting = true
            presenter.addFavorite()
        }
        binding.cancelCollectTv.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            favoriting = false
            presenter.cancelFavorite()
        }
        // Marks the notice read whenever the screen is created, whether or not the details load.
        presenter.setReadState(announceId.toString())
    }

    override fun loadSuccess(data: FileNoticeDetailBean) {
        register.showSuccess()
        GlideHelper.createGlideEngine().loadCircleImage(this, data.avatar, binding.noticeUserIcon, R.drawable.im_user_icon)
        binding.noticeUserName.text = data.publisherName
        // Only the part after the last "-" shows; for example, "A-B-C" gives "C". A name without a
        // dash shows whole.
        binding.noticeUserDept.text = data.deptAllName.split("-").last()
        binding.noticeUserPosition.text = " (${data.postName})"
        binding.noticeTime.text = data.createDate
        binding.noticeContent.text = data.docExplain
        binding.noticeFileLay.layoutManager = LinearLayoutManager(this)
        binding.noticeFileLay.adapter = NoticeFileAdapter(data.files.toMutableList())
        binding.noticeReceiverNum.text = "接收人数：${data.receiverNum}"
        binding.noticeReaderNum.text = "已读人数：${data.readerNum}"
        // The server's favourite state decides which button shows, until a tap changes it.
        showFavorite(data.isFavorite)

        // The page order must match the two tab titles below, with the read count first.
        val pages = listOf(NoticeReadStateFragment.getInstance(announceId, true), NoticeReadStateFragment.getInstance(announceId, false))
        binding.fileViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position]
        }
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = NavigatorAdapter(listOf("已读(${data.readerNum})", "未读(${data.noReaderNum})"), binding.fileViewPager)
        binding.fileIndicator.navigator = navigator
        // Links the indicator and the pager, so swipes and tab taps move each other.
        ViewPagerHelper.bind(binding.fileIndicator, binding.fileViewPager)
    }

    private fun showFavorite(favorite: Boolean) {
        binding.addCollectTv.visibility = if (favorite) View.GONE else View.VISIBLE
        binding.cancelCollectTv.visibility = if (favorite) View.VISIBLE else View.GONE
    }

    override fun loadFailure() {
        register.showCallback(ErrorCallBack::class.java)
    }

    override fun withdraw() {
        register.showCallback(WithdrawCallBack::class.java)
    }

    override fun favoriteSuccess() {
        // The button follows the action that was asked, not a value read back from the server.
        showFavorite(favoriting)
        DyToast.showShort(if (favoriting) "收藏成功" else "已取消收藏")
    }

    override fun favoriteFailure(message: String?) {
        // When the presenter gives no message, a fixed fallback text shows.
        DyToast.showShort(message ?: "操作失败")
    }
}
