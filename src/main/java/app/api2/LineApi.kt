/*
 * Singleton repository that exposes the line endpoints of the app.api.LineApi service as suspend
 * functions. Each function wraps one call in requestFlow and returns the resulting ResponseFlow.
 * The service is created once at initialisation and shared by all calls.
 */
package app.api2

import app.response.ResponseFlow
import app.response.BaseResponse
import com.soltelor.three.bean.LineDetailEntity
import com.soltelor.three.bean.LineEntity
import com.soltelor.three.bean.LineNewBean
import com.soltelor.three.bean.StartBean
import com.soltelor.three.hghelper.http.RetrofitBuilder

object LineApi : BaseRepository() {

    /**
     * Fully qualified because this object is itself named LineApi, which would shadow the service
     * interface.
     */
    private val api: app.api.LineApi = RetrofitBuilder.create(app.api.LineApi::class.java)

    suspend fun fetchLines(): ResponseFlow<BaseResponse<List<LineEntity>>> {
        return requestFlow { api.fetchLines() }
    }

    suspend fun fetchLineNew(): ResponseFlow<BaseResponse<LineNewBean>> {
        return requestFlow { api.fetchLineNew() }
    }

    /**
     * Arguments reach reportLineEnd in the order id, down, up, and the response carries a Void
     * body.
     */
    suspend fun updateLine(id: String, down: String, up: String): ResponseFlow<BaseResponse<Void>> {
        return requestFlow { api.reportLineEnd(id, down, up) }
    }

    suspend fun getLineDetail(id: Int): ResponseFlow<BaseResponse<LineDetailEntity>> {
        return requestFlow { api.fetchLineDetail(id) }
    }

    suspend fun getStartInfo(ip: String): ResponseFlow<BaseResponse<StartBean>> {
        return requestFlow { api.startHeartbeat(ip) }
    }
}
