/*
 * Bottom sheet that offers a route to one fixed destination in either of two map apps. The caller
 * gives the destination text and coordinates at construction. onCreate binds the layout named by
 * getImplLayoutId and wires three taps: cancel closes the sheet, and each of the other two builds
 * an app-specific route URI and launches it. Each launcher first checks that its target package is
 * installed, and shows a toast instead when it is not.
 */
package com.mirinex.im.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.mirinex.im.R
import com.mirinex.im.databinding.ImPopupNavigationBinding
import com.mirinex.im.utils.ApplicationUtil
import com.gf.base.util.DyToast
import com.lxj.xpopup.core.BottomPopupView

/**
 * <p>
 * 导航 PopupWindow
 */
class NavigationPopupWindow(
    context: Context,
    private val activity: Activity,
    private val address: String,
    private val longitude: Double,
    private val latitude: Double
) : BottomPopupView(context) {

    /**
     * Assigned only in onCreate, so it must not be read before the popup has been created.
     */
    private lateinit var mBinding: ImPopupNavigationBinding

    override fun onCreate() {
        super.onCreate()
        val rootView = findViewById<View>(R.id.popup_root)
        mBinding = ImPopupNavigationBinding.bind(rootView)
        mBinding.popupCancelTv.setOnClickListener {
            dismiss()
        }
        mBinding.popupTencentTv.setOnClickListener {
            openTencent()
        }
        mBinding.popupAmapTv.setOnClickListener {
            goAMap()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.im_popup_navigation
    }

    /**
     * 高德地图
     */
    private fun goAMap() {
        val haveInstalled: Boolean = ApplicationUtil.checkAppInstalled(context, "com.autonavi.minimap")
        if (haveInstalled) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.autonavi.minimap")
            intent.addCategory("android.intent.category.DEFAULT")
            // Only the address is URI-encoded. The coordinates are appended as plain decimal text,
            // with latitude as dlat and longitude as dlon.
            val uri = Uri.parse(
                "androidamap://route?sourceApplication=${context.getString(R.string.app_name)}&sname=我的位置&dlat=" + latitude
                        + "&dlon=" + longitude + "&dname=" + Uri.encode(address) + "&dev=0&m=0&t=1"
            )
            intent.data = uri
            // Started through the activity rather than the popup's context, so the launch stays in
            // the caller's task without needing a new-task flag.
            activity.startActivity(intent)
        } else {
            DyToast.showShort("您尚未安装高德地图")
        }
    }

    /**
     * 腾讯地图
     */
    private fun openTencent() {
        val haveInstalled: Boolean = ApplicationUtil.checkAppInstalled(context, "com.tencent.map")
        if (haveInstalled) {
            val intent = Intent(Intent.ACTION_VIEW)
            // tocoord puts latitude first, so latitude 39.9 and longitude 116.4 give
            // tocoord=39.9,116.4, while the starting point is sent as 0,0.
            val uri = Uri.parse(
                "qqmap://map/routeplan?type=bus&from=我的位置&fromcoord=0,0&to="
                        + Uri.encode(address) + "&tocoord=" + latitude
                        + "," + longitude + "&policy=1&referer=myapp"
            )
            intent.data = uri
            activity.startActivity(intent)
        } else {
            DyToast.showShort("您尚未安装腾讯地图")
        }

    }

}
