/*
 * Exception holding a code, a message and error text, built from a BaseResponse or an ErrorCode.
 */
package app.error

import app.response.BaseResponse

data class RequestException(val code: Int? = 0, val msg: String? = "", val error: String? = null) :
    Exception() {

    /**
     * Both msg and error take the response's msg.
     */
    constructor(response: BaseResponse<*>) : this(
        response.code,
        response.msg,
        response.msg,
    )

    constructor(httpError: ErrorCode, error: String?) : this(
        httpError.code,
        httpError.message,
        error,
    )
}
