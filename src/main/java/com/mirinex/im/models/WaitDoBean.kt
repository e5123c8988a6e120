/*
 * Models one pending to-do item and renders its title as styled text.
 */
package com.mirinex.im.models

import android.graphics.Color
import com.gf.base.helper.SpanTextHelper

data class WaitDoBean(
  val applyDate: String,
  val defineName: String,
  val instanceId: String,
  val type: String,
  val userName: String,
){
  /**
   * Types containing 计划 or 总结 get a reminder to fill them in, and other types name the applicant;
   * in both branches the second segment is colored.
   */
  fun getTitle(): CharSequence {
    return if (type.contains("计划")||type.contains("总结")){
      SpanTextHelper().append("您还未写${type}").append("请前往填写", Color.parseColor("#A3621C")).build()
    } else{
      SpanTextHelper().append("来自${userName}的申请").append(type, Color.parseColor("#A3621C")).build()
    }
  }
}
