/*
 * Loads the home screen's data from the MainService endpoints and hands each result to the
 * ViewListener. Every request passes through RxJavaHelper.setDefaultConfig with the lifecycle
 * owner, and the fruit and version requests also show a progress HUD. The tree state flows from
 * initUserTree through getUserTree to dealUserTree and then to the view. addUserEnergy and
 * addFruitNum reload the tree through getUserTree after a successful call. checkUserinfo fetches
 * the invite info if it is missing and saves it through IUserProvider before
 * checkBirthAndAnniversary reads it back from there.
 */
package com.gf.main.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.gf.base.ext.opt2Double
import com.gf.base.ext.opt2Int
import com.gf.base.model.InviteUserInfoVOModel
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.DateUtil
import com.gf.main.api.MainService
import com.gf.main.api.PersonalDataReq
import com.gf.main.api.VersionCheckDataReq
import com.gf.main.models.AppContractModel
import com.gf.main.models.AppVersionModel
import com.gf.main.models.EnergyModel
import com.gf.main.models.PersonalDataItem
import com.gf.main.models.PersonalDataModel
import com.gf.main.models.TailModel
import com.gf.main.models.UserTreeModel
import com.h.android.HAndroid
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter
import java.util.Date

/**
 * Each callback reaches the view through view?., so a result is dropped whenever view is null.
 */
