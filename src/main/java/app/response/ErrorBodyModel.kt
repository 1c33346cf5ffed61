/*
 * Error body with error, message and success, all nullable with defaults.
 */
package app.response

data class ErrorBodyModel(
    val error: String? = "",
    val message: String? = "",
    val success: Boolean? = false,
)
