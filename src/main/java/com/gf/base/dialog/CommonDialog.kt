/*
 * Builds a fixed-layout confirm dialog whose title, content and listeners are set through chained
 * setters. The views are looked up once in init. Title and content are stored and copied into the
 * views only inside show, so a setTitle or setContent call made after showing appears only on the
 * next show.
 */
package com.gf.base.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.gf.base.R
import com.h.android.utils.ScreenUtils

class CommonDialog(context: Context) : Dialog(context, R.style.BaseDialog) {

    private var mOnCancelListener: OnCancelListener? = null
    private var mOnConfirmListener: OnConfirmListener? = null

    private var mTitle = ""
    private var mContent = ""

    private var mTitleView: TextView
    private var mContentView: TextView
    private var mCancelView: TextView
    private var mConfirmView: TextView
    private var mLine: View

    init {
        val view = layoutInflater.inflate(R.layout.base_common_dialog, null, false)
        setContentView(view)
        // The width is the screen width minus 110dp; on a 1080px screen at density 3 that is 1080
        // - 330 = 750px, and the height follows the content.
        window?.setLayout(
            ScreenUtils.getScreenWidth(context) - ConvertUtils.dp2px(110f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mTitleView = view.findViewById(R.id.title)
        mContentView = view.findViewById(R.id.content)
        mCancelView = view.findViewById(R.id.cancelButton)
        mConfirmView = view.findViewById(R.id.confirmButton)
        mLine = view.findViewById(R.id.dialog_line)

        mCancelView.setOnClickListener {
            // With no cancel listener the button just dismisses; with one, dismissing is left to
            // the listener.
            if (null == mOnCancelListener) {
                dismiss()
            } else {
                mOnCancelListener?.onClick(this)
            }
        }

        // Confirm never dismisses by itself and does nothing when no listener is set.
        mConfirmView.setOnClickListener { mOnConfirmListener?.onClick(this) }

    }

    fun setTitle(text: String?): CommonDialog {
        // Null becomes an empty string, so show always has text to set.
        mTitle = text ?: ""
        return this
    }

    fun setTitleViewVisible(enable: Boolean) :CommonDialog {
        if (enable) {
            mTitleView.visibility = View.GONE
            mLine.visibility = View.GONE
        }else{
            mTitleView.visibility = View.VISIBLE
            mLine.visibility = View.VISIBLE
        }
        return this
    }

    fun setContent(text: String?): CommonDialog {
        mContent = text ?: ""
        return this
    }

    fun setOnCancelListener(l: OnCancelListener?): CommonDialog {
        mOnCancelListener = l
        return this
    }

    fun setOnConfirmListener(l: OnConfirmListener?): CommonDialog {
        mOnConfirmListener = l
        return this
    }

    override fun show() {
        super.show()
        mTitleView.text = mTitle
        mContentView.text = mContent
    }

    interface OnCancelListener {
        fun onClick(dialog: CommonDialog)
    }

    interface OnConfirmListener {
        fun onClick(dialog: CommonDialog)
    }

}
