/*
 * Shows the detail of one submitted application, identified by the instance id passed in the
 * intent. onCreate asks the presenter to load that page, and the presenter fills the screen
 * through three callbacks: getHeadViewModel for the applicant header and action button,
 * getApplyInfo for number, department, info rows, images and files, and getProcess for the
 * applicant and reviewer chain. loadSuccess and loadFail leave the screen unchanged.
 */
package com.mirinex.office.page.rest

import com.alibaba.android.arouter.facade.annotation.Route
import com.mirinex.office.router.RouterConfig
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.mirinex.office.R
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityApplyRestDetailBinding
import com.mirinex.office.databinding.OfficeItemDetailInfoLayBinding
import com.mirinex.office.page.rest.adapter.ApplyDetailImageAdapter
import com.mirinex.office.page.rest.adapter.ApplyFileAdapter
import com.mirinex.office.page.rest.from.component.ApplicantViewModel
import com.mirinex.office.page.rest.model.ApplyDetailModel
import com.mirinex.office.page.rest.model.File
import com.mirinex.office.page.rest.model.ImgS
import com.gf.base.GlideEngine

@Route(path = RouterConfig.APPLY_DETAIL_PAGE)
class ApplyRestDetailActivity : OfficeBaseActivity(), ApplyRestDetailPresenter.ViewListener {

    private lateinit var mBinding : OfficeActivityApplyRestDetailBinding

    private val mPresenter by lazy { ApplyRestDetailPresenter(this, this) }

    var instanceId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityApplyRestDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The !! makes the activity fail at startup if the "instanceId" extra is missing.
        instanceId = intent.getStringExtra("instanceId")!!

        mPresenter.getPageData(instanceId)
    }

    override fun loadSuccess() {

    }

    override fun loadFail() {

    }

    override fun getHeadViewModel(
        head: String,
        name: String,
        btnState: Int,
        btnTitle: String,
        state: String,
        color: String,
    ) {
        // An empty head URL falls back to the bundled default avatar instead of loading a circular
        // image through Glide.
        if (head.isNotEmpty()) {
            val engine = GlideEngine.createGlideEngine()
            engine.loadCircleImage(this, head, mBinding.applyDetailHead)
        }else {
            mBinding.applyDetailHead.setImageResource(R.mipmap.office_user_head)
        }
        mBinding.applyConfirmBtn.text = btnTitle
        // btnState is used directly as a View visibility value, so the caller must pass VISIBLE,
        // INVISIBLE or GONE.
        mBinding.applyConfirmBtn.visibility = btnState
        mBinding.applyDetailName.text = name
        mBinding.applyDetailState.text = state
        // Color.parseColor throws IllegalArgumentException if color is not a valid colour string
        // such as "#FF8800".
        mBinding.applyDetailState.setTextColor(Color.parseColor(color))
    }

    override fun getApplyInfo(
        number: String,
        dept: String,
        infoMap: MutableList<String>,
        fileArray: MutableList<File>?,
        imageArray: MutableList<ImgS>?,
    ) {
        mBinding.detailApplyNumber.text = number
        mBinding.detailApplyDept.text = dept

        // Rows are appended to applyDetailInfoLay, never replaced, so calling this twice shows
        // every row twice.
        infoMap.forEach {
            // Each entry is "title|content": for example "Type|Annual" gives the title "Type" and
            // the content "Annual". An entry without a bar makes split[1] throw, and any text
            // after a second bar is dropped.
            val split = it.split("|")
            val infoItem = OfficeItemDetailInfoLayBinding.inflate(layoutInflater)
            infoItem.detailInfoTitle.text = split[0]
            infoItem.detailInfoContent.text = split[1]
            mBinding.applyDetailInfoLay.addView(infoItem.root)
        }

        // Images and files are shown only for non-null, non-empty lists; images go in a
        // four-column grid and files in a vertical list.
        if (!imageArray.isNullOrEmpty()) {
            mBinding.detailApplyImageLay.visibility = View.VISIBLE
            val imageAdapter = ApplyDetailImageAdapter(imageArray)
            mBinding.detailApplyImage.adapter = imageAdapter
            val layoutManager = GridLayoutManager(this, 4)
            layoutManager.isAutoMeasureEnabled = true
            mBinding.detailApplyImage.layoutManager = layoutManager
        }
        if (!fileArray.isNullOrEmpty()) {
            mBinding.detailApplyFile.visibility = View.VISIBLE
            val fileAdapter = ApplyFileAdapter(fileArray)
            val layoutManager = LinearLayoutManager(this)
            layoutManager.isAutoMeasureEnabled = true
            mBinding.detailApplyFile.adapter = fileAdapter
            mBinding.detailApplyFile.layoutManager = layoutManager
        }
    }

    override fun getProcess(applicantModel: ApplicantViewModel, reviewer: MutableList<ApplyDetailModel.Reviewer>) {
        // Both the reviewer list and the applicant are passed to the result view, which draws the
        // approval chain.
        mBinding.applyDetailResult.setApproval(reviewer)
        mBinding.applyDetailResult.setApplicant(applicantModel)
    }
}
