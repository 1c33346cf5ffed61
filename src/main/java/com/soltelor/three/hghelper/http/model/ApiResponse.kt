/*
 * Holds a response's data, code and message, built directly or from a RequestException's code and
 * message.
 */
package com.soltelor.three.hghelper.http.model

import app.error.RequestException
import app.response.BaseResponse

open class ApiResponse<T> (override val data: T? = null, override val code: Int? = null, override val msg: String? = null) :
    BaseResponse<T>() {

    constructor(exception: RequestException) : this(null, exception.code, exception.msg)

    /**
     * Success means the code is exactly 0; a null code counts as failure.
     */
    override val success: Boolean
        get() = null != code && code == 0

}
