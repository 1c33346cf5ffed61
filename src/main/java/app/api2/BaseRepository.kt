/*
 * Wraps a suspending API call in a flow of response states. requestFlow emits BlankResponse first,
 * then the call's result mapped to success, fallback or error, then DefaultResponse, so a
 * collector that runs to the end sees three emissions even when the call throws.
 */
package app.api2

import app.error.RequestException
import app.response.BaseResponse
import app.response.BlankResponse
import app.response.DefaultResponse
import app.response.ErrorResponse
import app.response.FallbackResponse
import app.response.SuccessResponse
import com.soltelor.three.hghelper.http.handleException
import com.soltelor.three.hghelper.http.model.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Dispatchers

abstract class BaseRepository {

    // Null data and empty lists both map to the fallback response
    private fun <T> toApiResponse(data: T?): ApiResponse<T> {
        // A nonempty list like listOf(a) becomes SuccessResponse, while a non-list value such as 0
        // is never checked for emptiness.
        val present = data ?: return FallbackResponse()
        return if (present is List<*>) {
            if (present.isEmpty()) {
                FallbackResponse()
            } else {
                SuccessResponse(present)
            }
        } else {
            SuccessResponse(data)
        }
    }

    protected suspend fun <T : Any?> requestFlow(block: suspend () -> BaseResponse<T>): Flow<BaseResponse<T>> {
        return flow {
            val response: BaseResponse<T> = block()
            emit(
                when (response.success) {
                    true -> {
                        toApiResponse(response.data)
                    }

                    false -> {
                        ErrorResponse(handleException(RequestException(response)))
                    }
                }
            )
        }.onStart {
            emit(BlankResponse())
        }.catch {
            emit(ErrorResponse(handleException(it)))
        }.onCompletion {
            emit(DefaultResponse())
        }.flowOn(Dispatchers.IO)
    }
}
