/*
 * Declares the main module's HTTP endpoints as a Retrofit interface: personal data, the contract
 * link, invite info, the launch ad, the ranking tail, the version check, and the user tree and
 * energy calls. Every method is a POST that returns an RxJava Observable of ResponseData wrapping
 * a model, so callers subscribe and unwrap the result themselves. The interceptor classes and the
 * base URL provider are named once on the interface instead of on each method.
 */
package com.gf.main.api

import com.gf.base.http.HttpHeaderInterceptor
import com.gf.base.http.HttpLogInterceptor
import com.gf.base.http.HttpLoginOutInterceptor
import com.gf.base.model.InviteUserInfoVOModel
import com.gf.base.model.ResponseData
import com.gf.main.models.AppContractModel
import com.gf.main.models.AppVersionModel
import com.gf.main.models.EnergyModel
import com.gf.main.models.LunchAdModel
import com.gf.main.models.PersonalDataModel
import com.gf.main.models.TailModel
import com.gf.main.models.UserTreeModel
import com.h.android.http.annotation.Interceptor
import com.h.android.http.interceptor.BaseUrlProvider
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The three interceptor classes and the base URL provider class are attached here at interface
 * level, so no method below repeats them.
 */
@Interceptor(HttpHeaderInterceptor::class, HttpLoginOutInterceptor::class, HttpLogInterceptor::class)
@BaseUrlProvider(com.gf.base.http.BaseUrlProvider::class)
interface MainService {
    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL, keeping any
     * path the base already has; the PersonalDataReq is sent as the POST body.
     */
    @POST("hsh-mirinex/api/dy/user/personalData")
    fun getDetail(@Body req: PersonalDataReq): Observable<ResponseData<PersonalDataModel>>

    /**
     * 查询app合同跳转
     */
    @POST("hsh-mirinex/api/dy/appContract/v1.2/query")
    fun appContract(): Observable<ResponseData<AppContractModel>>


    /**
     * userId fills the {userId} path segment and the request has no body; for example, 42 requests
     * .../checkUser/queryInfo/42.
     */
    @POST("hsh-mirinex/api/dy/v1/checkUser/queryInfo/{userId}")
    fun queryInfo(@Path("userId") userId: Long): Observable<ResponseData<InviteUserInfoVOModel>>

    /**
     * Like most endpoints here it takes no arguments; only getDetail, queryInfo, appVersion and
     * addUserEnergyV2 send any data.
     */
    @POST("hsh-mirinex/api/dy/v1/advertisementPage/exhibition")
    fun advertisementPage(): Observable<ResponseData<LunchAdModel>>

    /*
        获取节点排行版
     */
    @POST("hsh-mirinex/api/dy/v1/userRank/tail")
    fun tail(): Observable<ResponseData<TailModel>>

    /**
     * [获取版本更新]
     */
    @POST("hsh-mirinex/api/dy/v1/appVersion/versionCheckV2")
    fun appVersion(@Body req: VersionCheckDataReq): Observable<ResponseData<AppVersionModel?>>

    /*
        获取用户果树信息
     */
    @POST("hsh-mirinex/api/dy/v1/userEnergy/findUserTree")
    fun findUserTree(): Observable<ResponseData<UserTreeModel>>

    /*
        是否升级
     */
    @POST("hsh-mirinex/api/dy/v1/userEnergy/isUpgrade")
    fun isUpgrade(): Observable<ResponseData<String>>

    /*
        成熟自动转能量
     */
    @POST("hsh-mirinex/api/dy/v1/userEnergy/addFruitNum")
    fun addFruitNum(): Observable<ResponseData<String?>>

    /*
        获取用户能量
     */
    @POST("hsh-mirinex/api/dy/v1/userEnergy/addUserEnergyV2")
    fun addUserEnergyV2(@Body req: EnergyModel): Observable<ResponseData<String?>>

    /*
        获取用户可领取能量
     */
    @POST("hsh-mirinex/api/dy/v1/userEnergy/generatingEnergyV2")
    fun generatingEnergyV2(): Observable<ResponseData<MutableList<EnergyModel>>>

}
