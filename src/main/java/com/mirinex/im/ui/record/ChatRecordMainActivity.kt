/*
 * Hosts the chat-record screen: a TabLayout of four tabs kept in step with a ViewPager2 whose
 * swiping is turned off, so pages change only through the tabs. The chat info and group id from
 * the starting intent drive history requests to MessageManager, with this activity as its
 * callback. Each result is handed to MessageDataHelper, which passes it on to its observers, such
 * as AllRecordFragment. loadSuccess marks that everything is loaded and informs that fragment;
 * onDestroy releases the managers and clears MessageHelper's data source.
 */
package com.mirinex.im.ui.record

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImActivityChatRecordMainBinding
import com.mirinex.im.manager.MessageDataHelper
import com.mirinex.im.manager.MessageManager
import com.gf.base.util.DyToast
import com.google.android.material.tabs.TabLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.helper.MessageHelper
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * 聊天记录
 */
class ChatRecordMainActivity : IMBaseActivity(), MessageManager.OnDeleteMessageListener {
    /**
     * Set once MessageManager reports through loadSuccess; reset only in onDestroy.
     */
    private var flag = false
    private lateinit var mTabLayout: TabLayout
    private lateinit var mViewPager: ViewPager2
    lateinit var fragmentList: List<Fragment>
    private var mChatInfo: ChatInfo? = null
    private var groupId: String? = null
    private lateinit var mBinding: ImActivityChatRecordMainBinding
    /**
     * Kept so loadSuccess can reach the same instance that the first page shows.
     */
    private lateinit var recordFragment: AllRecordFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImActivityChatRecordMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
        initData()
    }


    private fun initView() {
        mTabLayout = mBinding.tabLayout;
        mViewPager = mBinding.vp;
        mTabLayout.addTab(mTabLayout.newTab().setText("全部"), true);
        mTabLayout.addTab(mTabLayout.newTab().setText("视频"));
        mTabLayout.addTab(mTabLayout.newTab().setText("图片"));
        mTabLayout.addTab(mTabLayout.newTab().setText("文档"));
        mBinding.vp.setUserInputEnabled(false);
        recordFragment = AllRecordFragment()
        fragmentList = arrayListOf(
            recordFragment,
            VideoRecordFragment(),
            PictureRecordFragment(),
            DocumentRecordFragment()
        )
        // With four pages and a limit of 4, all pages stay created instead of being rebuilt on
        // each tab switch.
        mViewPager.offscreenPageLimit = 4
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab selection drives the pager, and onPageSelected selects the matching tab
                // back, keeping both on the same position.
                mViewPager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        mViewPager.adapter = object : FragmentStateAdapter(this@ChatRecordMainActivity) {
            override fun createFragment(position: Int): Fragment {
                // Returns the prebuilt instances rather than new ones, so fragmentList and
                // recordFragment refer to the fragments the pager adds.
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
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

            override fun onPageSelected(position: Int) {
                mTabLayout.getTabAt(position)!!.select()
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    private fun initData() {
        val args = intent.extras
        // Without extras, no chat info is read and no first request is sent.
        if (args == null) {
            return
        }
        // The cast throws if "chatInfo" is absent or holds another type.
        mChatInfo = args.getSerializable("chatInfo") as ChatInfo
        // A missing group_id (a one-to-one chat's records) becomes the text "null" instead of a null value.
        groupId = "${args.getString("group_id")}"
        loadMessageInfos()
    }

    fun loadMessageInfos() {
        // The toast only informs; the request below is still sent.
        if (flag) {//没有更多数据了
            DyToast.showShort("已加载全部数据")
        }
        MessageManager.getInstance().setCallBack(this)
            .getHistoryMessage(mChatInfo!!.type, groupId!!, mChatInfo!!.id)
    }

    override fun onDestroy() {
        super.onDestroy()
        flag = false
        MessageManager.getInstance().onDestroy()
        MessageDataHelper.getInstance().onRelease()
        MessageHelper.getInstance().clearDataSource()
    }

    /**
     * Sets the field to true whatever the argument, so every later loadMessageInfos shows the
     * all-loaded toast.
     */
    override fun loadSuccess(flag: Boolean) {
        this.flag = true
        recordFragment.loadSuccess()
    }

    override fun getHistoryMessage(data: List<MessageInfo>?) {
        // Forwards the list, null included, so MessageDataHelper's observers receive it.
        data.run {
            MessageDataHelper.getInstance().notifyMsgDataInfos(data)
        }
    }
}
