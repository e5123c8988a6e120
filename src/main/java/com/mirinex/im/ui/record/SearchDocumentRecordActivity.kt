/*
 * Searches the message list for file messages whose file name or sender nickname contains the
 * typed text, and shows the matches in a list. A tapped match is downloaded and opened. The
 * message list is read once from MessageDataHelper in init. Each keyboard search rebuilds
 * msgFilterInfos from that list and hands the result to the adapter. Emptying the box, or
 * searching with empty text, clears both msgFilterInfos and the adapter's data. A tapped file is
 * saved in the app's external "file" directory and opened through the router only after its
 * download succeeds.
 */
package com.mirinex.im.ui.record

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mirinex.im.adapter.RecordFileAdapter
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImActivitySearchRecordBinding
import com.mirinex.im.manager.MessageDataHelper
import com.gf.base.router.RouteUtil
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import java.io.File

class SearchDocumentRecordActivity : IMBaseActivity() {

    private lateinit var mBinding: ImActivitySearchRecordBinding
    private lateinit var mAdapter: RecordFileAdapter
    /**
     * Assigned in init before any listener is attached, so filterData always sees it initialised.
     */
    private lateinit var msgInfos: ArrayList<MessageInfo>

    /**
     * Holds the matches of the latest search; filterData rebuilds it and clearData empties it.
     */
    private val msgFilterInfos = ArrayList<MessageInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImActivitySearchRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        init()
    }

    private fun init() {
        mBinding.searchEdit.hint = "请输入文档名和上传人姓名"

        mBinding.searchRecordView.layoutManager = LinearLayoutManager(this)
        mAdapter = RecordFileAdapter()
        mBinding.searchRecordView.adapter = mAdapter

        msgInfos = MessageDataHelper.getInstance().getMessageInfos()

        mBinding.cancelTv.setOnClickListener {
            finish()
        }

        mBinding.clearEditImg.setOnClickListener {
            mBinding.searchEdit.setText("")
        }

        mBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only empty text is handled while typing; non-empty text is searched only when the
            // keyboard search action fires.
            override fun afterTextChanged(editable: Editable?) {
                val data = editable.toString()
                if (data.isEmpty()) {
                    clearData()
                }
            }
        })

        // Returning true consumes the search action; any other action returns false and keeps its
        // default handling.
        mBinding.searchEdit.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (mBinding.searchEdit.text.toString().isNotEmpty()) {
                    filterData(mBinding.searchEdit.text.toString())
                } else {
                    clearData()
                }
                closeSoftKeyboard()
                return@OnEditorActionListener true
            }
            false
        })

        // The position indexes the adapter's current data, which filterData fills with MessageInfo
        // objects, hence the cast.
        mAdapter.setOnItemClickListener { quickAdapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val msgInfo: MessageInfo = quickAdapter.data[position] as MessageInfo
            performFile(msgInfo)
        }

    }

    /**
     * 文件处理
     */
    private fun performFile(msgInfo: MessageInfo) {
        val fileElem = msgInfo.timMessage.fileElem
        val saveDir = getExternalFilesDir("file")!!
        // File(name).name keeps only the last path segment, so a file name of "a/b/report.pdf" is
        // saved as "report.pdf".
        val saveFile = File(saveDir, File(fileElem.fileName).name)
        // For a name of "..", the canonical file is saveDir's parent, whose parent is not saveDir,
        // so the method returns without downloading.
        if (saveFile.canonicalFile.parentFile != saveDir.canonicalFile) {
            return
        }
        val savePath = saveFile.path
        // Only onSuccess acts, passing the saved path to fileView; progress and error callbacks do
        // nothing.
        fileElem.downloadFile(savePath, object : V2TIMDownloadCallback {
            override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo) {

            }

            override fun onError(code: Int, desc: String) {

            }

            override fun onSuccess() {
               fileView(savePath)
            }

        })
    }

    private fun closeSoftKeyboard() {
        try {
            // The window token is null while the view is detached, and then hiding the keyboard is
            // skipped.
            if (mBinding.searchEdit.windowToken != null) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mBinding.searchEdit.windowToken, 0)
            }
        } catch (e: Exception) {
        }
    }

    private fun fileView(dataPath: String) {
        RouteUtil.getInstance().routeFilePre(dataPath)
    }

    /**
     * 筛选需要展示的数据
     */
    private fun filterData(data: String) {
        // Matching is case-sensitive: "Rep" matches "Report.pdf", but "rep" does not.
        if (data.isNotEmpty()) {
            msgFilterInfos.clear()
            // When msgInfos is empty, msgFilterInfos is cleared but the adapter is left untouched.
            if (msgInfos.isNotEmpty()) {
                for (msgInfo in msgInfos) {
                    // msgFilterInfos is cleared at the start of each search, so the scan stops
                    // only at a message already matched by the current query.
                    if (msgFilterInfos.contains(msgInfo)) {
                        break
                    }
                    val fileElem = msgInfo.timMessage.fileElem
                    val fileName: String? = fileElem?.fileName
                    val uploadName = msgInfo.timMessage.nickName
                    // Messages of other types are skipped. A file message whose file name and
                    // nickname are both null ends the scan, and later messages are not checked.
                    if (msgInfo.msgType == MessageInfo.MSG_TYPE_FILE) {
                        if (fileName == null && uploadName == null) {
                            break
                        } else {
                            if (fileName?.contains(data) == true || uploadName?.contains(data) == true) {
                                msgFilterInfos.add(msgInfo)
                            }
                        }
                    }
                }
                // The query is passed to the adapter before the new result list replaces its data.
                mAdapter.setSearchData(data)
                mAdapter.setList(msgFilterInfos)
                mAdapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Runs when the box becomes empty or when a search is fired with empty text.
     */
    private fun clearData() {
        if (msgFilterInfos.isNotEmpty()) {
            msgFilterInfos.clear()
        }

        // The adapter's own data list is emptied as well, then notifyDataSetChanged redraws the
        // list with no rows.
        mAdapter.data.clear()

        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
