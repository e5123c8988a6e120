package com.mirinex.office.page.rest.model

/**
 * 获取流程模板的表单 json 响应实体类
 */
data class ComponentBuildModel(
    val hideTitle: String,
    val icon: String,   // el元素icon图标
    val key: String,    // 字段名称
    val label: String,  // 字段名称
    val options: Options,
    val rules: List<Rule>,
    val style: Style,
    val tag: String,  // el元素类型
    val unit: String
)
