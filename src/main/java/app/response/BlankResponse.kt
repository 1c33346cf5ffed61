/*
 * Subclass of ApiResponse that adds no members of its own.
 */
package app.response

import com.soltelor.three.hghelper.http.model.ApiResponse

class BlankResponse<T> : ApiResponse<T>()
