/*
 * Shows the video messages of a shared history in a four-column grid and opens a player when one
 * is tapped. initData sets up a LoadSir loading/empty wrapper and the adapter, then registers this
 * fragment with MessageDataHelper under the key "video", which onDestroy removes again. History
 * arrives through setHistoryMessage, which appends new video messages to videoMsgInfos and
 * switches the wrapper from its empty state to the grid. A tap resolves the video URL
 * asynchronously and starts IMVideoPlayerActivity. performVideo, getVideo and play form a second
 * path that plays a locally stored file or downloads it first.
 */
package com.mirinex.im.ui.record

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.mirinex.im.adapter.RecordVideoAdapter
import com.mirinex.im.callback.IMessageData
import com.mirinex.im.databinding.ImFragmentVideoRecordBinding
import com.mirinex.im.manager.MessageDataHelper
import com.mirinex.im.ui.IMVideoPlayerActivity
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.loadSir.LoadingCallBack
import com.h.android.fragment.HFragment
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.imsdk.v2.V2TIMVideoElem
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.component.video.VideoViewActivity
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import java.io.File

class VideoRecordFragment : HFragment(),IMessageData {
    private lateinit var mBinding: ImFragmentVideoRecordBinding
    private var register: LoadService<Any>? = null
    /**
     * Accumulates across deliveries and is cleared only in onDestroy. Equal messages are skipped,
     * so a repeated history adds nothing.
     */
    private var videoMsgInfos = ArrayList<MessageInfo>()
    private lateinit var mAdapter: RecordVideoAdapter
    private var msgInfos = ArrayList<MessageInfo>()

    override fun onCreateViewOnce(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ImFragmentVideoRecordBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)
        initData()
    }

    private fun initData(){
        // EmptyCallBack is the default, so the wrapped layout shows the empty state until
        // setHistoryMessage calls showSuccess.
        val loadSir = LoadSir.Builder()
            .addCallback(LoadingCallBack())
            .addCallback(EmptyCallBack())
            .setDefaultCallback(EmptyCallBack::class.java)
            .build()
        register = loadSir.register(mBinding.rootLayout)
        mBinding.recordVideoView.layoutManager = GridLayoutManager(context,4)
        mAdapter = RecordVideoAdapter()
        mBinding.recordVideoView.adapter = mAdapter
        // The key must match the one passed to removeObservable in onDestroy.
        MessageDataHelper.getInstance().addObservable("video",this)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val msg = adapter.data[position] as MessageInfo
            val videoEle = msg.timMessage.videoElem
            // The URL arrives asynchronously. onError does nothing, so a failed lookup leaves the
            // tap without effect.
            videoEle.getVideoUrl(object : V2TIMValueCallback<String>{
                override fun onError(code: Int, desc: String) {

                }

                override fun onSuccess(s: String?) {
                    val intent = Intent(TUIKit.getAppContext(), IMVideoPlayerActivity::class.java)
                    intent.putExtra("KEY_DATA",s)
                    intent.putExtra("path",msg.dataPath)
                    intent.putExtra("width",msg.timMessage.videoElem.snapshotWidth)
                    intent.putExtra("height",msg.timMessage.videoElem.snapshotHeight)
                    intent.putExtra("duration",msg.timMessage.videoElem.duration)
                    intent.putExtra("msg_id",msg.id)
                    // Needed because the activity is started from the application context rather
                    // than from an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    TUIKit.getAppContext().startActivity(intent)
                }

            })
        }
    }

    private fun performVideo(msg: MessageInfo) {
        val video = msg.timMessage.videoElem
        // Downloads are stored by video UUID, so a file already at this path is played without
        // downloading it again.
        val path = TUIKitConstants.VIDEO_DOWNLOAD_DIR + video.videoUUID
        val file = File(path)
        if (file.exists()) {
            play(msg)
        } else {
            getVideo(video, path, msg)
        }
    }

    private fun getVideo(videoElem: V2TIMVideoElem, path: String, msg: MessageInfo) {
        videoElem.downloadVideo(path, object : V2TIMDownloadCallback {
            override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo) {
                TUIKitLog.i("downloadVideo progress current:" , progressInfo.currentSize.toString() + ", total:" + progressInfo.totalSize)
            }

            override fun onError(code: Int, desc: String) {

            }

            override fun onSuccess() {
                play(msg)
            }
        })
    }

    private fun play(msg: MessageInfo) {
        val intent = Intent(requireContext(), VideoViewActivity::class.java)
        // dataPath goes in as the image path and dataUri as the video path.
        intent.putExtra("camera_image_path", msg.dataPath)
        intent.putExtra("camera_video_path", msg.dataUri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun setHistoryMessage(data: ArrayList<MessageInfo>?) {
        // A null or empty delivery returns early and keeps the current grid.
        if (data.isNullOrEmpty()) return
        if (msgInfos.isNotEmpty()) msgInfos.clear()
        msgInfos.addAll(data)
        msgInfos.forEach {
            // Unlike break, return@forEach skips only this element, and the scan continues.
            if (videoMsgInfos.contains(it)) return@forEach
            if (it.msgType == MessageInfo.MSG_TYPE_VIDEO){
                videoMsgInfos.add(it)
            }
        }
        // With no video messages the wrapper keeps its empty state.
        if (videoMsgInfos.size>0){
            register?.showSuccess()
            mAdapter.setList(videoMsgInfos)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        videoMsgInfos.clear()
        MessageDataHelper.getInstance().removeObservable("video")
    }
}
