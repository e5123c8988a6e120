/*
 * Shows revoke notices and group tips in the chat list by asking MessageBuildHelper for a view.
 * That view is attached either inside the message bubble or straight onto the row. layoutViews
 * saves the message and position first, because addMessageContentView runs the base layout again
 * with them. Both attach paths first hide every child, so only the new view shows.
 */
package com.mirinex.im.message.holder

import android.view.View
import android.widget.RelativeLayout

import com.mirinex.im.message.helper.MessageBuildHelper
import com.mirinex.im.models.CustomAddType
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class SystemMessageHolder(itemView: View):IMMessageContentHolder(itemView) {

    private lateinit var mMessageInfo:MessageInfo
    private var mPosition =0


    override fun initVariableViews() {

    }

    override fun layoutVariableViews(msg: MessageInfo?, position: Int) {

    }

    override fun getVariableLayout(): Int {
        return 0
    }

    override fun layoutViews(msg: MessageInfo, position: Int) {

        this.mMessageInfo = msg
        this.mPosition = position

        super.layoutViews(msg, position)

        // A null bean, for example from group tip type 8 or a plain text message, leaves the base
        // layout as it is.
        val messageController = MessageBuildHelper.instance.buildSystemMessage(mMessageInfo)
        messageController?.let {
            if (it.addViewType === CustomAddType.ADD_MESSAGE_CONTENT_VIEW) {
                addMessageContentView(it.contentView)
            } else {
                addMessageItemView(it.contentView)
            }
        }
    }


    private fun hideAll(){
        for (i in 0 until (rootView as RelativeLayout).childCount){
            (rootView as RelativeLayout).getChildAt(i).visibility=View.GONE
        }
    }

    fun addMessageItemView(view: View?) {
        hideAll()
        if (null != view) {
            (rootView as RelativeLayout).removeView(view)
            (rootView as RelativeLayout).addView(view)
        }
    }

    fun addMessageContentView(view: View?) {
        hideAll()
        // Layout runs again after hideAll so the bubble frame is rebuilt before the custom view is
        // placed into it; the frame's row, hidden with the rest, is shown again.
        super.layoutViews(mMessageInfo, mPosition)
        msgContentLinear.visibility = View.VISIBLE
        if (null != view) {
            for (i in 0 until msgContentFrame.childCount) {
                msgContentFrame.getChildAt(i).visibility = View.GONE
            }
            // Removing the view first means a view already in this frame is added again at the end
            // rather than rejected for having a parent.
            msgContentFrame.removeView(view)
            msgContentFrame.addView(view)
        }
    }

}
