/*
 * Searches the message list held by MessageDataHelper for text and lets the user pick a hit. init
 * loads that list once, then wires up the search box. Pressing the keyboard's search action
 * filters the list, while emptying the box only clears the results. Matches go to SearchMsgAdapter
 * together with the search term, and tapping one finishes the activity with that message's id as
 * its result.
 */
package com.mirinex.im.ui.record

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.im.adapter.SearchMsgAdapter
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImActivitySearchRecordBinding
import com.mirinex.im.manager.MessageDataHelper
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class SearchRecordActivity : IMBaseActivity() {
    private lateinit var mBinding: ImActivitySearchRecordBinding
    private lateinit var mAdapter: SearchMsgAdapter
    private var msgFilterInfos = ArrayList<MessageInfo>()
    /**
     * Assigned in init before any listener can fire, so filterData can read it without an
     * initialization error.
     */
    private lateinit var msgInfos:ArrayList<MessageInfo>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImActivitySearchRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        init()
    }

    private fun init(){
        mBinding.searchRecordView.layoutManager = LinearLayoutManager(this)
        mAdapter = SearchMsgAdapter()
        mBinding.searchRecordView.adapter = mAdapter
        msgInfos = MessageDataHelper.getInstance().getMessageInfos()
        mBinding.cancelTv.setOnClickListener { finish() }
        mBinding.clearEditImg.setOnClickListener { mBinding.searchEdit.setText("") }
        mBinding.searchEdit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Typing does not search. Only an empty box triggers a reset, so the old results stay
            // visible while the user edits the term.
            override fun afterTextChanged(editable: Editable?) {
                val data = editable.toString()
                if (data.isEmpty()){
                    clearData()
                }
            }

        })
        // Returning true consumes the search action; any other action is left to the default
        // handling.
        mBinding.searchEdit.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (mBinding.searchEdit.text.toString().isNotEmpty()){
                    filterData(mBinding.searchEdit.text.toString())
                }else{
                    clearData()
                }
                closeSoftKeyboard()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as MessageInfo
            val intent = Intent()
            intent.putExtra("msg_id",item.id)
            // -1 is the value of Activity.RESULT_OK, and the caller reads the chosen message from
            // the "msg_id" extra.
            setResult(-1,intent)
            finish()
        }
    }

    private fun closeSoftKeyboard() {
        try {
            // The token is null when the field is not attached to a window, and then there is
            // nothing to hide. Any exception from the hide call is ignored.
            if (mBinding.searchEdit.windowToken != null) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mBinding.searchEdit.windowToken, 0)
            }
        } catch (e: Exception) {
        }
    }

    private fun filterData(data:String){
        if (data.isEmpty()) return
        if (msgInfos.isEmpty()) return
        // Each search lists only its own matches.
        msgFilterInfos.clear()
        // Stops at the first message that is already among the results
        for (it in msgInfos) {
            if (msgFilterInfos.contains(it)) break
            val str = it.timMessage.textElem?.text
            // Only messages with msgType 0 and non-empty text qualify. Matching is a
            // case-sensitive substring test, so searching "hi" finds "this" but not "Hi".
            if (it.msgType == 0 && !str.isNullOrEmpty()){
                if (str.contains(data)){
                    msgFilterInfos.add(it)
                }
            }
        }
        mAdapter.setSearchData(data)
        mAdapter.setList(msgFilterInfos)
        mAdapter.notifyDataSetChanged()
    }

    private fun clearData(){
        if (msgFilterInfos.isNotEmpty()){
            msgFilterInfos.clear()
        }
        // Empties the adapter's own data as well as msgFilterInfos, so no stale rows remain on
        // screen.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
