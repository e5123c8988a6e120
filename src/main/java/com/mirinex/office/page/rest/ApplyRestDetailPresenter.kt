/*
 * Loads one approval instance's details and turns the single response into three view updates: a
 * header, the form fields with attachments, and the approval process. getPageData records the
 * instance id and requests the details with the progress overlay bound to the lifecycle owner. On
 * success it runs the three deal methods in that order and then calls loadSuccess; on failure only
 * loadFail is called. The deal methods share no state, and each reads the same ApplyDetailModel.
 */
package com.mirinex.office.page.rest

import androidx.lifecycle.LifecycleOwner

import com.mirinex.office.page.rest.api.ApplyService
import com.mirinex.office.page.rest.from.component.ApplicantViewModel
import com.mirinex.office.page.rest.model.ApplyDetailModel
import com.mirinex.office.page.rest.model.File
import com.mirinex.office.page.rest.model.ImgS
import com.mirinex.office.page.rest.util.AnalyticalHelper
import com.h.android.HAndroid
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class ApplyRestDetailPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener?) :
    HPresenter<ApplyRestDetailPresenter.ViewListener>(lifecycleOwner, view) {

    interface ViewListener {
        fun getHeadViewModel(head: String, name: String, btnState: Int, btnTitle: String, state: String, color: String)
        fun getApplyInfo(number: String, dept: String, infoMap: MutableList<String>, fileArray: MutableList<File>?, imageArray: MutableList<ImgS>?)
        fun getProcess(applicantModel: ApplicantViewModel, reviewer: MutableList<ApplyDetailModel.Reviewer>)
        fun loadSuccess()
        fun loadFail()
    }

    var instanceId = ""

    fun getPageData(instanceId: String) {
        this.instanceId = instanceId
        HApiManager.getInstance().getApiService(ApplyService::class.java).processDetails(instanceId).compose(
            RxJavaHelper.setDefaultConfig(
                lifecycleOwner
            )
        ).compose(
            HAndroid.bindToProgressHud(
                lifecycleOwner
            )
        ).subscribe {
            if (it.isSuccess) {
                dealHeadData(it.data)
                dealApplyInfo(it.data)
                dealProcess(it.data)
                view?.loadSuccess()
            } else {
                view?.loadFail()
            }
        }
    }

    private fun dealHeadData(model: ApplyDetailModel) {
        // Builds the header name as the user name followed by the post in parentheses, e.g.
        // applyUserName A and postName B give "A(B)".
        val name = "${model.applyUserName}(${model.postName})"
        // Both button values are fixed here and passed unchanged to the view for every status.
        var btnState = 0
        var btnTitle = "撤销"
        // status colour shown in the header
        var color = "#0091F4"
        // Statuses not listed keep the default colour, which is also the value set for DOING and
        // READY.
        when (model.processStatus) {
            "PASS" -> color = "#00B97B"
            "DOING" -> color = "#0091F4"
            "REFUSE" -> color = "#F53A44"
            "REVOKE" -> color = "#999999"
            "READY" -> color = "#0091F4"
        }
        view?.getHeadViewModel(model.avatar, name, btnState, btnTitle, model.processStatusDesc, color)
    }

    private fun dealApplyInfo(model: ApplyDetailModel) {
        val helper = AnalyticalHelper.instance
        var infoJson = helper.getJsonMap(model.formModuleValue)
        var fileArray : MutableList<File>? = null
        var imageArray : MutableList<ImgS>? = null
        // attachments are only parsed when a file id list is present
        if(infoJson.containsKey("all_file_id") && infoJson["all_file_id"]!!.isNotEmpty()){
            // All four values are force-unwrapped, so once the id entry is non-empty the name,
            // size and url entries must also be present or this throws. The file and image lists
            // are both built from the same four values and stay null otherwise.
            fileArray = helper.analyticalFile(infoJson["all_file_id"]!!,infoJson["all_file_id_name"]!!,infoJson["all_file_id_size"]!!,infoJson["all_file_id_url"]!!)
            imageArray = helper.analyticalImage(infoJson["all_file_id"]!!,infoJson["all_file_id_name"]!!,infoJson["all_file_id_size"]!!,infoJson["all_file_id_url"]!!)
        }
        // The displayed fields are parsed again from the raw form value rather than taken from
        // infoJson.
        var infoMap = helper.getShowInfoJson(model.formModuleValue)
        view?.getApplyInfo(model.processNumber, model.deptAllName, infoMap, fileArray, imageArray)
    }

    private fun dealProcess(model: ApplyDetailModel) {
        var applyUser = "${model.applyUserName}(发起人)"
        // Null entries are dropped from the sponsor comments and the reviewers, and each is copied
        // into a new mutable list for the view.
        var applicantModel = ApplicantViewModel(applyUser,model.avatar,model.applyDate,model.revokeDesc,model.sponsorComment.filterNotNull().toMutableList())
        view?.getProcess(applicantModel,model.reviewers.filterNotNull().toMutableList())
    }
}
