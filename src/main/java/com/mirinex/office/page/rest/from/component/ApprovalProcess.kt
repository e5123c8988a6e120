/*
 * Builds a block with two rows of people: approvers and copy recipients. Each row shows at most
 * two names, plus a "查看全部" entry that opens OperatorDialog with the full list. The constructor
 * inflates the layout, fills both lists with fixed names, binds the views and then builds both
 * rows. Deleting a name changes the list and rebuilds that row, and every rebuild refreshes both
 * count labels.
 */
package com.mirinex.office.page.rest.from.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.mirinex.office.R
import com.mirinex.office.page.component.OperatorDialog

/**
 * 审批流程 组件
 */
class ApprovalProcess(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private lateinit var office_add_user //审批人添加按钮
            : AppCompatImageView

    private lateinit var approve_num //多少人审批
            : AppCompatTextView

    private lateinit var approve_user_lay: LinearLayout //审批人容器

    private lateinit var cc_add_user //抄送人添加按钮
            : AppCompatImageView

    private lateinit var cc_num //抄送人数量
            : AppCompatTextView

    private lateinit var cc_user_lay: LinearLayout //抄送人容器

    /**
     * Approver names. The delete buttons change this list directly, so approve_num always counts
     * what is left.
     */
    private val approveUserArray: ArrayList<String> = arrayListOf()
    private val ccUserArray: ArrayList<String> = arrayListOf()

    /**
     * Inflating must come first, because initView looks up views inside office_approval_process.
     */
    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.office_approval_process, this)
        approveUserArray.add("张三222")
        approveUserArray.add("张三AAA")
        approveUserArray.add("张三CCC")
        approveUserArray.add("张三CCC")
        approveUserArray.add("张三CCC")
        approveUserArray.add("张三CCC")
        approveUserArray.add("张三CCC")
        approveUserArray.add("张三CCC")
        ccUserArray.add("张三CCC")
        ccUserArray.add("张三CCC")
        ccUserArray.add("张三CCC")
        // Runs after both lists are filled, so the first build already shows their names and
        // counts.
        initView()
    }

    private fun initView() {
        approve_num = findViewById(R.id.approve_num)
        office_add_user = findViewById(R.id.office_add_user)
        approve_user_lay = findViewById(R.id.approve_user_lay)

        cc_num = findViewById(R.id.cc_num)
        cc_add_user = findViewById(R.id.cc_add_user)
        cc_user_lay = findViewById(R.id.cc_user_lay)

        office_add_user.setOnClickListener {

        }
        cc_add_user.setOnClickListener {

        }
        buildUser(approve_user_lay, approveUserArray)
        buildUser(cc_user_lay, ccUserArray)
    }

    /**
     * Rebuilds the row from scratch. With eight names it adds "查看全部" first, then the first two
     * names, and the label reads "8 人审批".
     */
    private fun buildUser(rootView: LinearLayout, userList: MutableList<String>) {
        rootView.removeAllViews()
        if (userList.size < 0) return
        // The "view all" entry appears only when some names are not shown inline, that is, when
        // there are three or more.
        if (userList.size > 2) {
            val component = ProcessItem(context)
            component.progress_user_del.visibility = View.GONE
            component.setName("查看全部")
            component.itemView.setOnClickListener {
                val operatorDialog = OperatorDialog(context)
                operatorDialog.initUserRv(userList)
                operatorDialog.show()
            }
            rootView.addView(component.itemView)
        }
        // Only indices 0 and 1 get an item. Later entries can be reached only through the dialog.
        for (i in userList.indices) {
            if (i < 2) {
                val component = ProcessItem(context)
                // The listener captures the index i. After the removal the row is rebuilt, so the
                // next visible entry moves into the slot that was emptied.
                component.progress_user_del.setOnClickListener {
                    userList.removeAt(i)
                    buildUser(rootView, userList)
                }
                component.setName(userList[i])
                component.itemView.setOnClickListener {

                }
                rootView.addView(component.itemView)
            }
        }
        // Reads both fields, not userList, so each call updates both labels whichever row was
        // rebuilt.
        approve_num.text = approveUserArray.size.toString() + " 人审批"
        cc_num.text = ccUserArray.size.toString() + " 人抄送"
    }

}
