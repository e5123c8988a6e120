/*
 * Binds each group search result row, taking the group name from the search model and the avatar
 * from the conversation that ConversationManager holds for the result's groupId.
 */
package com.mirinex.im.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.mirinex.im.databinding.ImItemSearchGroupBinding
import com.mirinex.im.models.SearchGroupModel
import com.mirinex.im.ui.conversation.ConversationManager

class GroupSearchAdapter :
    BaseQuickAdapter<SearchGroupModel, BaseViewHolder>(R.layout.im_item_search_group, null) {
    override fun convert(holder: BaseViewHolder, item: SearchGroupModel) {
        val bind = ImItemSearchGroupBinding.bind(holder.itemView)
        val conversation =
            ConversationManager.getInstance().getConversationById(item.groupId)
        // When no conversation matches the group id, setConversation is skipped and only the name
        // is written.
        if (conversation != null) {
            bind.groupHead.setConversation(conversation)
        }
        bind.groupName.text = item.groupName
    }
}
