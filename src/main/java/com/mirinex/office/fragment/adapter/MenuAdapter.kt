/*
 * Shows each MenuModel as an item with its icon and name. Tapping an item turns the menu's
 * routePath and JSON params into a RouteBean and passes it to RouteUtil. The params must parse to
 * a map that has a "type" key. A missing path, missing params, a missing type or any exception all
 * show the same toast. When menu.appVersion is above 2.2.9 by compareVersion, a dialog offers an
 * upgrade instead of routing. Confirming fetches the server version in lifecycleOwner's scope
 * behind a loading dialog, and the package downloads only if that version exceeds 2.2.9.
 */
package com.mirinex.office.fragment.adapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.office.R
import com.mirinex.office.bean.MenuModel
import com.mirinex.office.databinding.OfficeFragmentItemBinding
import com.mirinex.office.dialog.OfficeMessageDialog
import com.mirinex.office.net.RequestUtil
import com.mirinex.office.net.awaitNet
import com.gf.base.bean.RouteBean
import com.gf.base.coroutine.request
import com.gf.base.dialog.showLoadingDialog
import com.gf.base.helper.LoadingHelper
import com.gf.base.helper.dismissLoading
import com.gf.base.router.RouteUtil
import com.gf.base.util.DyToast
import com.gf.base.util.UpDataUtils
import com.google.gson.Gson
import com.h.android.utils.ImageLoadUtil

class MenuAdapter(val lifecycleOwner: LifecycleOwner) :
    BaseQuickAdapter<MenuModel, BaseViewHolder>(R.layout.office_fragment_item) {
    /**
     * convert runs on every bind, so the click listener is replaced each time and always routes
     * the item now in this row.
     */
    override fun convert(holder: BaseViewHolder, item: MenuModel) {
        OfficeFragmentItemBinding.bind(holder.itemView).apply {
            ImageLoadUtil.loadHttpImage(context, item.iconUrl, imageView)
            name.text = item.iconName

            root.setOnClickListener {
                delaMenuRouter(item)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun delaMenuRouter(menu: MenuModel) {
        try {
            if (menu.routePath.isNullOrEmpty()) {
                DyToast.showShort("路由解析异常，请联系管理员~")
                return
            }
            if (menu.params.isNullOrEmpty()) {
                DyToast.showShort("路由解析异常，请联系管理员~")
                return
            }


            // Gson reads JSON numbers in an untyped map as Double, so a numeric type of 1 would
            // reach routerModel.type as "1.0".
            val param = Gson().fromJson(menu.params, HashMap::class.java)
            if (param.containsKey("type").not()) {
                DyToast.showShort("路由解析异常，请联系管理员~")
                return
            }

            // The menu requires a newer app version: offer an upgrade instead of routing
            if (compareVersion("2.2.9", menu.appVersion) < 0) {
                val dialog = OfficeMessageDialog("当前功能要求版本${menu.appVersion},是否需要升级")
                dialog.onPositiveClickListener = {
                    request(lifecycleOwner.lifecycleScope, loadingBuilder = {
                        LoadingHelper.showLoadingDialog()
                    }, errorBuild = {
                        LoadingHelper.dismissLoading()
                    }, completion = {
                        LoadingHelper.dismissLoading()
                    }) {
                        // If awaitNet yields null, the !! throws, so the version check and the
                        // download below do not run.
                        val data = RequestUtil.officeApi.appVersionAsync(hashMapOf("platformType" to "Android"))
                            .awaitNet(customErrorHandle = { _, msg ->
                                DyToast.showShort(msg)
                            })!!
                        // The download starts only when the server offers a version above the
                        // running one.
                        if (compareVersion(data.data.versionName, "2.2.9") > 0) {
                            UpDataUtils.downLoadApp(data.data.packageUrl, dialog.context)
                        }
                    }
                }
                (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.let {
                    dialog.show(it)
                }
                return
            }

            val routerModel = RouteBean()
            routerModel.routePath = menu.routePath
            routerModel.type = param["type"].toString()
            // "type" moves into routerModel.type and is removed here, so params keeps only the
            // other keys.
            param.remove("type")
            routerModel.params = param as HashMap<String, Any>
            RouteUtil.getInstance().router(context, Gson().toJson(routerModel))
        } catch (e: Exception) {
            DyToast.showShort("路由解析异常，请联系管理员~")
        }
    }

    /**
     * Compares dot-separated versions one segment at a time as integers, and a missing or
     * non-numeric segment counts as 0. So "2.2" equals "2.2.0", and "2.2.10" is greater than
     * "2.2.9". The sign of the result follows compareTo.
     */
    private fun compareVersion(a: String, b: String): Int {
        val x = a.split(".")
        val y = b.split(".")
        for (i in 0 until maxOf(x.size, y.size)) {
            val m = x.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val n = y.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (m != n) return m.compareTo(n)
        }
        return 0
    }
}
