/*
 * Binds each study item to a video tile showing its title and a thumbnail loaded from imgUrl, with
 * no nested list or click forwarding.
 */
package com.mirinex.study.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.study.R
import com.mirinex.study.models.StudyDocBean
import com.h.android.utils.ImageLoadUtil

class StudyVideoAdapter : BaseQuickAdapter<StudyDocBean, BaseViewHolder>( R.layout.study_fragment_video_item) {
    override fun convert(holder: BaseViewHolder, item: StudyDocBean) {
        holder.setText(R.id.videoTitle,item.title)
        ImageLoadUtil.loadHttpImage(context,item.imgUrl,holder.getView(R.id.videoImage))
    }
}
