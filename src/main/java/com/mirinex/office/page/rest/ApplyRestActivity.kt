/*
 * Builds an application form from page data the presenter supplies, then validates and submits it.
 * onCreate reads the define key from the intent and asks the presenter for that page; the
 * presenter calls back addFormToPage to turn each field map into a form component and setPageInfo
 * to fill the headings. The submit button checks every component in order, merges their JSON maps
 * into one request and hands it to the presenter. On success submitSucceed shows a toast and
 * closes the screen.
 */
package com.mirinex.office.page.rest

import com.alibaba.android.arouter.facade.annotation.Route
import com.mirinex.office.router.RouterConfig
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityApplyRestBinding
import com.mirinex.office.page.rest.from.FromBuildHelper
import com.mirinex.office.page.rest.from.component.ApprovalProcess
import com.mirinex.office.page.rest.from.component.FromComponent
import com.gf.base.util.DyToast
import com.gf.base.util.FileSelectUtil

@Route(path = RouterConfig.APPLY_PAGE)
class ApplyRestActivity : OfficeBaseActivity(), ApplyRestPresenter.ViewListener {

    private lateinit var mBinding : OfficeActivityApplyRestBinding

    private val mPresenter by lazy { ApplyRestPresenter(this, this) }

    private var defineKey: String? = ""
    private val fromWidgetArray = mutableListOf<FromComponent>()
    private lateinit var process : ApprovalProcess

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityApplyRestBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        defineKey = intent.getStringExtra("defineKey")
        initView()
    }

    private fun initView(){
        // defineKey!! throws if the intent had no "defineKey" extra, because getStringExtra then
        // returns null.
        mPresenter.getPageData(defineKey!!)

        mBinding.toolbarRight.setOnClickListener {
            ARouter.getInstance()
                .build("/office/apply_record_page")
                .withString("defineKey", defineKey)
                .navigation()
        }

        mBinding.applyConfirmBtn.setOnClickListener {
            submitApply()
        }
    }

    override fun addFormToPage(formArray: List<Map<String, Any>>) {
        formArray.forEach {
            val fromComponent = FromBuildHelper.getInstance().getFromViewByType(it, this)
            if (fromComponent != null) {
                mBinding.applyRootView.addView(fromComponent)
                // Only non-null components are added and kept, so fromWidgetArray holds exactly
                // the views that take part in check and submit.
                fromWidgetArray.add(fromComponent as FromComponent)
            }
        }
        // process is lateinit and set only here, after the fields, so it sits below them in the
        // root view.
        process = ApprovalProcess(this, null)
        mBinding.applyRootView.addView(process)
    }

    override fun setPageInfo(title: String, name: String) {
        mBinding.applyTitle.text = title
        mBinding.applyRestName.text = name
        mBinding.toolbarRight.text = "${title}记录"
    }

    override fun submitSucceed() {
        DyToast.showShort("提交成功!")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FileSelectUtil.FILE_SELECT_CODE) {
            // File picker results are handed to FileSelectUtil under the "OFFICE_APPLY" tag.
            FileSelectUtil.getInstance().sendFileEvent("OFFICE_APPLY", data, this)
        }
    }


    private fun submitApply(){
        fromWidgetArray.forEach {
            // forEach is inline, so this return leaves submitApply itself: the first failing
            // component stops submission and later ones are not checked.
            if (!it.check()) return
        }
        var param = HashMap<String, Any>()
        fromWidgetArray.forEach {
            // On a duplicate key, a later component's value overwrites an earlier one.
            param.putAll(it.getFromJson())
        }
        mPresenter.submitPageData("1540", "1540", param)
    }

}
