/*
 * Binds each PersonalDataItem in the list to one main_personal_data_item row, putting its title
 * and its content into two text views.
 */
package com.gf.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gf.main.R
import com.gf.main.models.PersonalDataItem

class PersonalDataAdapter : BaseQuickAdapter<PersonalDataItem, BaseViewHolder>(R.layout.main_personal_data_item) {
    override fun convert(holder: BaseViewHolder, item: PersonalDataItem) {
        holder.setText(R.id.text, item.title)
        holder.setText(R.id.count, item.content)
    }
}
