/*
 * Checks the states that BaseRepository.requestFlow emits: each request gives exactly three, a
 * BlankResponse start, the result, then a DefaultResponse end. The first test maps answers: code 0
 * with non-empty data gives a SuccessResponse, and an empty list or null data gives a
 * FallbackResponse. Any other code, including null, gives an ErrorResponse. The second test throws
 * from the block and checks the code and messages each exception becomes.
 */
package app.api2

import app.error.RequestException
import app.response.BaseResponse
import app.response.BlankResponse
import app.response.DefaultResponse
import app.response.ErrorResponse
import app.response.FallbackResponse
import app.response.SuccessResponse
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.soltelor.three.AppTest
import com.soltelor.three.hghelper.http.model.ApiResponse
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class BaseRepositoryTest : AppTest() {
    private object Repo : BaseRepository() {
        /**
         * runBlocking collects the whole flow into a list, so the test sees every state in order.
         */
        fun states(block: suspend () -> BaseResponse<Any?>) = runBlocking { requestFlow(block).toList() }
    }

    /** The middle state, after checking it is framed by start and end. */
    private fun result(block: suspend () -> BaseResponse<Any?>): BaseResponse<Any?> {
        val states = Repo.states(block)
        assertEquals(3, states.size)
        assertTrue(states[0] is BlankResponse && states[2] is DefaultResponse)
        return states[1]
    }

    private fun error(block: suspend () -> BaseResponse<Any?>) = (result(block) as ErrorResponse).error

    @Test
    fun answersMapToSuccessFallbackOrError() {
        assertEquals(SuccessResponse<Any?>(listOf(1)), result { ApiResponse(listOf(1), 0) })
        // Only an empty list falls back; an empty set with code 0 is still a success.
        assertEquals(SuccessResponse<Any?>(emptySet<Int>()), result { ApiResponse(emptySet<Int>(), 0) })
        assertTrue(result { ApiResponse(emptyList<Int>(), 0) } is FallbackResponse)
        assertTrue(result { ApiResponse(null, 0) } is FallbackResponse)
        // For a non-zero or null code, the answer's message fills both text fields of the
        // RequestException.
        assertEquals(RequestException(401, "请先登录", "请先登录"), error { ApiResponse(listOf(1), 401, "请先登录") })
        assertEquals(RequestException(null, "x", "x"), error { ApiResponse(listOf(1), null, "x") })
    }

    @Test
    fun thrownErrorsMapToTheirCodes() {
        // MalformedJsonException is also an IOException, so its row expecting 1001 and not 1000
        // shows the JSON check comes first. A thrown RequestException comes back unchanged.
        val cases = mapOf(
            IOException("down") to RequestException(1000, "网络连接超时，请检查网络", "down"),
            MalformedJsonException("bad") to RequestException(1001, "Json 解析失败", "bad"),
            JsonParseException("bad") to RequestException(1001, "Json 解析失败", "bad"),
            JSONException("bad") to RequestException(1001, "Json 解析失败", "bad"),
            IllegalStateException("odd") to RequestException(-100, "未知错误", "odd"),
            RequestException(7, "own") to RequestException(7, "own"),
        )
        cases.forEach { (thrown, expected) -> assertEquals(expected, error { throw thrown }) }
    }
}
