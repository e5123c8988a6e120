/*
 * Callbacks for showing a loading dialog, dismissing it with a success or failure notice, and
 * checking whether it is visible.
 */
package com.h.android.loadding

interface ProgressListener {
    fun showLoadingDialog(notice: String?)
    fun dismissLoadingDialogWithFail(notice: String?)
    fun dismissLoadingDialogWithSuccess(notice: String?)
    fun dismissLoadingDialog()
    fun isShowLoading(): Boolean
}
