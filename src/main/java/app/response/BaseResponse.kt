/*
 * Abstract envelope holding a success flag, an optional code, a message and data.
 */
package app.response

abstract class BaseResponse<T> {
    abstract val success: Boolean
    abstract val code: Int?
    abstract val msg: String?
    abstract val data: T?
}
