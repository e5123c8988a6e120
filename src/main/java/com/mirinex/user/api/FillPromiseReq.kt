package com.mirinex.user.api

//填写承诺
data class FillPromiseReq(
    var promiseDesc: String,
    var promiseTime: String,
)
