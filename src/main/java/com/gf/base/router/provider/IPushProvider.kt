package com.gf.base.router.provider

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Push service contract, reached through ARouter as an IProvider.
 */
interface IPushProvider : IProvider {

    /**
     * Reads a notification launch intent and returns a String result.
     */
    fun parsStartIntent(context: Context, intent: Intent): String
    /**
     * Sets badge num.
     * 设置角标
     * @param context the context
     * @param num  the number
     */
    fun setBadgeNum(context: Context, num: Int)

    fun resetBadgeNum(context: Context)
    fun cancelAllNotify(context: Context)

    /**
     * 注册推送
     */
    fun registerPush()

    /**
     * 取消推送注册
     */
    fun unregisterPush()

}
