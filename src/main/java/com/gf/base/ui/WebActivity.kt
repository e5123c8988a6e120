/*
 * Hosts a web page in a WebView, opened through an ARouter route whose arguments ARouter injects
 * into the annotated fields. onCreate runs in a fixed order: it binds the layout, injects the
 * arguments, configures the WebView and its clients, registers the JS bridge handlers, then loads
 * the address. When the page asks for a file, the chooser callback is kept in a field, and either
 * the gallery or the video recorder is launched. onActivityResult answers that callback with the
 * picked Uri, or with null on cancel. The back key walks the WebView history before it closes the
 * activity.
 */
package com.gf.base.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.gf.base.R
import com.gf.base.bean.toWebResultJson
import com.gf.base.databinding.BaseActivityDyWabBinding
import com.gf.base.router.RouteUtil
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.StatusBarUtil

@Route(path = "/base/web_page")
open class WebActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other method touches it, so using it earlier throws.
     */
    protected lateinit var binding: BaseActivityDyWabBinding

    /**
     * Replaced on each onShowFileChooser call and read in onActivityResult to hand the chosen file
     * back to the page.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * When true, getWebUrl appends exitApp=true and shouldOverrideUrlLoading passes every URL to
     * the bridge client unchanged.
     */
    @JvmField
    @Autowired
    var isLocal: Boolean = false

    @JvmField
    @Autowired
    var showNativeAppbar: Boolean = false

    /**
     * The starting address; getWebUrl may rewrite it, and the getUserInfo handler compares the
     * current page's origin against it.
     */
    @JvmField
    @Autowired
    var webUrl: String = ""

    @JvmField
    @Autowired
    var webTitle: String = ""

    /**
     * Both request codes are accepted the same way in onActivityResult; they only mark which
     * picker produced the result.
     */
    private val VIDEO_REQUEST = 120
    private val PHOTO_REQUEST = 110

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.base_activity_dy_wab)
        // Must run before initView and onInit, because those read showNativeAppbar, webTitle,
        // isLocal and webUrl, which hold their defaults until injection.
        ARouter.getInstance().inject(this)
        initView()
        initEvent()
        onInit()
    }

    private fun initView() {
        StatusBarUtil.lightFull(this)
        StatusBarUtil.setImmersionView(binding.appbarLayout)
        binding.webView.settings.apply {
            //如果是安卓5以上　http https
             if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                 this.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
            }

       }
        binding.appbarLayout.visibility = if (showNativeAppbar) View.VISIBLE else View.GONE
        binding.tvTitle.text = webTitle
        binding.tvClose.setOnClickListener { finish() }
        val appCachePath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath()
        binding.webView.settings.setGeolocationDatabasePath(appCachePath)
        binding.webView.settings.setGeolocationEnabled(true)
        binding.webView.settings.setDomStorageEnabled(true)
        binding.webView.setDefaultHandler(DefaultHandler())
        binding.webView.settings.setDisplayZoomControls(true);
        // Remote debugging of the page is on only when the app's manifest marks it debuggable.
        android.webkit.WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE));
        binding.webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        binding.webView.settings.setDatabaseEnabled(true)
        binding.webView.settings.setAppCacheEnabled(true)
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT;
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
        binding.webView.settings.blockNetworkImage = false;//解决图片不显示
        binding.webView.setWebChromeClient(object : android.webkit.WebChromeClient() {
            // Returning true tells WebView that the app will answer the callback itself, later in
            // onActivityResult.
            override fun onShowFileChooser(webView: android.webkit.WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                this@WebActivity.filePathCallback = filePathCallback
                val acceptTypes = fileChooserParams!!.acceptTypes
                val acceptType = acceptTypes[0]
                if (acceptType.contains("video")) {
                    openRecordVideo()
                } else {
                    chooseHeader()
                }
                return true
            }

            override fun onProgressChanged(view: android.webkit.WebView?, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar stays visible until progress is exactly 100, for example at 99.
                binding.progressBar.visibility = if (newProgress != 100) View.VISIBLE else View.GONE
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Log.e("WebActivity",consoleMessage.toString())
                return super.onConsoleMessage(consoleMessage)
            }

        })
        binding.webView.setWebViewClient(object : BridgeWebViewClient(binding.webView) {
            override fun shouldOverrideUrlLoading(view: android.webkit.WebView?, url: String?): Boolean {
                if (isLocal) {
                    return super.shouldOverrideUrlLoading(view, url)
                } else {
                    if (url!!.startsWith("http:") || url.startsWith("https:") || url.startsWith("www.")) {
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                    if (url.contains("baidubox")) {
                        return true
                    }
                    val intent: Intent
                    // A failure to start an app for the link, such as no app handling the scheme,
                    // is ignored, and the link is still consumed.
                    try {
                        intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                    return true //没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
                }
            }
        })
    }

    private fun initEvent() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        registerJsHandle()
    }

    private fun registerJsHandle() {
        binding.webView.registerHandler("getUserInfo") { _, function ->
            // Only a page of the origin the app opened is handed the user's data, not one navigated to elsewhere.
            if (origin(binding.webView.url) != origin(webUrl)) return@registerHandler
            val userProvider = ARouter.getInstance().navigation(IUserProvider::class.java)
            val userMap = userProvider.userInfoMap
            function.onCallBack(userMap.toWebResultJson());
        }
        // Always answers "RELEASE", whatever the build.
        binding.webView.registerHandler("runEnvironment") { _, function ->
            function.onCallBack("RELEASE".toWebResultJson());
        }
        binding.webView.registerHandler("exitWeb") { _, _ ->
            finish()
        }
        binding.webView.registerHandler("getStatusBarHeight") { _, function ->
            val map = HashMap<String,Any>()
            // The height comes from StatusBarUtil.getDPStatusBarHeight and is sent under the key
            // "statusBarHeight".
            map.put("statusBarHeight",StatusBarUtil.getDPStatusBarHeight(this))
            function.onCallBack(map.toWebResultJson());
        }
        binding.webView.registerHandler("setAppDartMode") { _, _ ->
            StatusBarUtil.setDarkMode(this)
        }
        binding.webView.registerHandler("setAppLightMode") { _, _ ->
            StatusBarUtil.setLightMode(this)
        }
        // The page's data string is passed unchanged to RouteUtil, which decides where to
        // navigate.
        binding.webView.registerHandler("route") { data, _ ->
            RouteUtil.getInstance().router(this,data)
        }

    }

    private fun origin(url: String?) = Uri.parse(url ?: "").let { "${it.scheme}://${it.authority}" }

    private fun onInit() {
        binding.webView.loadUrl(getWebUrl())
    }

    private fun getWebUrl(): String {
        if (isLocal) {
            // For example, "page.html?id=3" becomes "page.html?id=3&exitApp=true", and "page.html"
            // becomes "page.html?exitApp=true". The field itself is overwritten, so the origin
            // check sees the new value.
            webUrl = if (webUrl.contains("?")) {
                "$webUrl&exitApp=true"
            } else {
                "$webUrl?exitApp=true"
            }
        }
        return webUrl
    }

    override fun onBackPressed() {
        // Goes back in the page history first; only at the first page does the activity handle
        // back and close.
        if (binding.webView.canGoBack()){
            binding.webView.goBack()
            return
        }
        super.onBackPressed()
    }

    /**
     * 选择上传头像方式
     */
    private fun chooseHeader() {
        val intentToPickPic = Intent("android.intent.action.PICK", null)
        intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        this.startActivityForResult(intentToPickPic, this.PHOTO_REQUEST)
    }

    /**
     * 打开录制视频
     */
    private fun openRecordVideo() {
        val intent = Intent("android.media.action.VIDEO_CAPTURE")
        intent.putExtra("android.intent.extra.videoQuality", 1)
        //录制的时间长度
        //noinspection ResourceType
        intent.putExtra("android.intent.extra.durationLimit", 10)
        this.startActivityForResult(intent, this.VIDEO_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The pending callback gets null on cancel, so the page learns that nothing was chosen.
        if (resultCode == RESULT_CANCELED) {
            if (this.filePathCallback != null) {
                this.filePathCallback!!.onReceiveValue(null)
            }
           }

            var uri: Uri? = null
            // A result counts only with RESULT_OK, a non-null Intent carrying a data Uri, and a
            // pending callback. The page then receives a one-element array with that Uri.
            if (this.filePathCallback != null && resultCode == RESULT_OK && data != null && data.data != null) {
                if (requestCode == PHOTO_REQUEST || requestCode == VIDEO_REQUEST) {
                    uri = data!!.data

                    val uris = arrayOf<Uri>(uri!!)

                    this.filePathCallback!!.onReceiveValue(uris)
                }
            }

    }
}
