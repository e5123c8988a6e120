/*
 * Declares the two POST calls for reading the department tree and the members of a group, each
 * returning an RxJava Observable of a ResponseData wrapper. The class-level annotations attach
 * header, logging and login-out interceptors and a base-URL provider to both calls. getGroupList
 * sends no body, while getGroupMember sends a GroupUserReq as its body.
 */
package com.mirinex.organization.api

import com.mirinex.organization.models.OrganizationBean
import com.mirinex.organization.models.UserBean
import com.gf.base.http.HttpHeaderInterceptor
import com.gf.base.http.HttpLogInterceptor
import com.gf.base.http.HttpLoginOutInterceptor
import com.gf.base.model.ResponseData
import com.h.android.http.annotation.Interceptor
import com.h.android.http.interceptor.BaseUrlProvider
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

@Interceptor(HttpHeaderInterceptor::class, HttpLogInterceptor::class, HttpLoginOutInterceptor::class)
@BaseUrlProvider(com.gf.base.http.BaseUrlProvider::class)
interface OrganizationService {
    /**
     * 组织架构
     */
    @POST("hsh-mirinex/api/dy/dept/findDeptTreeAndUserNumber")
    fun getGroupList() : Observable<ResponseData<List<OrganizationBean>>>

    /**
     * 查找组成员用户
     */
    @POST("hsh-mirinex/api/dy/workflow/findUser")
    fun getGroupMember(@Body body: GroupUserReq): Observable<ResponseData<List<UserBean>>>

}
