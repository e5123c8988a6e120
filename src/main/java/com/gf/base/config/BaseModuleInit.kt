/*
 * Early-phase module setup. It installs global SmartRefreshLayout header and footer factories,
 * registers the LoadSir state pages with loading as the default, and initializes preview with the
 * application. Both phases return false.
 */
package com.gf.base.config

import android.app.Application
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.loadSir.ErrorCallBack
import com.gf.base.loadSir.LoadingCallBack
import com.calrino.preview.PreviewInit
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class BaseModuleInit : IModuleInit {
    override fun onInitAhead(application: Application?): Boolean {
        initRefreshLayout()
        initLoadSir()
        PreviewInit.getInstance().initPreview(application)
        return false
    }

    /**
     * The callbacks are added before the default is set, and commit makes this builder the global
     * configuration for later LoadSir registrations.
     */
    private fun initLoadSir() {
        LoadSir.beginBuilder()
            .addCallback(ErrorCallBack())
            .addCallback(EmptyCallBack())
            .addCallback(LoadingCallBack())
            .setDefaultCallback(LoadingCallBack::class.java) //设置默认加载状态页
            .commit()
    }

    override fun onInitAfter(application: Application?): Boolean {
        return false
    }


    /**
     * These creators are static and apply only to refresh layouts created afterwards, so this must
     * run before any screen inflates one. The layout argument is unused. The footer icon size is
     * set to 20.
     */
    private fun initRefreshLayout() {
        //设置刷新控件样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            return@setDefaultRefreshHeaderCreator ClassicsHeader(context)
        }
        //设置刷新控件底部样式
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            return@setDefaultRefreshFooterCreator ClassicsFooter(context).setDrawableSize(20f)
        }
    }
}
