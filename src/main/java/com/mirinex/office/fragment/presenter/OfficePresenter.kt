/*
 * Shows loading, then fetches the menu categories for MENU_TYPE in the owner's lifecycle scope and
 * reports an error, an empty result or the list to the view. A successful answer whose data is
 * null ends with no further view call.
 */
package com.mirinex.office.fragment.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mirinex.office.bean.MenuClassifyModel
import com.mirinex.office.net.RequestUtil
import com.mirinex.office.net.awaitNet
import com.h.android.presenter.HPresenter
import kotlinx.coroutines.launch

/** Loads the workbench menu: its categories, each with its icons, for this app's platform. */
class OfficePresenter(lifecycleOwner: LifecycleOwner, view: ViewListener?) :
    HPresenter<OfficePresenter.ViewListener>(lifecycleOwner, view) {

    interface ViewListener {
        fun loadSucceed(pageData: List<MenuClassifyModel>)
        fun showError()
        fun showEmpty()
        fun showLoading()
    }

    fun getPageData() {
        view?.showLoading()
        lifecycleOwner.lifecycleScope.launch {
            val menus = RequestUtil.officeApi.getIconsAsync(MENU_TYPE).awaitNet { view?.showError() }?.data ?: return@launch
            // An empty list goes to showEmpty rather than loadSucceed.
            if (menus.isEmpty()) view?.showEmpty() else view?.loadSucceed(menus)
        }
    }

    companion object {
        /**
         * Sent to getIconsAsync to ask for this platform's menu.
         */
        const val MENU_TYPE = "Android"
    }
}
