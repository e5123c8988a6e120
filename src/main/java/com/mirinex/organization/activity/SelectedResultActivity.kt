/*
 * Shows the groups and people passed in through the launching Intent as one list, lets the user
 * remove entries, and on back returns what was removed. onCreate loads the groups first, then a
 * "dividing" separator item if there is at least one group, and then the people. Each tap on a
 * cancel icon records the id in one of two removal lists and deletes the row. onBackPressed puts
 * those lists into the result Intent under the same keys used for input, so the caller receives
 * the removed ids, not the remaining selection.
 */
package com.mirinex.organization.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirinex.organization.R
import com.mirinex.organization.adpater.UserSelectedAdapter
import com.mirinex.organization.databinding.OrganizationSelectedResultActivityBinding
import com.mirinex.organization.models.OrganizationSelectBean
import com.mirinex.organization.models.UserBean
import com.gyf.immersionbar.ImmersionBar
import com.h.android.activity.HActivity
import java.io.Serializable

class SelectedResultActivity : HActivity() {


    companion object {
        const val SELECTED_PERSON: String = "SELECTED_PERSON"
        const val SELECTED_GROUP: String = "SELECTED_GROUP"
    }


    private lateinit var mBinding: OrganizationSelectedResultActivityBinding

    private lateinit var mAdapter: UserSelectedAdapter

    /**
     * Ids of removed people, in removal order, returned under SELECTED_PERSON.
     */
    private var removeUserIds: ArrayList<Long> = ArrayList()
    /**
     * deptIds of removed groups, returned under SELECTED_GROUP; a group whose deptId is null is
     * recorded as "".
     */
    private var removeDeptIds: ArrayList<String> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.BC2)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true).init()

        mBinding = OrganizationSelectedResultActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // The right title button goes through onBackPressed, so it returns the same result as the
        // back key.
        mBinding.titleRight.setOnClickListener { onBackPressed() }

        mAdapter = UserSelectedAdapter()
        mBinding.userSelectedRecyclerView.layoutManager = LinearLayoutManager(
            this@SelectedResultActivity, RecyclerView.VERTICAL, false
        )
        mBinding.userSelectedRecyclerView.adapter = mAdapter

        mAdapter.addChildClickViewIds(R.id.userItemCancelImage)
        mAdapter.addChildClickViewIds(R.id.groupItemCancelImage)
        // Each branch needs both the right icon and the matching item type; any other click does
        // nothing and records no id.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.getItem(position)

            if (view.id == R.id.userItemCancelImage && data is UserBean) {
                removeUserIds.add(data.id)
                mAdapter.removeAt(position)
                mAdapter.notifyDataSetChanged()

            } else if (view.id == R.id.groupItemCancelImage && data is OrganizationSelectBean) {
                removeDeptIds.add(data.organization.deptId ?: "")
                mAdapter.removeAt(position)
                mAdapter.notifyDataSetChanged()
            }
        }


        val groups = ArrayList<OrganizationSelectBean>()

        // Without this extra, groups stays empty and no separator is added.
        if (intent.hasExtra(SELECTED_GROUP)) {
            @Suppress("UNCHECKED_CAST")
            val list = intent.getSerializableExtra(SELECTED_GROUP)
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<com.mirinex.organization.models.OrganizationSelectBean>")
            // Unchecked cast: a Serializable that is not a List throws ClassCastException here.
            groups.addAll(list as List<OrganizationSelectBean>)
        }

        // For example, 2 groups and 3 people give 6 rows: the two groups, "dividing", then the
        // three people.
        if (groups.isNotEmpty()) {
            mAdapter.addData(groups)
            // separator item between the selected groups and the selected persons
            mAdapter.addData("dividing")
        }

        if (intent.hasExtra(SELECTED_PERSON)) {

            @Suppress("UNCHECKED_CAST")
            val list = intent.getSerializableExtra(SELECTED_PERSON)
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<com.mirinex.organization.models.UserBean>")
            mAdapter.addData(list as List<UserBean>)
        }

        mAdapter.notifyDataSetChanged()
    }


    /**
     * Routes to onBackPressed, so the removal lists are returned here too.
     */
    fun onBackClick(view: View) {
        this.onBackPressed()
    }


    /**
     * Always sets RESULT_OK; if nothing was removed, both lists are sent empty.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(SELECTED_PERSON, removeUserIds as Serializable)
        intent.putExtra(SELECTED_GROUP, removeDeptIds as Serializable)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }


}
