/*
 * Groups the string keys for the yearly summary categories in a companion object, so callers read
 * them as compile-time constants such as SummaryYearType.WEALTH_KEY without an instance.
 */
package com.mirinex.office.page.summary.util

class SummaryYearType {
    companion object {
        //排序key
        const val WEALTH_KEY = "wealth"            //财富
        const val FINANCE_KEY = "finance"          //财务
        const val MANAGEMENT_KEY = "management"    //管理
        /**
         * The stored value is healthyLeisure, not healthy, so lookups must go through this
         * constant rather than its name.
         */
        const val HEALTHY_KEY = "healthyLeisure"   //健康休闲
        const val FAMILY_KEY = "family"            //家庭
        const val STUDY_KEY = "study"              //学习
        const val CLIENT_KEY = "client"            //客户
        const val INTERPERSONAL_KEY = "interpersonal"    //人际
    }
}
