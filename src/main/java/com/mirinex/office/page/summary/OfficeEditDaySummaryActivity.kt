/*
 * Screen for writing today's day summary, made of three text fields and a grid of mentality items
 * backed by the loadData list. onCreate builds the views and then asks the presenter for the
 * current user's entry for today. The presenter calls back loadSummarySuccess, which fills the
 * fields and the mentality states. The adapter holds loadData itself, so states are changed in
 * place and then redrawn. Tapping confirm validates the input and sends it through the presenter,
 * whose success callback shows a toast and closes the screen.
 */
package com.mirinex.office.page.summary

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityAddDaySummaryBinding
import com.mirinex.office.fragment.models.MentalityBean
import com.mirinex.office.fragment.models.SummaryContentBean
import com.mirinex.office.page.summary.adapter.SummaryMentalityAdapter
import com.mirinex.office.page.summary.presenter.DaySummaryDataReq
import com.mirinex.office.page.summary.presenter.SummaryPresenter
import com.mirinex.office.page.summary.presenter.UserDayMonthWriteReqDTO
import com.mirinex.office.page.summary.util.AddMentalityData
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.DyTimeUtils
import com.gf.base.util.DyToast

class OfficeEditDaySummaryActivity: OfficeBaseActivity(),
    SummaryPresenter.ViewListener {

    /**
     * The grid has 10 columns, and getSpanSize gives even positions 4 and odd positions 6. Each
     * pair therefore fills one row: positions 0 and 1 share the first row, and 2 and 3 the second.
     */
    private val spanCount = 10

    private val spanCountLess = 4

    private val spanCountMany = 6

    private lateinit var mBinding: OfficeActivityAddDaySummaryBinding

    /**
     * Both loadSummarySuccess and putSummaryData read indices 0 to 7, so this list must hold at
     * least eight items in that fixed order.
     */
    private var loadData: List<MentalityBean> = AddMentalityData.loadData()

    private lateinit var mAdapter: SummaryMentalityAdapter

    private val mPresenter by lazy { SummaryPresenter(this ,this) }

    private lateinit var studyContent: String
    private lateinit var introspectionContent: String
    private lateinit var improveContent : String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityAddDaySummaryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // initView must run before initData, because the callback that follows initData uses the
        // lateinit mAdapter.
        initView()
        initData()
    }

    override fun editDaySummarySuccess() {
        DyToast.showShort("添加成功")
        finish()
    }

    override fun loadSummarySuccess(data: SummaryContentBean) {

        data.learning.let {
            mBinding.daySummaryStudyEdit.setText(it)
        }

        data.introspection.let {
            mBinding.daySummaryIntrospectionEdit.setText(it)
        }

        data.waysImprove.let {
            mBinding.daySummaryImproveEdit.setText(it)
        }

        data.belongingDate.let {
            mBinding.editDaySummaryTime.setText(it)
        }

        //心态管理
        loadData[0].state = data.scoreFast
        loadData[1].state = data.scorePromise
        loadData[2].state = data.scoreSerious
        loadData[3].state = data.scoreDedication
        loadData[4].state = data.scoreOptimism
        loadData[5].state = data.scoreExcuse
        loadData[6].state = data.scoreConfidence
        loadData[7].state = data.scoreComplete

        // This is needed because the states were changed inside the list the adapter already
        // holds.
        mAdapter.notifyDataSetChanged()

    }

    private fun initData(){
        val userProvider = ARouter.getInstance().navigation(IUserProvider::class.java)
        // The user id falls back to 0 when no user provider is found.
        mPresenter.findUserDayPlan(UserDayMonthWriteReqDTO(DyTimeUtils.formatTime(System.currentTimeMillis()), userId = userProvider?.userId ?: 0))
    }

    private fun initView(){
        mBinding.editDaySummaryTime.setText(DyTimeUtils.formatTime(System.currentTimeMillis()))

        val manager = GridLayoutManager(this, spanCount)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            override fun getSpanSize(position: Int): Int {
                if (position % 2 != 0 && position != 0) {
                    return spanCountMany
                }
                return spanCountLess
            }
        }
        mBinding.officeSummaryMentalityView.layoutManager = manager
        mAdapter = SummaryMentalityAdapter(this,
            mentalityList = loadData, 1 == 1
        )
        mBinding.officeSummaryMentalityView.adapter = mAdapter

        mBinding.addConfirmBtn.setOnClickListener {
            putSummaryData()
        }
    }

    /**
     * 点击确定按钮,校验此时的工作总结
     */
    private fun putSummaryData() {
        // The checks run in this order and stop at the first failure, each with its own toast.
        // isEmpty does not trim, so text made only of spaces passes.
        studyContent = mBinding.daySummaryStudyEdit.text.toString()
        introspectionContent = mBinding.daySummaryIntrospectionEdit.text.toString()
        improveContent = mBinding.daySummaryImproveEdit.text.toString()
        if (studyContent.isEmpty()) {
            DyToast.showShort("请输入学习内容")
            return
        }
        if (introspectionContent.isEmpty()) {
            DyToast.showShort("请输入反省内容")
            return
        }
        if (improveContent.isEmpty()) {
            DyToast.showShort("请输入改进内容")
            return
        }
        var mentalityIsAll = true
        for (state in loadData.indices) {
            // A state of 1 counts as not filled in, and any such item blocks the submit.
            if (loadData[state].state == 1) {
                mentalityIsAll = false
                break
            }
        }
        if (!mentalityIsAll) {
            DyToast.showShort("请完善心态管理信息")
            return
        }
        // The date sent is formatted from the time of submitting, not taken from the text shown in
        // editDaySummaryTime.
        mPresenter.editUserDaySummary(DaySummaryDataReq(
            DyTimeUtils.formatTime(System.currentTimeMillis()), introspectionContent, studyContent,
            loadData[0].state, loadData[1].state, loadData[2].state, loadData[3].state,
            loadData[4].state, loadData[5].state, loadData[6].state, loadData[7].state,
            improveContent, ""
        ))
    }

}
