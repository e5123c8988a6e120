/*
 * Holds a reassignable list of string-keyed maps alongside an ApplyPageConfigModel.
 */
package com.mirinex.office.page.rest.model

data class FormModuleJson(
    var list: ArrayList<Map<String, Any>>,
    var config: ApplyPageConfigModel
)
