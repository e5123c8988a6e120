/*
 * Shows and hides one loading dialog per activity or fragment, from wherever code runs. Each owner
 * looks for an existing ILifeLoadingDialog in its own fragment manager (the activity's support
 * manager or the fragment's child manager) before making a new one. The Any forms act on the top
 * activity of the stack, or do nothing when there is none. Dismissing retries once after 200 ms
 * when the dialog is not yet added. The owner-argument functions choose the form by runtime type.
 */
package com.gf.base.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gf.base.coroutine.request
import com.h.android.HAndroid
import kotlinx.coroutines.delay

/**
 *描述：LoadingDialog 相关扩展函数
 */

/**
 * 获取 LoadingDialog
 */
fun FragmentActivity.getLoadingDialog(): ILifeLoadingDialog {
    // An instance already in this manager is returned, so repeated calls do not stack dialogs.
    // Otherwise a new, unadded one is returned.
    for (temp in supportFragmentManager.fragments) {
        if (temp is ILifeLoadingDialog) {
            return temp
        }
    }
    return ILifeLoadingDialog()
}

/**
 * 显示Dialog
 */
fun FragmentActivity.showLoadingDialog() {
    this.getLoadingDialog().show(supportFragmentManager)
}


/**
 * 获取 LoadingDialog
 */
fun Fragment.getLoadingDialog(): ILifeLoadingDialog {
    // Only this fragment's child manager is searched, not the activity's, so a dialog shown from
    // the activity is not found here.
    for (temp in childFragmentManager.fragments) {
        if (temp is ILifeLoadingDialog) {
            return temp
        }
    }
    return ILifeLoadingDialog()
}

/**
 * 显示Dialog
 */
fun Fragment.showLoadingDialog() {
    // Uses the child manager, so this loader is kept apart from the activity's.
    this.getLoadingDialog().show(childFragmentManager)
}

/**
 * 显示Dialog
 */
fun Any.showLoadingDialog() {
    ((HAndroid.getActivityStackProvider().topActivity as? FragmentActivity)
        ?: return).showLoadingDialog()
}

/**
 * 取消显示Dialog
 */
fun FragmentActivity.dismissLoadingDialog() {
    // If no added instance is found, the lookup is retried after 200 ms and an instance added
    // by then is dismissed, allowing state loss; when none is, there is nothing to close.
    if (this.getLoadingDialog().isAdded) {
        // getLoadingDialog runs again, but with an added instance present it returns that same
        // one, so dismiss closes the shown dialog.
        this.getLoadingDialog().dismiss()
    } else {
        request {
            delay(200)
            // The dialog is looked up again instead of reusing the first result, because that
            // result was a new, unadded instance that could never become the shown one.
            this@dismissLoadingDialog.getLoadingDialog().takeIf { it.isAdded }?.dismissAllowingStateLoss()
        }
    }

}

/**
 * 取消显示Dialog
 */
fun Fragment.dismissLoadingDialog() {
    // Same as the activity version, but searches the child manager.
    if (this.getLoadingDialog().isAdded) {
        this.getLoadingDialog().dismiss()
    } else {
        request {
            delay(200)
            this@dismissLoadingDialog.getLoadingDialog().takeIf { it.isAdded }?.dismissAllowingStateLoss()
        }

    }
}

/**
 * 取消显示Dialog
 */
fun Any.dismissLoadingDialog() {
    ((HAndroid.getActivityStackProvider().topActivity as? FragmentActivity)
        ?: return).dismissLoadingDialog()
}

/**
 * Argument forms of the extensions above: showLoadingDialog(owner) / dismissLoadingDialog(owner).
 */
@JvmName("showLoadingDialogOf")
fun showLoadingDialog(owner: Any) = when (owner) {
    is FragmentActivity -> owner.showLoadingDialog()
    is Fragment -> owner.showLoadingDialog()
    else -> owner.showLoadingDialog()
}

/**
 * Each branch relies on the smart cast to pick the specific extension; in the else branch owner is
 * only Any, so the top activity is used instead of owner.
 */
@JvmName("dismissLoadingDialogOf")
fun dismissLoadingDialog(owner: Any) = when (owner) {
    is FragmentActivity -> owner.dismissLoadingDialog()
    is Fragment -> owner.dismissLoadingDialog()
    else -> owner.dismissLoadingDialog()
}
