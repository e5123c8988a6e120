/*
 * Lists attached files, one row per File, showing the name and size text exactly as the model
 * holds them. The size is not formatted, and rows have no click handling.
 */
package com.mirinex.office.page.rest.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.office.R
import com.mirinex.office.databinding.OfficeItemFileLayBinding
import com.mirinex.office.page.rest.model.File

class ApplyFileAdapter(data: MutableList<File>) :
    BaseQuickAdapter<File, BaseViewHolder>(R.layout.office_item_file_lay, data) {

    override fun convert(holder: BaseViewHolder, item: File) {
        val itemBinding = OfficeItemFileLayBinding.bind(holder.itemView)
        itemBinding.apply {
            itemFileName.text = item.fileName
            itemFileSize.text = item.fileSize
        }
    }
}
