/*
 * Exception holding a server error code, which defaults to -1.
 */
package com.mirinex.office.net

class ServerException(val code: Int, message: String) : Exception(message) {
    constructor(message: String) : this(-1, message)
    constructor() : this(-1, "")
}
