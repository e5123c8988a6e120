/*
 * Declares the two startup hooks a module implements, one run first and one run last, each
 * returning a boolean.
 */
package com.gf.base.config;

import android.app.Application;

/**
 * 模块初始化协议
 */
public interface IModuleInit {

    boolean onInitAhead(Application application); // 最优先的初始化

    boolean onInitAfter(Application application);// 最滞后的初始化
}
