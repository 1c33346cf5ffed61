/*
 * Data class overriding data, whose value also goes to ApiResponse's constructor.
 */
package app.response

import com.soltelor.three.hghelper.http.model.ApiResponse

data class SuccessResponse<T>(
    override val data: T,
) : ApiResponse<T>(data)
