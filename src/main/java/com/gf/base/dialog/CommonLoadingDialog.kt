/*
 * Adapts a plain Dialog to ProgressListener: every show request maps to show, and every dismiss
 * variant, success or failure, maps to dismiss, with the notice text ignored.
 */
package com.gf.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.gf.base.R
import com.h.android.loadding.ProgressListener
import com.wang.avi.AVLoadingIndicatorView

class CommonLoadingDialog(context: Context) : Dialog(context, R.style.BaseDialog),
    ProgressListener {
    private lateinit var mLoading: AVLoadingIndicatorView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.base_loading_dialog2, null, false)
        setContentView(view)
        // This is bound in onCreate, which Dialog runs on the first show, so mLoading is unset
        // until then.
        mLoading = view.findViewById(R.id.v_loading)
        setOnDismissListener {
        }
    }

    override fun dismissLoadingDialog() {
        dismiss()
    }

    override fun dismissLoadingDialogWithFail(notice: String?) {
        dismiss()
    }

    override fun dismissLoadingDialogWithSuccess(notice: String?) {
        dismiss()
    }

    override fun isShowLoading(): Boolean {
        return isShowing
    }

    override fun showLoadingDialog(notice: String?) {
        show()
    }
}
