/*
 * Shows the result of an approval in one view: the applicant's header with an optional reason and
 * comments, and a list of reviewers. The constructor inflates office_approval_result_lay, binds
 * its lists and labels, and wraps the included applicant layout in a generated binding. Callers
 * then fill the parts on their own with setApplicant and setApproval. Each setter builds a new
 * layout manager and adapter from the list it is given.
 */
package com.mirinex.office.page.rest.from.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mirinex.office.R
import com.mirinex.office.databinding.OfficeItemResultApprovalLayBinding
import com.mirinex.office.page.rest.adapter.ApplyDetailReviewerAdapter
import com.mirinex.office.page.rest.adapter.SponsorCommentAdapter
import com.mirinex.office.page.rest.model.ApplyDetailModel
import com.gf.base.GlideEngine

/***
 * 审批结果 流程
 * */
class ApprovalResult(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private lateinit var result_cc_rv: RecyclerView

    private lateinit var result_approval_rv: RecyclerView
    private lateinit var result_read_cc_num: AppCompatTextView

    private lateinit var result_cc_num: AppCompatTextView
    private lateinit var result_comment_rv
            : RecyclerView
    /**
     * Binding over the result_approval_lay sub-layout that holds the applicant's header and
     * comment list.
     */
    private val applicantBinding: OfficeItemResultApprovalLayBinding

    private fun initView() {
        result_comment_rv = findViewById(R.id.result_comment_rv) //评论列表
        result_approval_rv = findViewById(R.id.result_approval_rv)
        result_cc_rv = findViewById(R.id.result_cc_rv)
        result_read_cc_num = findViewById(R.id.result_read_cc_num)
        result_cc_num = findViewById(R.id.result_cc_num)
    }

    /**
     * initView and the bind call both need the inflated hierarchy, so inflation comes first.
     */
    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.office_approval_result_lay, this)
        initView()
        val orderBinding = OfficeItemResultApprovalLayBinding.bind(
            view.findViewById(R.id.result_approval_lay)
        )
        applicantBinding = orderBinding
    }

    /**
     * Each call replaces the previous adapter, so the list shows only the latest data.
     */
    fun setApproval(data: MutableList<ApplyDetailModel.Reviewer>) {
        val linearLayoutManager = LinearLayoutManager(context)
        // Lets the list work out its height from its items, so it can sit inside a scrolling
        // parent.
        linearLayoutManager.setAutoMeasureEnabled(true)
        val approvalAdapter = ApplyDetailReviewerAdapter(data)
        result_approval_rv.layoutManager = linearLayoutManager
        result_approval_rv.adapter = approvalAdapter
    }

    fun setApplicant(model: ApplicantViewModel) {
        // The avatar is loaded only when a URL is present. Otherwise the head view is left as it
        // is.
        if (!model.avatar.isNullOrEmpty()) {
            GlideEngine.createGlideEngine()
                .loadCircleImage(context, model.avatar, applicantBinding.itemProcessHead)
        }
        applicantBinding.itemProcessName.text = model.applyUserName
        applicantBinding.itemProcessTime.text = model.applyDate
        // The text is always set, but the line is hidden when the reason is null or empty.
        applicantBinding.itemProcessReason.text = model.revokeDesc
        applicantBinding.itemProcessReason.visibility =
            if (model.revokeDesc.isNullOrEmpty()) GONE else VISIBLE
        val sponsorComment = model.sponsorComment
        // A null or empty comment list leaves the comment RecyclerView without a new adapter.
        if (!sponsorComment.isNullOrEmpty()) {
            val sponsorCommentAdapter = SponsorCommentAdapter(sponsorComment)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.setAutoMeasureEnabled(true)
            applicantBinding.itemProcessCommentRv.layoutManager = linearLayoutManager
            applicantBinding.itemProcessCommentRv.adapter=sponsorCommentAdapter
        }
    }

    fun setCommentData(reviewers: MutableList<ApplyDetailModel.Reviewer>) {

    }
}
