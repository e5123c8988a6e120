/*
 * Inflates the picker's title bar and conversation list into this vertical layout and hands out
 * both. The activity sets the title and the click handling on them, while loading goes straight to
 * the list.
 */
package com.mirinex.im.ui.forward.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mirinex.im.databinding.ImForwardLayoutBinding
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout

/**
 * The forward picker's body (im_forward_layout): a title over the list of conversations.
 */
class IMForwardSelectLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Attached to this view during inflation, so no addView call follows.
     */
    private val binding = ImForwardLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    val titleBar: TitleBarLayout get() = binding.conversationTitle

    val conversationList: IMForwardSelectListLayout get() = binding.conversationList

    /** Lists the user's conversations; callback hears how that went. */
    fun loadConversation(callback: IUIKitCallBack) = binding.conversationList.loadConversation(callback)
}
