/*
 * Listener for location search: gets typed text and the chosen nearby address.
 */
package com.mirinex.im.callback

import com.mirinex.im.models.NearByAddressBean

interface ISearchLocationCallback {
    /***
     * 搜索内容
     */
    fun searchData(data: String)

    /**
     * 选择数据
     * **/
    fun selectLocation(nearByAddress: NearByAddressBean)
}
