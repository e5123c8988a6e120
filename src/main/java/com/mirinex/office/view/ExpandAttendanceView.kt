/*
 * A collapsible attendance card that reads a title and remark from XML attributes and inflates its
 * data-binding layout into itself. It fills a content list with one row per
 * ClockStatisticsDetailInfo. Tapping llExpand flips isExpand, shows or hides llExpandContent,
 * rotates the ivExpand arrow between 0 and 180 degrees, and then notifies the registered listener.
 * expand and collapse keep the flag, the visibility and the arrow in step. refreshChildData
 * rebuilds every row on each call.
 */
package com.mirinex.office.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.mirinex.office.R
import com.mirinex.office.bean.ClockStatisticsDetailInfo
import com.mirinex.office.databinding.OfficeViewExpandAttendacneChildBinding
import com.mirinex.office.databinding.OfficeViewExpandAttendanceBinding

class ExpandAttendanceView : FrameLayout {
    private var title: CharSequence? = ""
    private var remark: CharSequence? = ""
    private var expandText: CharSequence? = ""
    private var remarkVisibility = false

    private lateinit var binding: OfficeViewExpandAttendanceBinding

    /**
     * Assigning this directly changes no views; use setExpand, expand or collapse to keep the
     * arrow and the content in step.
     */
    var isExpand = false

    private var onExpandClickListener: ((view: ExpandAttendanceView, expand: Boolean) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)  : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)  : super(context, attrs, defStyleAttr) {

        initView(attrs)
        initEvent()
    }

    private fun initView(attrs: AttributeSet?){
        // The attributes are read before inflation so title and remark are ready to bind, and the
        // TypedArray must be recycled once they are read.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandAttendanceView)
        title = attributes.getString(R.styleable.ExpandAttendanceView_eav_title)
        remark = attributes.getString(R.styleable.ExpandAttendanceView_eav_remark)
        attributes.recycle()

        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.office_view_expand_attendance, this, true)

        binding.tvTitle.text = title

        binding.tvDesc.text = remark
        // A blank remark such as "  " hides the description, not just a null one.
        binding.tvDesc.visibility = if (remark.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    private fun initEvent(){
        binding.llExpand.setOnClickListener {
            // The flag flips first, so both the expand or collapse branch and the listener see the
            // new state.
            isExpand = !isExpand
            if (isExpand) {
                expand(true)
                binding.llExpandContent.visibility = View.VISIBLE
            }else {
                collapse(true)
                binding.llExpandContent.visibility = View.GONE
            }

            // The listener runs after the views have already been updated.
            onExpandClickListener?.invoke(this, isExpand)
        }
    }

    fun setExpandText(expandMessage: CharSequence?){
        binding.tvExpandMessage.text = expandMessage
    }

    fun setOnExpandClickListener(listener: (view: ExpandAttendanceView, expand: Boolean) -> Unit){
        onExpandClickListener = listener
    }

    /**
     * By default the left text joins startDate and week with no separator. A null rightText leaves
     * each row's right text null.
     */
    fun refreshChildData(
        data: List<ClockStatisticsDetailInfo>?,
        leftText: (ClockStatisticsDetailInfo) -> CharSequence? = { ClockCardStatisticsRecord -> "${ClockCardStatisticsRecord.startDate}${ClockCardStatisticsRecord.week}"},
        rightText: ((ClockStatisticsDetailInfo) -> CharSequence?)? = { ClockCardStatisticsRecord -> ClockCardStatisticsRecord.time },
        rightClickListener: ((ClockStatisticsDetailInfo) -> Unit)? = null) {

        // Null and empty lists clear rows from an earlier call before showing the message.
        if (data.isNullOrEmpty()) {
            binding.llContent.removeAllViews()
            binding.tvMessage.text = "暂无数据"
            binding.tvMessage.visibility = View.VISIBLE
            return
        }
        binding.tvMessage.visibility = View.GONE

        binding.llContent.removeAllViews()

        for (clockCardStatisticsRecord in data){
            // Each row's click captures its own record, so the callback receives the record that
            // was tapped.
            addChildContent(leftText(clockCardStatisticsRecord), rightText?.invoke(clockCardStatisticsRecord)){
                rightClickListener?.invoke(clockCardStatisticsRecord)
            }
        }
    }

    private fun addChildContent(leftText: CharSequence?, rightText: CharSequence?, rightClickListener: (() -> Unit)? = null){
        val childBinding = DataBindingUtil.inflate<OfficeViewExpandAttendacneChildBinding>(LayoutInflater.from(context), R.layout.office_view_expand_attendacne_child, null, false)
        childBinding.tvLeft.text = leftText
        childBinding.tvRight.text = rightText
        childBinding.tvRight.setOnClickListener {
            rightClickListener?.invoke()
        }
        binding.llContent.addView(childBinding.root)
    }

    fun clearAllChildren() {
        // This clears the rows but leaves tvMessage as it is, so isNothing returns true while no
        // message shows.
        binding.llContent.removeAllViews()
    }

    /**
     * hasAnimator defaults to false, so the arrow snaps straight to its end rotation.
     */
    fun setExpand(isExpand: Boolean, hasAnimator: Boolean = false){
        if (isExpand) {
            expand(hasAnimator)
            return
        }
        collapse(hasAnimator)
    }

    fun expand(hasAnimator: Boolean) {
        isExpand = true
        binding.llExpandContent.visibility = View.VISIBLE

        if (hasAnimator) {
            // The animation always starts from 0 whatever the current rotation is, so expanding
            // twice replays the full 0 to 180 turn.
            val animator = ObjectAnimator.ofFloat(binding.ivExpand, "rotation", 0.0f, 180.0f)
            animator.duration = 200
            animator.start()
            return
        }

        // Without animation the final angle is set directly, so the arrow still matches the state.
        binding.ivExpand.rotation = 180.0f
    }

    fun collapse(hasAnimator: Boolean) {
        isExpand = false
        binding.llExpandContent.visibility = View.GONE

        if (hasAnimator) {
            // This mirrors expand, always running from 180 back to 0 over 200 ms.
            val animator = ObjectAnimator.ofFloat(binding.ivExpand, "rotation", 180.0f, 0.0f)
            animator.duration = 200
            animator.start()
            return
        }

        binding.ivExpand.rotation = 0.0f
    }

    /**
     * Counts only the rows in llContent. After a null or empty refresh, no rows remain.
     */
    fun isNothing(): Boolean {
        return binding.llContent.childCount == 0
    }

}
