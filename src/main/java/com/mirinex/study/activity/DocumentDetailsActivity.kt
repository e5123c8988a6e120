/*
 * Shows one study document passed in the launching intent under "KEY_DATA": its synopsis, its
 * category name and a vertical list of its files. onCreate styles the status bar and builds the
 * list first, then reads the extra and finishes when it is absent. Tapping a file row hands that
 * row's fileUrl to RouteUtil's routeFilePre.
 */
package com.mirinex.study.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirinex.study.R
import com.mirinex.study.adapter.StudyDocFileAdapter
import com.mirinex.study.databinding.StudyActivityDocumentDetailsBinding
import com.mirinex.study.models.StudyDocBean
import com.mirinex.study.presenter.DocumentDetailsPresenter
import com.gf.base.router.RouteUtil
import com.gyf.immersionbar.ImmersionBar
import com.h.android.activity.HActivity

class DocumentDetailsActivity : HActivity(),
    DocumentDetailsPresenter.ViewListener {
    lateinit var mBinding: StudyActivityDocumentDetailsBinding
    lateinit var mAdapter: StudyDocFileAdapter
    private val mPresenter: DocumentDetailsPresenter by lazy { DocumentDetailsPresenter(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = StudyActivityDocumentDetailsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.BC2)     //状态栏颜色，不写默认透明色
            .statusBarDarkFont(true)         //状态栏字体色值
            .fitsSystemWindows(true)          //自动设置 paddingTop
            .init()

        // The adapter is attached before the extra is checked, so the list is set up even when the
        // activity closes right away.
        mAdapter = StudyDocFileAdapter()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        mBinding.studyDocumentRecyclerView.layoutManager = layoutManager
        mBinding.studyDocumentRecyclerView.adapter = mAdapter
        mBinding.studyDocumentRecyclerView.visibility = View.VISIBLE

        // Without the extra there is nothing to show. The cast on the next line assumes the extra
        // is a StudyDocBean.
        if (!intent.hasExtra("KEY_DATA")) {
            finish()
            return
        }

        val data = intent.getSerializableExtra("KEY_DATA") as StudyDocBean
        // A null files list is never passed to setList, so the list stays empty.
        if (data.files != null){
            mAdapter.setList(data.files)
            mAdapter.notifyDataSetChanged()
        }

        // The string template turns a null synopsis into the text "null" instead of throwing.
        mBinding.studyDocumentDesc.text = "${data.synopsis}"
        mBinding.studyDocumentType.text = "分类：" + data.sortName

        // position indexes the adapter's current data, which is the files list set above.
        mAdapter.setOnItemClickListener { _, _, position ->
            val itemBean = mAdapter.data[position]
            RouteUtil.getInstance().routeFilePre(itemBean.fileUrl)
        }
    }

    fun onBackClick(view: View) {
        onBackPressed()
    }
}
