/*
 * Client-side error codes with Chinese messages, from which RequestException can be built.
 */
package app.error

enum class ErrorCode(val code: Int, val message: String) {
    UNKNOWN(-100, "未知错误"),
    NETWORK_ERROR(1000, "网络连接超时，请检查网络"),
    JSON_PARSE_ERROR(1001, "Json 解析失败"),
}
