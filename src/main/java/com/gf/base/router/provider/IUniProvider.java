/*
 * Contract through which RouteUtil reaches the uni-app layer, resolved through ARouter. It exposes
 * SDK init state as a PublishSubject and opens a uni-app by appid in one of three ways: with a
 * data map, with a page url carrying a query string, or with a data map plus a page path.
 */
package com.gf.base.router.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

public interface IUniProvider extends IProvider {

    /**
     * 监听uniapp sdk 初始化状态
     *
     */
    PublishSubject<Boolean> subscriptionSDKState();


    /**
     * 打开Uniapp并传递数据
     *
     * @param mContext
     * @param appid
     * @param data
     */
    public void routerUniApp(Context mContext, String appid, HashMap<String, Object> data);

    /**
     * 打开Uniapp
     *
     * @param mContext
     * @param appid
     * @param url 需要跳转到页面
     */
    public void openUniApp(Context mContext, String appid, String url);

    /**
     * 打开Uniapp时用(通知uniapp更改的数据)
     *
     * @param mContext
     * @param appid
     * @param pagePath
     */
    public void openUniApp(Context mContext, String appid, HashMap<String, Object> data, String pagePath);


}
