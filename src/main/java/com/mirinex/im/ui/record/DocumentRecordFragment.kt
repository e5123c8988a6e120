/*
 * Shows the file messages from chat history in a list and opens a tapped file after downloading
 * it. Once its view is built, the fragment registers under "file" with MessageDataHelper, which
 * then delivers history through setHistoryMessage. That method filters file messages into
 * fileMsgInfos for the adapter. A tap downloads the file element into the app's external "file"
 * directory and routes the local path to a preview. onDestroy removes the registration.
 */
package com.mirinex.im.ui.record

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.im.adapter.RecordFileAdapter
import com.mirinex.im.callback.IMessageData
import com.mirinex.im.databinding.ImFragmentDocumentRecordBinding
import com.mirinex.im.manager.MessageDataHelper
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.loadSir.LoadingCallBack
import com.gf.base.router.RouteUtil
import com.h.android.fragment.HFragment
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import java.io.File

/**
 * @desc 文件
 */
class DocumentRecordFragment: HFragment(), IMessageData {

    private lateinit var mBinding: ImFragmentDocumentRecordBinding
    /**
     * Wraps rootLayout to switch between loading, empty and content states, and starts on the
     * empty default.
     */
    private lateinit var register: LoadService<Any>
    private lateinit var fileAdapter: RecordFileAdapter
    /**
     * Collects the filtered messages across every delivery and is the list given to the adapter,
     * while msgInfos holds only the latest delivery.
     */
    private val fileMsgInfos: ArrayList<MessageInfo> = ArrayList()
    private val msgInfos: ArrayList<MessageInfo> = ArrayList()

    override fun onCreateViewOnce(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ImFragmentDocumentRecordBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)

        // init Logic
        val sir = LoadSir.Builder()
            .addCallback(LoadingCallBack())
            .addCallback(EmptyCallBack())
            .setDefaultCallback(EmptyCallBack::class.java).build()
        register = sir.register(mBinding.rootLayout)

        mBinding.recordVideoView.layoutManager = LinearLayoutManager(context)
        fileAdapter = RecordFileAdapter()
        mBinding.recordVideoView.adapter = fileAdapter
        // The adapter's data is fileMsgInfos, so each row's item is cast back to MessageInfo.
        fileAdapter.setOnItemClickListener { adapter, _, position ->
            val info = adapter.data[position] as MessageInfo
            performFile(info)
        }

        // register to receive message
        MessageDataHelper.getInstance().addObservable("file", this)

        mBinding.fileSearchTv.setOnClickListener {
            val intent = Intent(requireContext(), SearchDocumentRecordActivity::class.java)
            startActivity(intent)
        }
    }

    private fun performFile(info: MessageInfo) {
        val fileElem = info.timMessage.fileElem
        val dataPath: String = info.dataPath
        val baseDir = context?.getExternalFilesDir("file")!!
        val target = File(baseDir, fileElem.fileName)
        // Stops before downloading when the file name resolves outside baseDir, such as "../x".
        // Adding the separator also rejects a sibling directory that merely begins with the same
        // path.
        if (!target.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) return
        val path = target.path
        // Progress and errors are ignored, so the preview opens only after a download succeeds.
        fileElem.downloadFile(path, object :V2TIMDownloadCallback{
            override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo?) {}

            override fun onError(code: Int, desc: String?) {}

            override fun onSuccess() {
                fileView(path)
            }
        })
    }

    private fun fileView(dataPath: String) {
        RouteUtil.getInstance().routeFilePre(dataPath)
    }

    /**
     * 第一次数据返回更新视图
     */
    override fun setHistoryMessage(data: ArrayList<MessageInfo>?) {
        if (data == null || data.isEmpty()) return
        if (msgInfos.isNotEmpty()) msgInfos.clear()
        msgInfos.addAll(data)
        // Adds each message of type 80 that is not already kept, checked with contains. If 2 are
        // kept and the next delivery holds those 2 plus 1 new one, the list grows to 3.
        for (item in msgInfos) {
            if (!fileMsgInfos.contains(item)) {
                if (item.msgType == 80) {
                    fileMsgInfos.add(item)
                }
            }
        }
        // 更新适配器数据
        if (fileMsgInfos.size > 0) {
            register.showSuccess()
            fileAdapter.setList(fileMsgInfos)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        fileMsgInfos.clear()
        // 销毁消息接收器
        MessageDataHelper.getInstance().removeObservable("file")
    }

}
