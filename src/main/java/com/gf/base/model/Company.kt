/*
 * Mutable header key and value, user type and company name, with defaults.
 */
package com.gf.base.model

class Company {
    var headerKey:String = "x-company-id"
    var headerValue:String = ""
    var userType:String = "dy"
    var companyName:String = "示例公司"
}
