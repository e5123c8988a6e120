/*
 * Shows a loading indicator in a dialog styled with R.style.pre_dialog. It inflates its layout
 * when the dialog is created and keeps a reference to the indicator view.
 */
package com.calrino.preview.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.calrino.preview.R
import com.wang.avi.AVLoadingIndicatorView

class LoadingDialog(context: Context) : Dialog(context, R.style.pre_dialog) {

    ///////////////////////////////////////////////////////////////////////////
    // 控件
    ///////////////////////////////////////////////////////////////////////////
    private lateinit var mLoading: AVLoadingIndicatorView

    /**
     * This runs when the dialog is first created or shown. mLoading stays unset until then, so
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //1. 加载view
        val view = layoutInflater.inflate(R.layout.pre_loading_dialog, null, false)
        setContentView(view)
        //2. 绑定控件
        mLoading = view.findViewById(R.id.v_loading)
    }

}
