/*
 * Sets up process-wide services at start-up, but only in the main process, so other processes of
 * the app get none of them. onCreate runs a fixed order: ARouter's route tables are registered,
 * module hooks run, RxJava and HAndroid get their error and loading-dialog handlers, ARouter is
 * initialised and four providers are fetched, then the utility, crash and analytics libraries
 * start. The loading-dialog provider is handed to HAndroid so later screens get a
 * CommonLoadingDialog tied to their Activity or Fragment. Crash reporting reads the process name
 * from /proc to decide whether this process uploads reports.
 */
package com.gf.ad

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.gf.base.BuildConfig
import com.gf.base.config.ModuleLifecycleConfig
import com.gf.base.dialog.CommonLoadingDialog
import com.gf.base.exception.ThrowableConvertUtils
import com.gf.base.router.provider.IFlutterProvider
import com.gf.base.router.provider.IPushProvider
import com.gf.base.router.provider.IUniProvider
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.isMainProcess
import com.h.android.HAndroid
import com.h.android.loadding.ProgressHUDFactory
import com.h.android.loadding.ProgressListener
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import io.reactivex.plugins.RxJavaPlugins
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class GApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // All setup below runs only when isMainProcess returns true.
        val isMainProcess = this.isMainProcess()
        if (isMainProcess) {
            Log.i("uni-App", "init---onCreate");
            // No Gradle plugin registers ARouter's generated tables in this build: hand them over before the first ARouter.init
            LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }.let { register ->
                listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Providers\$\$app", "Interceptors\$\$app")
                    .forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it") }
            }
            ModuleLifecycleConfig.getInstance().initModuleAhead(this)
            // With a global handler set, RxJava errors that no subscriber can receive come here
            // instead of the thread's uncaught-exception handler; they are logged only in debug
            // builds and otherwise dropped.
            RxJavaPlugins.setErrorHandler {
                if (BuildConfig.DEBUG) {
                    Log.d("======>rxjava", "error", it)
                }
            }
            val mergeProvider: MutableList<ProgressHUDFactory.ProgressHUDProvider> =
                emptyList<ProgressHUDFactory.ProgressHUDProvider>().toMutableList()
            // mProgressHUDProvider is a property, so it is already built when onCreate runs even
            // though it is declared further down; the error function turns any Throwable into a
            // message string.
            HAndroid.init(
                HAndroid.Builder(this)
                    .setDebug(true)
                    .setProgressProvider(mProgressHUDProvider)
                    .setErrorConvertFunction {
                        return@setErrorConvertFunction ThrowableConvertUtils.convertThrowable2String(it)
                    }
            )
            // openLog and openDebug must come before ARouter.init to take effect.
            if (BuildConfig.DEBUG) {
                // 打印日志
                ARouter.openLog()
                ARouter.openDebug()
            }

            ARouter.init(this)
            // Each navigation call creates the provider and runs its init now, in this order,
            // before Bugly and Umeng start; the returned instances are not kept.
            ARouter.getInstance().navigation(IPushProvider::class.java)
            ARouter.getInstance().navigation(IUniProvider::class.java)
            ARouter.getInstance().navigation(IFlutterProvider::class.java)
            ARouter.getInstance().navigation(IUserProvider::class.java)
            // 初始化Util工具类
            Utils.init(this)
            initBugly()
            initUmeng()
        }
    }

    private fun initUmeng() {
        // The arguments are the app key, a channel name, the phone device type and a null push
        // secret.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "DY-App", UMConfigure.DEVICE_TYPE_PHONE, null)
        UMConfigure.setLogEnabled(true)
    }

    private fun initBugly() {
        // 获取当前包名
        val context: Context = applicationContext
        val packageName = context.packageName
        // 获取进程号
        val pid = android.os.Process.myPid()
        // 获取当前进程名
        val processName = getProcessName(pid)
        // 设置是否为上报进程
        val strategy = CrashReport.UserStrategy(context)
        // Only a process whose name matches the package, or whose name could not be read, uploads
        // crash reports; a process named "<package>:push" would not.
        strategy.setUploadProcess(processName == null || processName == packageName)
        // The third argument turns Bugly's debug mode off.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    private val mProgressHUDProvider = object : ProgressHUDFactory.ProgressHUDProvider {
        override fun onCreateProgressHUD(lifecycleOwner: LifecycleOwner): ProgressListener? {
            // An Activity gets a dialog bound to itself, an attached Fragment gets one on its
            // context, and a detached Fragment (null context) or any other owner gets null,
            // meaning no dialog is shown.
            return when (lifecycleOwner) {
                is FragmentActivity -> {
                    CommonLoadingDialog(lifecycleOwner)
                }
                is Fragment -> {
                    lifecycleOwner.context?.let {
                        CommonLoadingDialog(it)
                    }
                }
                else -> {
                    null
                }
            }
        }
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            // cmdline holds NUL-separated arguments with no newline, so readLine returns the whole
            // content; the trim below strips the NUL bytes because they are <= ' '.
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName: String = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            // Runs on every path, including the early return above, so the file is always closed.
            try {
                if (reader != null) {
                    reader.close()
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        return null
    }
}
