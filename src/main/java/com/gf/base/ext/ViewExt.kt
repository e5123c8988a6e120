/*
 * Provides view helpers: a click listener that drops taps arriving too soon after the last
 * accepted one, enabling a view by re-running a predicate when an EditText's text or a CheckBox's
 * state changes, and dp-to-pixel conversion.
 */
package com.gf.base.ext

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText

//点击事件防抖
fun View.setOnSingleClickListener(clickDelayTime: Int = 1000, action: (view: View) -> Unit) {
    // Each listener keeps its own time, and starting at 0 lets the first click through.
    var lastClickTime = 0L
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val curClickTime = System.currentTimeMillis()
            // With the default 1000 ms, clicks at 5000 and 5600 run the action only once. The
            // window restarts only from accepted clicks.
            if ((curClickTime - lastClickTime) >= clickDelayTime) {
                lastClickTime = curClickTime
                action(v)
            }
        }
    })
}

fun View.enable(et : EditText, method: () -> Boolean){
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The predicate runs only after an edit, so the view's starting state is left as it is
            // until the first change.
            this@enable.isEnabled = method()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }
    et.addTextChangedListener(watcher)
}

fun View.enable(cb : CheckBox, method: () -> Boolean){
    // This replaces any checked-change listener already set on the checkbox.
    cb.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            this@enable.isEnabled = method()
        }
    })
}

/**
 * Uses the system display metrics and truncates the result. At density 1.5, 3.5f becomes 5.25 and
 * then 5.
 */
val Float.dp: Int
    get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this,
            Resources.getSystem().displayMetrics
    ).toInt()

val Int.dp: Int
    get() = this.toFloat().dp
