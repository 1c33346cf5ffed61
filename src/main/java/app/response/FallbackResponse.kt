/*
 * Another empty ApiResponse subclass, distinguishable from the others only by type.
 */
package app.response

import com.soltelor.three.hghelper.http.model.ApiResponse

class FallbackResponse<T> : ApiResponse<T>()
