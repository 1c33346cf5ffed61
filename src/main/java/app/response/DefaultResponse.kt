/*
 * Empty subclass of ApiResponse, identical in content to BlankResponse.
 */
package app.response

import com.soltelor.three.hghelper.http.model.ApiResponse

class DefaultResponse<T> : ApiResponse<T>()
