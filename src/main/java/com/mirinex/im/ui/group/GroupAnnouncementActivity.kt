/*
 * Lets the user edit a group's announcement text and send it to the IM service. On start it reads
 * the group passed in the intent and prefills the editor. While the user types, a watcher enables
 * and colors the confirm button. Tapping the button sends the notice along with the group's
 * existing name and introduction, shows a loading indicator, and closes the screen once the
 * request succeeds.
 */
package com.mirinex.im.ui.group

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.callback.IRequestCallback
import com.mirinex.im.databinding.ImActivityGroupAnnouncementBinding
import com.mirinex.im.manager.IMManager
import com.mirinex.im.models.LocalGroupInfo
import com.gf.base.helper.dismissLoading
import com.gf.base.helper.showLoading
import com.gf.base.util.DyToast
import com.tencent.imsdk.v2.V2TIMGroupInfo

class GroupAnnouncementActivity : IMBaseActivity() {
    private lateinit var mBinding: ImActivityGroupAnnouncementBinding
    private lateinit var localGroupInfo: LocalGroupInfo
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "group_info" extra must be present, because the !! throws on null before any view is
        // built.
        localGroupInfo = intent.getParcelableExtra("group_info")!!
        mBinding = ImActivityGroupAnnouncementBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
    }

    private fun initView(){
        // The text is set before the watcher is attached, so prefilled text does not run it. The
        // button keeps its layout-defined state until the first edit.
        mBinding.detailsNoticeEdit.setText(localGroupInfo.notice)
        mBinding.updateConfirmBtn.setOnClickListener {
            updateGroup()
        }
        mBinding.detailsNoticeEdit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // An empty notice disables the button. The second color is the same RGB with a
                // 0x50 alpha prefix (#AARRGGBB), so the disabled button looks faded.
                mBinding.updateConfirmBtn.isEnabled = text.isNotEmpty()
                if(text.isNotEmpty()){
                    mBinding.updateConfirmBtn.setBackgroundColor(Color.parseColor("#E0C095"));
                }else{
                    mBinding.updateConfirmBtn.setBackgroundColor(Color.parseColor("#50E0C095"));
                }
            }

        })
    }

    private fun updateGroup() {
        val notice = mBinding.detailsNoticeEdit.text.toString()
        // The name and introduction are copied unchanged from localGroupInfo, so they are sent
        // alongside the new notification rather than left unset.
        val groupInfo = V2TIMGroupInfo()
        groupInfo.groupID = localGroupInfo.groupId
        groupInfo.groupName = localGroupInfo.groupName
        groupInfo.introduction = localGroupInfo.introduction
        groupInfo.notification = notice
        showLoading(this)
        IMManager.getInstance().setGroupInfo(groupInfo, object : IRequestCallback<Any?> {
            override fun onRequestSuccess(data: Any?) {
                dismissLoading(this@GroupAnnouncementActivity)
                DyToast.showShort("设置成功")
                finish()
            }
            override fun onRequestFailed(code: String?, msg: String?) {
                dismissLoading(this@GroupAnnouncementActivity)
                DyToast.showShort(msg)
            }
        })
    }



    override fun onBackPressed() {
        // RESULT_OK is set before super.onBackPressed() finishes the screen, so it is delivered,
        // and is returned whether or not anything was saved.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the loading indicator in case the screen is destroyed while a request is still
        // showing it.
        dismissLoading(this)
    }
}
