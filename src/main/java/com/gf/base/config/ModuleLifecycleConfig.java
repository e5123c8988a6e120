/*
 * Lazily created singleton that feeds the base lifecycle config the module initializer class names
 * from ModuleLifecycleReflexs.
 */
package com.gf.base.config;

/**
 * 模块初始化代理类
 * 用于注入所有子模块生命周期
 */

public class ModuleLifecycleConfig extends BaseModuleLifecycleConfig{

    private static ModuleLifecycleConfig instance;


    public static ModuleLifecycleConfig getInstance() {
        if (null == instance) {
            instance = new ModuleLifecycleConfig();
        }
        return instance;
    }
    @Override
    protected String[] initModuleNames() {
        // Returns the shared static array itself, so any later change to it is seen here.
        return ModuleLifecycleReflexs.initModuleNames;
    }

}
