/*
 * Response wrapper whose data getter always returns an empty string, whatever payload arrives.
 */
package com.mirinex.study.api

import com.gf.base.model.ResponseData

class ResponseNullData : ResponseData<Any>() {
    override val data: Any
        get() = ""
}
