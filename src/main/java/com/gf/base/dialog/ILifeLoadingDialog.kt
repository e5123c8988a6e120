/*
 * Shows the shared loading layout as a BaseDialogFragment with no background dimming.
 */
package com.gf.base.dialog

import android.animation.ObjectAnimator
import com.gf.base.R
import com.gf.base.databinding.BaseLoadingDialog2Binding

class ILifeLoadingDialog :BaseDialogFragment(){
    override fun getLayoutId() = R.layout.base_loading_dialog2

    /**
     * This is valid only after onCreateView has inflated rootBinding; earlier access fails the
     * cast.
     */
    private val binding by lazy {
        rootBinding as BaseLoadingDialog2Binding
    }

    override fun getDimAmount() = 0f

    private var rotation :ObjectAnimator?=null
}
