/*
 * Inflates the row without a parent and exposes its root view and delete button, so the owner adds
 * the row and wires the deletion itself.
 */
package com.mirinex.office.page.rest.from.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.mirinex.office.databinding.OfficeItemProcessUserBinding

/** One person in an approval process row: the name with its delete button (office_item_process_user). */
class ProcessItem(context: Context) {
    private val binding = OfficeItemProcessUserBinding.inflate(LayoutInflater.from(context))
    val itemView: View = binding.root
    val progress_user_del: View = binding.progressUserDel

    fun setName(name: String) {
        binding.progressUserName.text = name
    }
}
