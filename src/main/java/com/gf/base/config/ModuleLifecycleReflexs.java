/*
 * Holds the fully qualified class names of module initializers, ordered IM, base, then office.
 */
package com.gf.base.config;

/**
 * 应用模块生命周期初始化任务集
 */

public class ModuleLifecycleReflexs {

    private static final String BaseInit = "com.gf.base.config.BaseModuleInit";
    /**
     * These are plain strings, so this class has no compile-time dependency on the classes they
     * name.
     */
    private static final String IMInit = "com.mirinex.im.ImModuleInit";
    private static final String OfficeInit = "com.mirinex.office.OfficeModuleInit";

    //模块初始化配置
    public static String[] initModuleNames = {
            IMInit,
            BaseInit,
            OfficeInit
    };

}
