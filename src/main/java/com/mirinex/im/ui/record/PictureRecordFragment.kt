/*
 * Shows the picture messages from chat history in a four-column grid. initData runs once when the
 * view is created. It sets up the load state and adapter, then registers the fragment under
 * "picture" with MessageDataHelper, which delivers history through setHistoryMessage. onDestroy
 * clears the kept list and removes that registration.
 */
package com.mirinex.im.ui.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.mirinex.im.adapter.RecordPictureAdapter
import com.mirinex.im.callback.IMessageData
import com.mirinex.im.databinding.ImFragmentVideoRecordBinding
import com.mirinex.im.manager.MessageDataHelper
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.loadSir.LoadingCallBack
import com.h.android.fragment.HFragment
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * @desc 图片集合
 */
class PictureRecordFragment : HFragment(), IMessageData {

    private lateinit var mBinding: ImFragmentVideoRecordBinding
    /**
     * Stays null until initData registers rootLayout, so it is called through ?. here.
     */
    private var register: LoadService<Any>? = null
    /**
     * Collects type-32 messages across every delivery and is the list given to the adapter, while
     * msgInfos holds only the latest delivery.
     */
    private val pictureMsgInfos: ArrayList<MessageInfo> = ArrayList()
    private val msgInfos: ArrayList<MessageInfo> = ArrayList()
    private lateinit var mAdapter: RecordPictureAdapter

    override fun onCreateViewOnce(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ImFragmentVideoRecordBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)

        // Init
        initData()
    }

    private fun initData() {
        // init Logic
        val sir = LoadSir.Builder()
            .addCallback(LoadingCallBack())
            .addCallback(EmptyCallBack())
            .setDefaultCallback(EmptyCallBack::class.java).build()
        register = sir.register(mBinding.rootLayout)
        mBinding.recordVideoView.layoutManager = GridLayoutManager(context, 4)
        mAdapter = RecordPictureAdapter()
        mBinding.recordVideoView.adapter = mAdapter

        // register to receive message
        MessageDataHelper.getInstance().addObservable("picture", this)
    }

    /**
     * 第一次数据返回更新视图
     */
    override fun setHistoryMessage(data: ArrayList<MessageInfo>?) {
        if (data == null || data.isEmpty()) return
        if (msgInfos.isNotEmpty()) msgInfos.clear()
        msgInfos.addAll(data)
        // Keeps each message of type 32 that is not already present. If 3 are kept and a delivery
        // holds those 3 plus 2 new ones, the list ends with 5.
        for (item in msgInfos) {
            if (!pictureMsgInfos.contains(item)) {
                if (item.msgType == 32) {
                    pictureMsgInfos.add(item)
                }
            }
        }
        // 更新适配器数据
        if (pictureMsgInfos.size > 0) {
            register?.showSuccess()
            mAdapter.setList(pictureMsgInfos)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pictureMsgInfos.clear()
        // 销毁消息接收器
        MessageDataHelper.getInstance().removeObservable("picture")
    }

}
