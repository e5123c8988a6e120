/*
 * Plain mutable holder for a route's kind, path and parameters, empty until filled.
 */
package com.gf.base.bean

/**
 * Route description read by RouteUtil: type is Native / Uni-App / Flutter / Web.
 */
class RouteBean {
    var type: String = ""
    var routePath: String = ""
    var params: HashMap<String, Any> = HashMap()
}
