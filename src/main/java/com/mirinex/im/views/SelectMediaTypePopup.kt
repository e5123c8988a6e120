/*
 * Popup at the bottom of the screen that lets the user pick an image row or a second row, and
 * reports the choice through a SelectPopupCall. The constructor inflates the content view and
 * wires its clicks, then wraps that view in a PopupWindow. show displays the window at the bottom
 * and toggles brightness, and the dismiss listener toggles it again. Every path that closes the
 * popup goes through that listener, so each show is paired with exactly one restore.
 */
package com.mirinex.im.views

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.mirinex.im.R
import com.gf.base.dialog.CommonPopup

/**
 * <p>
 * 选择媒体类型
 */
class SelectMediaTypePopup : CommonPopup {

    private val context: Context
    private val contentView: View
    private var popupWindow: PopupWindow? = null
    private var call: SelectPopupCall? = null


    constructor(context: Context) : super(context) {
        // Must be assigned before initView runs, because initView inflates the layout with this
        // context.
        this.context = context
        this.contentView = initView()
        initPopup(contentView)
    }


    private fun initPopup(rootView: View) {
        popupWindow = PopupWindow(rootView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            setBackgroundDrawable(BitmapDrawable())
            animationStyle = R.style.imPopupWindow
            isOutsideTouchable = false
            isTouchable = true
            isFocusable = true
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            setOnDismissListener {
                //关闭时，背景恢复不变
                toggleBright()
            }
        }
    }


    /**
     * Only relabels the two rows. The callback still receives index 0 with "image" and index 1
     * with "file".
     */
    fun setButtonText(imageStr: String, videoStr: String) {
        val imageTv = contentView.findViewById<AppCompatTextView>(R.id.select_popup_image)
        val videoTv = contentView.findViewById<AppCompatTextView>(R.id.select_popup_video)
        imageTv.text = imageStr
        videoTv.text = videoStr
    }

    /**
     * With the row set to GONE, its click listener can no longer fire, so index 1 is never
     * reported.
     */
    fun hideVideoItem() {
        contentView.findViewById<AppCompatTextView>(R.id.select_popup_video).visibility = View.GONE
    }

    private fun initView(): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.im_popup_select_type_lay, null, false)
        // call stays null until setCall runs, so a tap before then still closes the popup but
        // reports nothing.
        contentView.findViewById<View>(R.id.select_popup_image).setOnClickListener {
            call?.selectItem(0, "image")
            dismiss()
        }
        contentView.findViewById<View>(R.id.select_popup_video).setOnClickListener {
            call?.selectItem(1, "file")
            dismiss()
        }
        contentView.findViewById<View>(R.id.select_popup_cancel).setOnClickListener {
            dismiss()
        }
        return contentView
    }

    fun setCall(call: SelectPopupCall) {
        this.call = call
    }

    fun interface SelectPopupCall {
        fun selectItem(index: Int, text: String)
    }


    fun show() {
        // The guard stops toggleBright from running twice for a single dismiss, which would leave
        // the background brightness unbalanced.
        if (popupWindow!!.isShowing) return
        popupWindow!!.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        //show时压暗背景，恢复在dismiss中
        toggleBright()
    }

    /**
     * 关闭弹窗
     */
    private fun dismiss() {
        popupWindow!!.dismiss()
    }
}
