/*
 * Response type whose data getter always returns an empty string, never null.
 */
package com.mirinex.user.models

import com.gf.base.model.ResponseData

class ResponseNullData : ResponseData<Any>(){
    override val data: Any
        get() = ""
}
