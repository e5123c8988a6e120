/*
 * Shows one paged list of study library items inside a pull-to-refresh layout, driven by a
 * QueryLibraryPageReq taken from the fragment arguments. Setup in onViewCreateOnce picks the
 * adapter and layout from the request's sortType, can add a header that opens the full library,
 * wires item clicks and asks StudyDocPresenter for page one. The presenter answers through
 * updateData or loadError, which close the refresh or load-more state and switch the LoadSir
 * status view. The request object's pageNo is shared by refresh, load-more and reload, so each
 * request reads whatever page the last step left there.
 */
package com.mirinex.study.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.study.R
import com.mirinex.study.activity.DocumentDetailsActivity
import com.mirinex.study.activity.StudyLibraryActivity
import com.mirinex.study.activity.VideoDetailsActivityNew
import com.mirinex.study.adapter.StudyDocAdapter
import com.mirinex.study.adapter.StudyVideoAdapter
import com.mirinex.study.api.QueryLibraryPageReq
import com.mirinex.study.databinding.StudyFragmentChildBinding
import com.mirinex.study.databinding.StudyFragmentHeadBinding
import com.mirinex.study.models.FileBean
import com.mirinex.study.models.PageInfo
import com.mirinex.study.models.StudyDocBean
import com.mirinex.study.presenter.StudyDocPresenter
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.loadSir.ErrorCallBack
import com.gf.base.loadSir.LoadingCallBack
import com.gf.base.router.RouteUtil
import com.gf.base.util.DyToast
import com.gf.base.util.NoDoubleClickUtils
import com.h.android.fragment.HFragment
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable
import zlc.season.rxdownload4.file

