/*
 * Holds at most one loading dialog reference for the whole process. show dismisses the current
 * dialog and then creates a new one for the given context.
 */
package com.gf.base.helper

import android.content.Context
import com.gf.base.dialog.CommonLoadingDialog

class LoadingHelper {


    companion object {
        /**
         * Synchronized lazy creation gives every thread the same single instance.
         */
        val instance by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LoadingHelper()
        }
    }

    private var loadingDialog: CommonLoadingDialog? = null


    fun show(context: Context) {
        // Calling show again closes the earlier dialog before replacing the reference.
        dismiss()
        loadingDialog = CommonLoadingDialog(context)
        loadingDialog?.show()
    }

    /**
     * The reference is never cleared here, so later calls only check whether the dialog is still
     * showing.
     */
    fun dismiss(){

        if (loadingDialog == null) {
            return
        }

        if (loadingDialog?.isShowing() == true) {
            loadingDialog?.dismiss()
        }


    }
}
