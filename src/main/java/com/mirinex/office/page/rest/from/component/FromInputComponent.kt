/*
 * Single-line text field of a dynamic form. The field's definition comes in as JSON. parseJson
 * fills the hint, title and preset value and decides whether input is required. getFromJson
 * returns the entered value keyed by the model name. check blocks an empty required field with a
 * toast. parseJson must run before getFromJson or check, because both dereference inputModel with
 * !! and would throw otherwise.
 */
package com.mirinex.office.page.rest.from.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.mirinex.office.R
import com.mirinex.office.page.rest.model.ComponentBuildModel
import com.gf.base.util.DyToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/***
 * 单行文本
 * ComponentType.INPUT
 * */
class FromInputComponent(mContext: Context, attrs: AttributeSet?) :
    LinearLayout(mContext, attrs),
    FromComponent {

    private var com_input_required //是否是必填项
            : AppCompatTextView? = null
    private var com_input_title //标题
            : AppCompatTextView? = null
    private var com_input_edt: AppCompatEditText? = null //输入框

    private var inputModel: ComponentBuildModel? = null //当前实体类
    /**
     * Starts false, so a field with no rules is optional.
     */
    private var required = false
    override fun parseJson(formModuleJson: String) {
        inputModel = Gson().fromJson<ComponentBuildModel>(
            formModuleJson, object : TypeToken<ComponentBuildModel>() {}
                .type
        )
        com_input_edt!!.hint=inputModel!!.options.placeholder
        com_input_title!!.text=inputModel!!.label
        com_input_edt!!.setText(inputModel!!.options.value)
        // Each rule overwrites the flag with its second data-class property, so only the last rule
        // counts.
        inputModel!!.rules.forEach { required = it.component2() }
        com_input_required!!.visibility =  if (required) View.VISIBLE else View.GONE
    }

    /**
     * Returns two entries. With model "reason" and label "原因" it gives {"reason_label": "原因",
     * "reason": typed text}.
     */
    override fun getFromJson(): Map<String, Any> {
        val param: MutableMap<String, Any> = HashMap() //传的数据
        param["${inputModel!!.options.model}_label"] = inputModel!!.label
        param[inputModel!!.options.model ] = "${com_input_edt!!.text}"
        return param
    }

    /**
     * Always passes for optional fields. Required fields fail on empty text and show
     * "<label>是必填项".
     */
    override fun check(): Boolean {
        var checkFlag = true
        if (required) {
            if (com_input_edt!!.text == null || "${com_input_edt!!.text}".isEmpty()) {
                checkFlag = false
                DyToast.showShort("${inputModel!!.label}是必填项")
            }
        }
        return checkFlag
    }

    /**
     * The views are bound during construction, so they exist before parseJson writes into them.
     */
    init {
        val viewRoot = LayoutInflater.from(mContext)
            .inflate(R.layout.office_component_input_lay, this)
        com_input_required = viewRoot.findViewById(R.id.com_input_required)
        com_input_title = viewRoot.findViewById(R.id.com_input_title)
        com_input_edt = viewRoot.findViewById(R.id.com_input_edt)
    }
}