class StudyChildFragment : HFragment(),
    StudyDocPresenter.ViewListener,
    OnRefreshLoadMoreListener {

    private lateinit var mBinding: StudyFragmentChildBinding

    /**
     * Assigned only in onViewCreateOnce when the arguments hold KEY_DATA, and it must be set
     * before any refresh, load-more or reload callback reads it.
     */
    internal lateinit var data: QueryLibraryPageReq

    /**
     * Stays null if the arguments had no request, in which case updateData changes nothing in the
     * list.
     */
    private var mAdapter: BaseQuickAdapter<StudyDocBean, BaseViewHolder>? = null

    internal val mPresenter: StudyDocPresenter by lazy {
        StudyDocPresenter(this, this)
    }

    /**
     * First access registers on mBinding.studyRefreshLayout, so it must come after
     * onCreateViewOnce has inflated the binding.
     */
    private val loadSir by lazy {

        LoadSir.Builder()
            .addCallback(LoadingCallBack())
            .addCallback(EmptyCallBack())
            .addCallback(ErrorCallBack())
            .setDefaultCallback(LoadingCallBack::class.java)
            .build()
            .register(mBinding.studyRefreshLayout, object : Callback.OnReloadListener {
                override fun onReload(v: View?) {
                    // 重新加载逻辑
                    mPresenter.loadData(data)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * A first page replaces the list and closes the header, and a later page appends and closes
     * the footer; setNoMoreData stops further load-more once hasNextPage is false.
     */
    override fun updateData(data: PageInfo<StudyDocBean>) {
        loadSir.showSuccess()
        mAdapter?.apply {
            if (data.isFirstPage) {
                setList(data.list)
                mBinding.studyRefreshLayout.finishRefresh()
            } else {
                addData(data.list)
                mBinding.studyRefreshLayout.finishLoadMore()
            }
            mBinding.studyRefreshLayout.setNoMoreData(!data.hasNextPage)
            // Inside apply, this.data is the adapter's item list, not the fragment's request, so
            // the empty view shows when the list holds nothing after this page; for example, a
            // first page with an empty list.
            if (this.data.size == 0) {
                loadSir.showCallback(EmptyCallBack::class.java)
            }
        }
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)
        // Inflated on every setup, but attached to the adapter only when isRecommend is 1.
        val headVewBind = StudyFragmentHeadBinding.inflate(LayoutInflater.from(requireContext()))
        if (arguments != null && requireArguments().containsKey(KEY_DATA)) {
            data = arguments?.getSerializable(KEY_DATA) as QueryLibraryPageReq

            mBinding.studyRefreshLayout.setEnableRefresh(true).setEnableLoadMore(true)
                .setOnRefreshLoadMoreListener(this)
            // "VIDEO" gives a two-column grid with the video adapter and icon; any other value,
            // "DOC" included, gives a vertical list with the document adapter and no icon change.
            when (data.sortType) {
                "VIDEO" -> {
                    mBinding.videoRecyclerView.layoutManager =
                        GridLayoutManager(requireContext(), 2)
                    mAdapter = StudyVideoAdapter() as BaseQuickAdapter<StudyDocBean, BaseViewHolder>
                    headVewBind.studyHeadTitle.text = "推荐视频"
                    headVewBind.studyHeadIcon.setImageResource(R.mipmap.study_icon_video_recommend)
                }
                else -> {
                    mBinding.videoRecyclerView.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    mAdapter = StudyDocAdapter() as BaseQuickAdapter<StudyDocBean, BaseViewHolder>
                    headVewBind.studyHeadTitle.text = "推荐文档"
                }
            }
            if (data.isRecommend == 1) {
                mAdapter?.addHeaderView(headVewBind.root)
                headVewBind.studyMoreText.setOnClickListener {
                    if (context != null && !NoDoubleClickUtils.isDoubleClick()) {
                        val intent = Intent(context, StudyLibraryActivity::class.java)
                        // Passes only the sortType string under this key, not the whole request.
                        intent.putExtra(StudyChildFragment.KEY_DATA, data.sortType)
                        startActivity(intent)
                    }
                }
            }
            mBinding.videoRecyclerView.adapter = mAdapter

            // The clicked item's own sortType picks the detail screen; items whose type is neither
            // "DOC" nor "VIDEO" open nothing.
            mAdapter?.setOnItemClickListener { baseQuickAdapter, view, position ->
                val item = mAdapter!!.getItem(position)
                if (context != null && !NoDoubleClickUtils.isDoubleClick()) {
                    if (item.sortType == "DOC") {
                        val intent = Intent(context, DocumentDetailsActivity::class.java)
                        intent.putExtra("KEY_DATA", item as Serializable)
                        startActivity(intent)
                    } else if (item.sortType == "VIDEO") {
                        val intent = Intent(context, VideoDetailsActivityNew::class.java)
                        intent.putExtra("KEY_DATA", item as Serializable)
                        startActivity(intent)
                    }
                }
            }

            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return@setOnItemChildClickListener
                }
                // Only a FileBean tag on docFileLayout leads to a preview, using its fileUrl as
                // given; other views or tags are ignored.
                val tag: Any? = view.tag
                when (view.id) {
                    R.id.docFileLayout -> {
                        if (tag is FileBean) {
                            RouteUtil.getInstance().routeFilePre(tag.fileUrl)
                        }
                    }
                }

            }

            // Forces page one for the first request, whatever pageNo the serialized request
            // carried.
            loadSir.showCallback(LoadingCallBack::class.java)
            data.pageNo = 1
            mPresenter.loadData(data)
        }
    }

    override fun onCreateViewOnce(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = StudyFragmentChildBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is advanced before the request; a failed load steps it back in
        // loadError, so the next load-more asks for the same page again.
        data.pageNo = data.pageNo + 1
        mPresenter.loadData(data)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Back to page one, so updateData sees a first page and replaces the list instead of
        // appending.
        data.pageNo = 1
        mPresenter.loadData(data)
    }

    /**
     * Unlike the child click handler, this previews the path of the file that rxdownload4's file()
     * extension maps the URL to, not the URL itself.
     */
    override fun openFile(bean: FileBean) {
        RouteUtil.getInstance()
            .routeFilePre(bean.fileUrl.file().path)
    }

    override fun loadError() {
        DyToast.showShort("加载失败")
        // A failure during pull-to-refresh only closes the header and keeps the current list; a
        // failed load-more steps the page back and closes the footer; any other failure,
        // including the first load, replaces the content with the error view.
        if (mBinding.studyRefreshLayout.isRefreshing) {
            mBinding.studyRefreshLayout.finishRefresh()
        } else if (mBinding.studyRefreshLayout.isLoading) {
            data.pageNo = data.pageNo - 1
            // Passing false closes the footer as a failed load rather than a successful one.
            mBinding.studyRefreshLayout.finishLoadMore(false)
        } else {
            loadSir.showCallback(ErrorCallBack::class.java)
        }
    }

    companion object {

        private const val KEY_DATA = "KEY_DATA"

        /**
         * The request travels in the arguments bundle under KEY_DATA, which onViewCreateOnce
         * checks before building anything.
         */
        fun newInstance(data: QueryLibraryPageReq) = StudyChildFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_DATA, data)
            }
        }
    }
}
