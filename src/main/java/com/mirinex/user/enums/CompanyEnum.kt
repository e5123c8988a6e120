/*
 * Fixed list of companies, each with a display name, head code and type.
 */
package com.mirinex.user.enums

/**
 * 企业枚举
 */
enum class CompanyEnum(val companyName: String,val headCode: String,
                        val type: String){
    JXDWY("示例企业一", "jxdwy","dy-jxd"),
    RAJT("示例企业二","","dy")
}
