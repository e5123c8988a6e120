/*
 * Shows one row per notice reader with an avatar, a name and a read time, copying all three from
 * NoticeUserBean without formatting.
 */
package com.mirinex.im.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.mirinex.im.databinding.ImItemNoticeReadStateBinding
import com.mirinex.im.models.NoticeUserBean

class NoticeReadStateAdapter(data: MutableList<NoticeUserBean>) : BaseQuickAdapter<NoticeUserBean, BaseViewHolder>(R.layout.im_item_notice_read_state, data) {

    override fun convert(baseViewHolder: BaseViewHolder, noticeUserBean: NoticeUserBean) {
        val itemBinding = ImItemNoticeReadStateBinding.bind(baseViewHolder.itemView)
        // The avatar is decoded at 200x200, centre-cropped and then circle-cropped; the user icon
        // shows while loading and also when the load fails.
        Glide.with(context)
            .load(noticeUserBean.avatar)
            .override(200, 200)
            .centerCrop()
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.im_user_icon)
                    .error(R.drawable.im_user_icon).circleCrop()
            )
            .into(itemBinding.noticeUserIcon)
        itemBinding.noticeUserName.text = noticeUserBean.userName
        itemBinding.noticeUserTime.text = noticeUserBean.readDate
    }
}
