/*
 * Builds a new mutable list of eight MentalityBean entries on each loadData call, pairing each
 * fixed label with the value 1 in a set order.
 */
package com.mirinex.office.page.summary.util

import com.mirinex.office.fragment.models.MentalityBean

object AddMentalityData {
    fun loadData(): List<MentalityBean> {
        val list = arrayListOf<MentalityBean>()
        list.add(MentalityBean("效率", 1))
        list.add(MentalityBean("坚守承诺", 1))
        list.add(MentalityBean("认真", 1))
        list.add(MentalityBean("爱与奉献", 1))
        list.add(MentalityBean("乐观", 1))
        list.add(MentalityBean("决不找借口", 1))
        list.add(MentalityBean("自信", 1))
        list.add(MentalityBean("保证完成任务", 1))
        return list
    }
}
