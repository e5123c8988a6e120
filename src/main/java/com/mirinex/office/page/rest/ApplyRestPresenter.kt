/*
 * Drives the apply form: getPageData fetches the form template for a define key and hands its
 * parsed fields, title and user name to the view, and submitPageData sends the filled values back
 * to start a process. The define key is kept in a field between the two calls, so getPageData must
 * run first or the submit request carries an empty key. A server failure in either call is shown
 * as a short toast with the server message.
 */
package com.mirinex.office.page.rest

import androidx.lifecycle.LifecycleOwner

import com.mirinex.office.page.rest.api.ApplyReq
import com.mirinex.office.page.rest.api.ApplyService
import com.mirinex.office.page.rest.model.ApplyPageModel
import com.mirinex.office.page.rest.model.FormModuleJson
import com.gf.base.util.DyToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.h.android.HAndroid
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class ApplyRestPresenter(lifecycleOwner: LifecycleOwner, view: ApplyRestPresenter.ViewListener?) :
    HPresenter<ApplyRestPresenter.ViewListener>(lifecycleOwner, view) {

    interface ViewListener {
        fun setPageInfo(title: String,name: String)
        fun addFormToPage(formArray: List<Map<String, Any>>)
        fun submitSucceed()
    }

    var defineKey = ""

    fun getPageData(defineKey: String) {
        this.defineKey = defineKey
        HApiManager.getInstance().getApiService(ApplyService::class.java).getFormModuleJson(defineKey).compose(
            RxJavaHelper.setDefaultConfig(
                lifecycleOwner
            )
        ).compose(
            HAndroid.bindToProgressHud(
                lifecycleOwner
            )
        ).subscribe {
            // On failure the server message is shown and no template is read.
            if (!it.isSuccess) {
                DyToast.showShort(it.message)
                return@subscribe
            }
            val moduleJson = it.data.formModuleJson
            // The template arrives as a JSON string inside the response and is parsed separately
            // with Gson into FormModuleJson.
            val formModule = Gson().fromJson<FormModuleJson>(moduleJson, object : TypeToken<FormModuleJson>() {}.type)
            view?.addFormToPage(formModule.list)
            view?.setPageInfo(formModule.config.formRef,it.data.userName)
        }
    }

    fun submitPageData(allApproveId : String,allCopyId : String, param: HashMap<String,Any>) {
        // The whole form value map is serialized into one JSON string and sent with the approver
        // and copy id strings and the stored define key.
        val pageParam = Gson().toJson(param)
        val req = ApplyReq(allApproveId,allCopyId, defineKey, pageParam)
        HApiManager.getInstance().getApiService(ApplyService::class.java).startProcess(req).compose(
            RxJavaHelper.setDefaultConfig(
                lifecycleOwner
            )
        ).compose(
            HAndroid.bindToProgressHud(
                lifecycleOwner
            )
        ).subscribe {
            if(it.isSuccess){
                view?.submitSucceed()
            }else{
                DyToast.showShort(it.message)
            }
        }
    }
}
