/*
 * Provides a lazily created single instance whose initPreview sets up routing and the HTTP client
 * once for the whole application.
 */
package com.calrino.preview;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;

public class PreviewInit {
    private static PreviewInit mInstance;
    public static boolean X5Core =false;

    private PreviewInit(){}

    public static PreviewInit getInstance() {
        if (mInstance == null) {
            mInstance = new PreviewInit();
        }
        return mInstance;
    }

    /**
     * Call from the Application before opening any routed screen or starting a download.
     */
    public void initPreview(Application application){
        ARouter.init(application);
        OkGo.getInstance().init(application);
    }
}
