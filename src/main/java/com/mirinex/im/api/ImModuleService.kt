/*
 * Declares the Retrofit service behind the IM module's backend calls: to-do items, user lookup,
 * chat pinning, group notices and searches, and announcements with their favorites, recipients and
 * unread counts. Every method is a POST. Ids go into the URL through @Path. Most other input
 * arrives as a prebuilt okhttp RequestBody, so callers build and encode the body themselves.
 * Replies are wrapped in ResponseData, and paged lists sit inside PageInfoData. Two endpoints are
 * declared twice, once returning an RxJava Observable for Rx chains and once as a suspend function
 * for coroutines.
 */
package com.mirinex.im.api

import com.mirinex.im.models.FileNoticeDetailBean
import com.mirinex.im.models.FindUserByMobileModel
import com.mirinex.im.models.LocalMemberListData
import com.mirinex.im.models.NoticeRecordBean
import com.mirinex.im.models.NoticeUserBean
import com.mirinex.im.models.SearchGroupModel
import com.mirinex.im.models.UserModel
import com.mirinex.im.models.WaitDoBean
import com.mirinex.im.models.WaitDoCount
import com.gf.base.http.HttpHeaderInterceptor
import com.gf.base.http.HttpLogInterceptor
import com.gf.base.http.HttpLoginOutInterceptor
import com.gf.base.model.PageInfoData
import com.gf.base.model.ResponseData
import com.h.android.http.annotation.Interceptor
import com.h.android.http.interceptor.BaseUrlProvider
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * These are class-level annotations naming a base URL provider and three interceptor classes. They
 * attach to the interface as a whole rather than to single methods, so a method added here falls
 * under the same setup without further annotations. announceDocUserList is the only method whose
 * body is a typed object (NoticeUserReq) instead of a RequestBody.
 */
@BaseUrlProvider(com.gf.base.http.BaseUrlProvider::class)
@Interceptor(value = [HttpHeaderInterceptor::class, HttpLogInterceptor::class, HttpLoginOutInterceptor::class])
interface ImModuleService {

    /**
     * 获取待办列表
     * **/
    @POST("hsh-mirinex/api/dy/v2/toDoList/toDoImpList")
    fun getWaitDoData(@Body body: RequestBody): Observable<ResponseData<PageInfoData<WaitDoBean?>?>>

    /**
     * 获取待办数量
     * **/
    @POST("hsh-mirinex/api/dy/v2/toDoList/toDoImpListNumber")
    fun getWaitDoCount(): Observable<ResponseData<WaitDoCount>>

    /**
     * 获取待办数量
     * **/
    @POST("hsh-mirinex/api/dy/v2/toDoList/toDoImpListNumber")
    suspend fun getWaitDoCount2(): ResponseData<WaitDoCount>

    /**
     * 通过userId 获取用户信息
     * **/
    @POST("hsh-mirinex/api/dy/v1/im/findUserById/{id}")
    fun findUserById(@Path("id") key: String): Observable<ResponseData<FindUserByMobileModel>>

    /**
     * 把讨论设为已读
     * **/
    @POST("hsh-mirinex/api/dy/v1/announce-doc-count/consult/{id}")
    fun setReadState(@Path("id") key: String): Observable<ResponseData<Int>>

    /**
     * 用户设置群置顶
     * **/
    @POST("hsh-mirinex/api/dy/v1/im/setUserChatTop")
    fun setUserChatTop(@Body body: RequestBody): Observable<ResponseData<Any>>

    /**
     * 用户取消群置顶
     * **/
    @POST("hsh-mirinex/api/dy/v1/im/cancelUserChatTop")
    fun cancelUserChatTop(@Body body: RequestBody): Observable<ResponseData<Any>>

    /**
     * 解散群时通知后台
     * **/
    @POST("hsh-mirinex/api/dy/v1/im/destroyGroup")
    fun destroyGroup(@Body body: RequestBody): Observable<ResponseData<Any>>

    /**
     * 查询所有群聊
     * **/
    @POST("hsh-mirinex/api/dy/v1/im/findUserGroupJoinList")
    fun findUserGroupJoinList(@Body body: RequestBody): Observable<ResponseData<MutableList<SearchGroupModel>>>

    /**
     * 查询所有人员
     * **/
    @POST("hsh-mirinex/api/dy/workflow/findUser")
    fun findUser(@Body body: RequestBody): Observable<ResponseData<MutableList<UserModel>>>

    /**
     * 获取排序后的群成员列表
     * **/
    @POST("hsh-mirinex/api/dy/v1/im/getSortedGroupMemberList")
    fun getSortedGroupMemberList(@Body body: RequestBody): Observable<ResponseData<LocalMemberListData>>

    /**
     * 保存收藏公告
     * */
    @POST("hsh-mirinex/api/dy/v1/announceDoc/addFavorite/{announceId}")
    fun addFavorite(@Path("announceId") key: String): Observable<ResponseData<Any>>

    /**
     * 取消收藏公告
     * */
    @POST("hsh-mirinex/api/dy/v1/announceDoc/cancelFavorite/{announceId}")
    fun cancelFavorite(@Path("announceId") key: String): Observable<ResponseData<Any?>>

    /**
     * 公告详情
     * **/
    @POST("hsh-mirinex/api/dy/v1/announceDoc/{id}")
    fun announceDoc(@Path("id") id: String): Observable<ResponseData<FileNoticeDetailBean?>>

    /**
     * 获取公告发布对象
     * **/
    @POST("hsh-mirinex/api/dy/v1/announceDocUser/list")
    fun announceDocUserList(@Body body: NoticeUserReq): Observable<ResponseData<PageInfoData<NoticeUserBean?>>>

    /**
     * 新版获取公告列表
     * **/
    @POST("hsh-mirinex/api/dy/v2/announceDoc/list")
    fun getAnnounceDoc(@Body body: RequestBody): Observable<ResponseData<PageInfoData<NoticeRecordBean?>?>>

    /**
     * 获取收藏列表
     * **/
    @POST("hsh-mirinex/api/dy/v1/announceDoc/favoriteList")
    fun favoriteList(@Body body: RequestBody): Observable<ResponseData<PageInfoData<NoticeRecordBean?>?>>

    /**
     * 公告未读数量
     * */
    @POST("hsh-mirinex/api/dy/v1/announceDocUser/unreader/count")
    fun getUnReaderCount(): Observable<ResponseData<Int>>

    /**
     * This is the suspend twin of getUnReaderCount on the same path. It returns ResponseData
     * directly, so an HTTP failure is thrown in the calling coroutine instead of being delivered
     * as an Observable error.
     */
    @POST("hsh-mirinex/api/dy/v1/announceDocUser/unreader/count")
    suspend fun getUnReaderCount2(): ResponseData<Int>

}
