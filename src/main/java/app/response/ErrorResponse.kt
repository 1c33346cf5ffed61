package app.response

import app.error.RequestException
import com.soltelor.three.hghelper.http.model.ApiResponse

/**
 * The failed request; code and msg come from error.
 */
class ErrorResponse<T>(val error: RequestException) : ApiResponse<T>(error)
