package com.mirinex.study.api

import java.io.Serializable

/**
 * 学习文档分页查询
 */
data class QueryLibraryPageReq(

    /**
     * 创建时间
     */
    var createDate: String?,

    /**
     * 是否推荐
     */
    var isRecommend: Number?,

    /**
     * 当前页码
     */
    var pageNo: Int,

    /**
     * 每页大小
     */
    var pageSize: Int,

    /**
     * 发布者
     */
    var publisherName: String?,

    /**
     * 分类编号
     */
    var sortId: Int?,

    /**
     * 分类类型：DOC(文档)、VIDEO(视频)
     */
    var sortType: String,

    /**
     * 标题
     */
    var title: String?
)  : Serializable
