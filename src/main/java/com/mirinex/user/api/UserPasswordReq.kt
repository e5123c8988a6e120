/*
 * Carries the phone, code, idCard and new password for changePassword.
 */
package com.mirinex.user.api

data class UserPasswordReq(var phone: String, var code: String, var idCard: String, var password: String) {
}
