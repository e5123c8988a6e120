/*
 * Forwards a context, activity, fragment or any owner object to showLoadingDialog or
 * dismissLoadingDialog. The file-level JvmName gives Java callers the class name LoadingHelperKt.
 */
@file:JvmName("LoadingHelperKt")

package com.gf.base.helper

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gf.base.dialog.dismissLoadingDialog
import com.gf.base.dialog.showLoadingDialog

fun Context.showLoading(){
    if (this is FragmentActivity) {
        showLoadingDialog(this)
    }
    showLoadingDialog(this)
}


fun FragmentActivity.showLoading(){
    showLoadingDialog(this)
}


fun Fragment.showLoading(){
    showLoadingDialog(this)
}

fun Fragment.dismissLoading(){
    dismissLoadingDialog(this)
}

fun FragmentActivity.dismissLoading(){
    dismissLoadingDialog(this)
}

/**
 * Accepts any receiver, including objects that are not UI components, such as an error consumer.
 */
fun Any.dismissLoading(){
    dismissLoadingDialog(this)
}

/**
 * Argument forms: showLoading(owner) / dismissLoading(owner).
 */
@JvmName("showLoadingOf")
fun showLoading(owner: Any) = showLoadingDialog(owner)

/**
 * Needed because Any.dismissLoading() also compiles to a static method taking one Object, which
 * would clash with this signature.
 */
@JvmName("dismissLoadingOf")
fun dismissLoading(owner: Any) = dismissLoadingDialog(owner)
