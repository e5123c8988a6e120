/*
 * Binds each study document to a row showing its category label, its title and a nested vertical
 * list of its files drawn by StudyDocFileAdapter. The inner list gets its adapter, layout manager
 * and click listener only the first time a recycled row is bound. Later binds just replace the
 * inner data with setList. A tap on a file row is passed on as an item-child click of this outer
 * adapter, carrying the tapped file view and the outer row's position.
 */
package com.mirinex.study.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.study.R
import com.mirinex.study.models.StudyDocBean

class StudyDocAdapter : BaseQuickAdapter<StudyDocBean, BaseViewHolder>(R.layout.study_fragment_doc_item) {
    
    override fun convert(holder: BaseViewHolder, item: StudyDocBean) {
        holder.setText(R.id.docItemTypeText,"分类："+item.sortName)
        holder.setText(R.id.docTitleText,item.title.toString())
        val docFilesRecyclerView = holder.getView<RecyclerView>(R.id.docFilesRecyclerView)
        //初始化 docFileItem 也就是文件列表
        if(docFilesRecyclerView.adapter == null){
            // This block runs only while the recycled row has no inner adapter yet, so each inner
            // RecyclerView keeps one adapter and one listener however often it is rebound.
            val studyDocFileAdapter = StudyDocFileAdapter()
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            //初始化ui 和 适配器
            docFilesRecyclerView.layoutManager = linearLayoutManager
            docFilesRecyclerView.adapter = studyDocFileAdapter
            docFilesRecyclerView.visibility = View.VISIBLE
            // With nested scrolling off, the inner list does not scroll on its own inside the
            // outer list.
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
