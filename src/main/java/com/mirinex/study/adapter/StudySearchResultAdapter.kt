/*
 * Shows mixed search results with a video layout or a document layout per item, chosen by the
 * item's sortType. getDefItemViewType turns "VIDEO" or "DOC" into a type code.
 * onCreateDefViewHolder inflates the video layout only for the video code and otherwise uses the
 * constructor's document layout. convert then fills whichever layout the holder has. Document rows
 * repeat StudyDocAdapter's nested file list and click forwarding.
 */
package com.mirinex.study.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.study.R
import com.mirinex.study.models.StudyDocBean
import com.h.android.utils.ImageLoadUtil

class StudySearchResultAdapter : BaseQuickAdapter<StudyDocBean, BaseViewHolder>(R.layout.study_search_doc_item)  {
    private val TYPE_VIDEO = 1

    private val TYPE_DOC = 2

    override fun convert(holder: BaseViewHolder, item: StudyDocBean) {
        // Any view type other than TYPE_VIDEO takes the document branch, including the library
        // default returned for unknown sortType values. That matches onCreateDefViewHolder, which
        // gives those holders the document layout.
        if(holder.itemViewType==TYPE_VIDEO){
            holder.setText(R.id.itemVideoTitleText,item.title)
            ImageLoadUtil.loadHttpImage(context,item.imgUrl,holder.getView(R.id.itemVideoImage))
            holder.setText(R.id.itemVideoDecsText,item.synopsis.toString())
            holder.setText(R.id.itemVideoTypeText,"分类："+item.sortName)
        }else{
            holder.setText(R.id.docItemTypeText,"分类："+item.sortName)
            holder.setText(R.id.docItemTitleText,item.title.toString())
            val docFilesRecyclerView = holder.getView<RecyclerView>(R.id.docItemFilesRecyclerView)
            //初始化 docFileItem 也就是文件列表
            if(docFilesRecyclerView.adapter == null){
                // This runs only on the first bind of a recycled document row, so the inner
                // adapter and its listener are created once per view.
                val studyDocFileAdapter = StudyDocFileAdapter()
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                //初始化ui 和 适配器
                docFilesRecyclerView.layoutManager = linearLayoutManager
                docFilesRecyclerView.adapter = studyDocFileAdapter
                docFilesRecyclerView.visibility = View.VISIBLE
                docFilesRecyclerView.isNestedScrollingEnabled = false
                //监听事件
                studyDocFileAdapter.setOnItemClickListener { adapter, view, position ->
                    setOnItemChildClick(view, holder.layoutPosition)
                }
            }
            //设置数据
            (docFilesRecyclerView.adapter as StudyDocFileAdapter).setList(item.files)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if(viewType == TYPE_VIDEO){
            return createBaseViewHolder(parent,R.layout.study_search_video_item)
        }
        // DOC rows and rows of unknown sort type both get the constructor layout,
        // study_search_doc_item.
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun getDefItemViewType(position: Int): Int {
        val bean = getItem(position)
        // The literal sits on the left, so a null sortType simply fails the match. The comparison
        // is case-sensitive, so "video" goes to the library default.
        if("VIDEO" == bean.sortType){
            return TYPE_VIDEO
        }
        if("DOC" == bean.sortType){
            return TYPE_DOC
        }
        return super.getDefItemViewType(position)
    }
}
