/*
 * Data class that carries only the phone number for this SMS code request.
 */
package com.mirinex.user.api

data class RegSMSCodeReq(
    var phone: String,
)
