/*
 * Lets the user edit a group's name and introduction and save them through the IM service. The
 * group passed in the intent sets the initial text. Its id decides whether the name field can be
 * edited at all. Two text watchers share the cached groupName and groupIntroduction fields to
 * enable the confirm button. Before sending, updateGroup rereads both fields and validates them.
 * On success it also writes the new name into ConversationHelper's group info.
 */
package com.mirinex.im.ui.group

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.callback.IRequestCallback
import com.mirinex.im.databinding.ImActivityGroupDetailsBinding
import com.mirinex.im.manager.IMManager
import com.mirinex.im.message.helper.ConversationHelper
import com.mirinex.im.models.LocalGroupInfo
import com.gf.base.helper.dismissLoading
import com.gf.base.helper.showLoading
import com.gf.base.util.DyToast
import com.tencent.imsdk.v2.V2TIMGroupInfo

class GroupDetailsActivity : IMBaseActivity() {
    private lateinit var mBinding: ImActivityGroupDetailsBinding

    /**
     * Each text watcher writes one of these two fields, and both watchers read both of them. This
     * lets either watcher judge the button state without touching the other EditText.
     */
    private lateinit var groupName: String
    private lateinit var groupIntroduction: String
    private lateinit var conversationId: String
    private lateinit var localGroupInfo: LocalGroupInfo
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImActivityGroupDetailsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        localGroupInfo = intent.getParcelableExtra("group_info")!!
        // toString() turns a missing extra into a string instead of failing, so conversationId is
        // never uninitialised.
        conversationId = intent.getStringExtra("conversation_id").toString()

        // Only groups whose id starts with "GROUP" may be renamed
        mBinding.detailsNameEdit.isEnabled = (localGroupInfo.groupId?.indexOf("GROUP") == 0)
        // An indexOf result of 0 means the id starts with "GROUP". For example, "GROUP123" gives 0
        // and the name is editable, while "AB_GROUP" gives 3 and it is not. A null groupId
        // compares null to 0, which is false, so that group is treated as not renamable.
        if(localGroupInfo.groupId?.indexOf("GROUP") == 0){
            mBinding.updateTips.text = "可点击修改群名称和群说明"
        }else{
            mBinding.updateTips.text = "可点击修改群说明"
        }

        groupName = localGroupInfo.groupName.toString()
        groupIntroduction = localGroupInfo.introduction.toString()
        // Both fields are filled before the watchers are registered, so this initial text does not
        // change the button state.
        mBinding.detailsNameEdit.setText(localGroupInfo.groupName)
        mBinding.detailsIntroductionEdit.setText(localGroupInfo.introduction)
        mBinding.updateConfirmBtn.setOnClickListener {
            updateGroup()
        }
        mBinding.detailsNameEdit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                groupName = s.toString()
                // The button is enabled only when both cached strings are non-empty. The check is
                // the same whether or not the name field is editable.
                mBinding.updateConfirmBtn.isEnabled = groupName.isNotEmpty() && groupIntroduction.isNotEmpty()
                if(groupName.isNotEmpty() && groupIntroduction.isNotEmpty()){
                    mBinding.updateConfirmBtn.setBackgroundColor(Color.parseColor("#E0C095"));
                }else{
                    mBinding.updateConfirmBtn.setBackgroundColor(Color.parseColor("#50E0C095"));
                }

            }

        })
        mBinding.detailsIntroductionEdit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                groupIntroduction = s.toString()
                mBinding.updateConfirmBtn.isEnabled = groupName.isNotEmpty() && groupIntroduction.isNotEmpty()
                if(groupName.isNotEmpty() && groupIntroduction.isNotEmpty()){
                    mBinding.updateConfirmBtn.setBackgroundColor(Color.parseColor("#E0C095"));
                }else{
                    mBinding.updateConfirmBtn.setBackgroundColor(Color.parseColor("#50E0C095"));
                }

            }

        })
    }

    private fun updateGroup() {
        groupName = mBinding.detailsNameEdit.text.toString()
        groupIntroduction = mBinding.detailsIntroductionEdit.text.toString()
        val groupInfo = V2TIMGroupInfo()
        groupInfo.groupID = localGroupInfo.groupId
        groupInfo.groupName = groupName
        groupInfo.introduction = groupIntroduction
        // An empty name blocks the request only when the name field is editable. An empty
        // introduction is always rejected. Both checks run before showLoading, so a rejected tap
        // leaves no indicator showing.
        if(groupName.isEmpty() && mBinding.detailsNameEdit.isEnabled){
            DyToast.showShort("请输入群名称")
            return
        }

        if(groupIntroduction.isEmpty()){
            DyToast.showShort("请输入群说明")
            return
        }
        showLoading(this)
        IMManager.getInstance().setGroupInfo(groupInfo, object : IRequestCallback<Any?> {
            override fun onRequestSuccess(data: Any?) {
                DyToast.showShort("设置成功")
                // This keeps the group info held by ConversationHelper in step with the new name.
                // The safe call skips the update when that helper has no group info.
                ConversationHelper.getInstance().getGroupInfo()?.groupName = groupName
                dismissLoading(this@GroupDetailsActivity)
                finish()
            }

            override fun onRequestFailed(code: String?, msg: String?) {
                DyToast.showShort(msg)
                dismissLoading(this@GroupDetailsActivity)
            }
        })
    }



    override fun onBackPressed() {
        // RESULT_OK is returned on every back press, whether or not a save happened.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
        finish()
    }
}
