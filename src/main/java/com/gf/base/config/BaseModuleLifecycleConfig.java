/*
 * Drives two start-up phases across modules. Subclasses name the init classes, and each phase
 * creates every one by reflection and calls its hook. Instances are not kept, so the ahead and
 * after calls reach different objects of the same class.
 */
package com.gf.base.config;

import android.app.Application;

/**
 * Runs every module's IModuleInit, found by class name. A name whose class is not in the app is
 * skipped.
 */
public abstract class BaseModuleLifecycleConfig {

    protected abstract String[] initModuleNames();

    public void initModuleAhead(Application application) {
        for (String name : initModuleNames()) {
            IModuleInit init = newModuleInit(name);
            if (init != null) {
                init.onInitAhead(application);
            }
        }
    }

    public void initModuleAfter(Application application) {
        for (String name : initModuleNames()) {
            IModuleInit init = newModuleInit(name);
            if (init != null) {
                init.onInitAfter(application);
            }
        }
    }

    /**
     * Needs an accessible no-arg constructor; an absent class gives null, while a class that
     * exists but cannot be created stops start-up with IllegalStateException.
     */
    private IModuleInit newModuleInit(String name) {
        try {
            return (IModuleInit) Class.forName(name).newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException("Cannot create module init " + name, e);
        }
    }
}
