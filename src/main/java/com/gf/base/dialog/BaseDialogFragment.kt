/*
 * Provides a data-binding base for dialog fragments: onCreateView inflates the subclass layout
 * once and keeps it in rootView, onActivityCreated styles the dialog window, and show adds or
 * re-shows the fragment synchronously. Subclasses supply getLayoutId and may override initView,
 * initEvent, onInit and getDimAmount. The hooks run in that order: initView only during the first
 * inflation, then initEvent and onInit each time onActivityCreated runs.
 */
package com.gf.base.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.lang.reflect.Field

abstract class BaseDialogFragment : DialogFragment() {
    /**
     * 根 ViewDataBinding
     */
    protected var rootBinding: ViewDataBinding? = null

    /**
     * 根布局
     */
    protected var rootView: View? = null

    /**
     * Object.toString gives the class name plus a hash code, so each instance gets its own
     * fragment tag when show adds it.
     */
    protected val TAG = toString()

    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A view kept from an earlier creation is detached from its old parent so it can be
        // returned again, and initView is not repeated for it.
        if (rootView != null) {
            val parent = rootView!!.parent as ViewGroup
            parent.removeView(rootView)
        } else {
            rootBinding =
                DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            rootView = rootBinding!!.root
            //初始化界面
            initView(savedInstanceState)
        }
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The window is changed only when the fragment has a dialog. A transparent background lets
        // the layout's own shape show, and WRAP_CONTENT sizes the window to the inflated root.
        dialog?.window?.let {
            // 设置背景透明
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setDimAmount(getDimAmount()) // 设置背景变暗程度
            it.attributes.gravity = Gravity.CENTER // 设置居中显示
            it.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ) // 设置宽度和高度
        }
        //初始化事件
        initEvent(savedInstanceState)
        //初始化
        onInit(savedInstanceState)
    }

    /**
     * 初始化界面
     */
    protected open fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * 初始化事件
     */
    protected open fun initEvent(savedInstanceState: Bundle?) {

    }

    /**
     * 初始化
     */
    protected open fun onInit(savedInstanceState: Bundle?) {

    }

    /**
     * 背景变暗程度
     *
     */
    protected open fun getDimAmount(): Float {
        return 0.6f
    }

    fun show(manager: FragmentManager) {
        try {
            // Sets the private DialogFragment flags that its own show methods set, so later
            // dismiss calls treat this instance as shown. If either field lookup fails, the catch
            // runs before the transaction is built and nothing is shown.
            val dismissedField: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
            val shownByMeField: Field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            dismissedField.isAccessible = true
            dismissedField[this] = false
            shownByMeField.isAccessible = true
            shownByMeField[this] = true
            val fragmentTransaction: FragmentTransaction = manager.beginTransaction()
            if (!this.isAdded) {
                fragmentTransaction.add(this, TAG)
            } else {
                fragmentTransaction.show(this)
            }
            // Runs the add or show at once and without the saved-state check, so the fragment is
            // attached by the time show returns.
            fragmentTransaction.commitNowAllowingStateLoss()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