class MainFragmentPresenter(
    lifecycleOwner: LifecycleOwner,
    view: ViewListener,
) : HPresenter<MainFragmentPresenter.ViewListener>(lifecycleOwner, view) {

    /**
     * Every method here is called from inside a subscribe block, once the matching request has
     * returned.
     */
    interface ViewListener {
        /** 签署合同 */
        fun showSignContract(hint: String, linkUrl: String)
        /** 合同状态 */
        fun showContractState(hint: String, linkUrl: String, state: Boolean, reason: String)
        /** 成长轨迹 */
        fun growthTrack(growthTrack: TailModel)
        /** 升级提示 */
        fun showUpgrade(hint:String,type:String)
        /** 发能量 */
        fun upDataEnergy(model:List<EnergyModel>)
        /** 个人数据 */
        fun personalData(data: MutableList<PersonalDataItem>)
        /** 个人数据网络返回错误 */
        fun showError()
        /** 果树数据 */
        fun treeData(model: UserTreeModel)
        /** 设置更新信息 */
        fun upDateApp(version: AppVersionModel)
        /** 显示生日祝福 */
        fun showBirthDialog()
        /** 显示周年纪念 */
        fun showAnniversaryDialog()
    }

    /**
     * 获取个人数据
     * */
    fun getPersonalData(date: String) {
        // Sends two independent requests, personal data and then the growth track, so their
        // results can reach the view in either order.
        HApiManager.getInstance().getApiService(MainService::class.java)
            .getDetail(PersonalDataReq(date))
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError {
                view?.showError()
            }
            .subscribe {
                // Builds the rows in a fixed display order, and the two plan counts are always
                // present.
                val result = it.data as PersonalDataModel
                val data = ArrayList<PersonalDataItem>()
                data.add(PersonalDataItem("日计划未写次数", result.noDayPlanNum.toString()))
                data.add(PersonalDataItem("周计划未写次数", result.noWeekPlanNum.toString()))
                val bean  = result.attendStatisticsVo
                // The attendance rows are added only when attendStatisticsVo is non-null, so the
                // view receives either 2 rows or 9.
                bean?.let {
                    // The Double is rendered with a g suffix, so an overtime of 3 shows as "3.0g".
                    data.add(PersonalDataItem("拼搏能量", "${it.overtimeNum.opt2Double()}g"))
                    // Late arrivals and early leaves share one row, so lateNum 2 plus backNum 1
                    // shows "3".
                    data.add(PersonalDataItem("迟到早退次数", (it.lateNum.opt2Int() + it.backNum.opt2Int()).toString()))
                    data.add(PersonalDataItem("缺勤天数", it.absenceNum.opt2Double().toString()))
                    data.add(PersonalDataItem("出勤天数", it.attendDays.opt2Double().toString()))
                    data.add(PersonalDataItem("请假天数", it.doThingNum.opt2Double().toString()))
                    // Adjusted rest and annual leave are summed, so 1.5 plus 2.0 shows "3.5".
                    data.add(PersonalDataItem("调休天数", (it.adjustRestNum.opt2Double() + it.yearNum.opt2Double()).toString()))
                    data.add(PersonalDataItem("缺卡次数", it.cardNum.opt2Int().toString()))
                }
                view?.personalData(data)
            }
        HApiManager.getInstance().getApiService(MainService::class.java)
            .tail()
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {
                val result = it.data as TailModel
                view?.growthTrack(result)
            }
    }

    /**
     * 初始化果树
     * */
    fun initUserTree(){
        // The tree request and the energy generation request run at the same time, and neither
        // waits for the other.
        getUserTree()
        HApiManager.getInstance().getApiService(MainService::class.java)
            .generatingEnergyV2()
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {
                // Energy is pushed only for a successful, non-empty list, so the view never
                // receives an empty energy list.
                if (it.isSuccess && it.data!!.isNotEmpty()) {
                    view?.upDataEnergy(it.data as List<EnergyModel>)}
            }
    }


    /**
     * 获取果树等级
     * */
    fun getUserTree() {
        HApiManager.getInstance().getApiService(MainService::class.java)
            .findUserTree().compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {
                if (it.isSuccess) {
                    dealUserTree(it.data as UserTreeModel)
                }
            }
    }

    /**
     * 用户发能量
     * */
    fun addUserEnergy(model: EnergyModel) {
        // The userId is read from the provider's map and written into the same model object,
        // together with status true, before that object is sent.
        val userId =  ARouter.getInstance().navigation(IUserProvider::class.java).userInfoMap["userId"]
        model.userId =  userId.toString()
        model.status = true
        HApiManager.getInstance().getApiService(MainService::class.java)
            .addUserEnergyV2(model)
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {
                // On success the tree is reloaded, so the view shows the tree state after the
                // energy is added.
                if (it.isSuccess)getUserTree() }
    }

    /** 判断升级 */
    fun isUpgrade() {
        HApiManager.getInstance().getApiService(MainService::class.java).isUpgrade()
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {

            }
    }

    /** 提交 领取果实 */
    fun addFruitNum() {
        HApiManager.getInstance().getApiService(MainService::class.java).addFruitNum()
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .subscribe { if (it.isSuccess) {
                getUserTree()
            } }
    }

    /**
     * treeData is always called. When upgrade is 1, showUpgrade is called first: for example,
     * treeShape "BLOOM" gives showUpgrade("果树开花了", "BLOOM") and then treeData. A shape not listed
     * still triggers showUpgrade, but with an empty hint.
     */
    private fun dealUserTree(data:UserTreeModel){
        if (data.upgrade == 1) {
            var hint = ""
            when(data.treeShape){
                "SEEDLING" ->{ hint = "果树成长了"}
                "SPROUTING" ->{ hint = "果树发芽了"}
                "GROWUP" ->{ hint = "果树成长了"}
                "BLOOM" ->{ hint = "果树开花了"}
                "RESULT" ->{ hint = "果树结果了"}
                "MATURE" ->{ hint = "果树成熟了"}
                "ADULT" ->{ hint = "果树成长了"}
            }
            view?.showUpgrade(hint,data.treeShape)
        }
        view?.treeData(data)
    }

    /** 查询合同的状态 */
    fun queryContractStatus() {
        HApiManager.getInstance().getApiService(MainService::class.java)
            .appContract()
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {
                if (!it.isSuccess) return@subscribe
                val result = it.data as AppContractModel
                // This guard means the branches below only see a non-empty state and link.
                if (result.linkUrl.isNullOrEmpty() || result.state.isNullOrEmpty()) {
                    return@subscribe
                }
                // Only "pending_sign", "refuse" and "pass" reach the view, and any other state is
                // ignored.
                when ((it.data as AppContractModel).state) {
                    "pending_sign" -> {
                        val data = (it.data as AppContractModel)
                        // A missing notice message becomes an empty hint, while the link is passed
                        // through as it is.
                        view?.showSignContract(data.noticeMessage ?:"", data.linkUrl)
                    }

                    "refuse", "pass" -> {
                        val data = (it.data as AppContractModel)
                        // For "pass" this gives the success text, true and an empty reason. For
                        // "refuse" it gives the refusal text, false and refusedDesc as the reason.
                        view?.showContractState(if (data.state == "pass") "合同签署成功" else "合同已被拒绝", data.linkUrl, data.state == "pass", if (data.state == "refuse") data.refusedDesc else "")
                    }
                }
            }
    }

    /**
     * app 版本检查
     * */
    fun appVersion() {
        HApiManager.getInstance().getApiService(MainService::class.java)
            .appVersion(VersionCheckDataReq())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .subscribe {
                if (it.isSuccess) {
                    view?.upDateApp(it.data as AppVersionModel)
                }
            }
    }

    /**
     * 首页检测用户信息
     * */
    fun checkUserinfo() {
        // The same userinfo object is filled in and saved when the request succeeds.
        var userinfo = ARouter.getInstance().navigation(IUserProvider::class.java).userInfo
        val infoModel = userinfo.inviteUserInfoVOModel
        if (infoModel == null) {
            // userId must be non-null here, because the !! throws otherwise.
            HApiManager.getInstance().getApiService(MainService::class.java).queryInfo(userinfo.userId!!)
                .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
                .subscribe {
                    if (it.isSuccess) {
                        userinfo.inviteUserInfoVOModel = (it.data as InviteUserInfoVOModel)
                        ARouter.getInstance().navigation(IUserProvider::class.java).saveUserInfo(userinfo)
                        // This runs only after saveUserInfo, because checkBirthAndAnniversary
                        // reads the invite model from the provider rather than taking it as an
                        // argument.
                        checkBirthAndAnniversary()
                    }
                }
        } else {
            // The info is already cached, so the check runs at once with no request.
            checkBirthAndAnniversary()
        }
    }

    /**
     * 检测生日和周年
     * */
    private fun checkBirthAndAnniversary() {
        val userInfo = ARouter.getInstance().navigation(IUserProvider::class.java).userInfo
        val inviteUserInfoVOModel = userInfo.inviteUserInfoVOModel
        // The current date is compared with each stored date by month and day only.
        val now = Date(System.currentTimeMillis())
        val birth = DateUtil.parseStrToDate(inviteUserInfoVOModel?.requiredVO?.birthday, "yyyy-MM-dd")
        val entryTime = DateUtil.parseStrToDate(inviteUserInfoVOModel?.requiredVO?.entryTime, "yyyy-MM-dd")
        // The birth year is ignored, so a birthday of month 5, day 12 shows the dialog every year
        // on month 5, day 12.
        if (DateUtil.getMonth(now) == DateUtil.getMonth(birth) && DateUtil.getDay(now) == DateUtil.getDay(birth)) {
            view?.showBirthDialog()
        }

        if (DateUtil.getMonth(now) == DateUtil.getMonth(entryTime) && DateUtil.getDay(now) == DateUtil.getDay(entryTime)) {
            // The anniversary dialog needs today's year to be later than the entry year, so the
            // entry day itself shows nothing.
            if (DateUtil.getYear(now) > DateUtil.getYear(entryTime)) {
                view?.showAnniversaryDialog()
            }
        }

    }
}
