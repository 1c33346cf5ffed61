/*
 * Exposes the app's remote calls as flows of response states. A single MainApi proxy is built from
 * RetrofitBuilder when the object is first used. Each public method hands one call on that proxy
 * to the inherited requestFlow, which adds the start, error and completion states around the
 * result.
 */
package app.api2

import app.api.MainApi
import app.response.BaseResponse
import com.soltelor.three.bean.CheckAppEntity
import com.soltelor.three.bean.ExpireEntity
import com.soltelor.three.bean.InitEntity
import com.soltelor.three.bean.SpeedAppsBean
import com.soltelor.three.hghelper.bean.OrderBean
import com.soltelor.three.hghelper.http.RetrofitBuilder
import kotlinx.coroutines.flow.Flow

object AppRepository : BaseRepository() {
    /**
     * Shared by every method below, so all of them go through this one proxy instance.
     */
    private val api: MainApi = RetrofitBuilder.create(MainApi::class.java)

    suspend fun fetchExpire(): Flow<BaseResponse<ExpireEntity>> {
        return requestFlow { api.fetchAdvert() }
    }

    suspend fun fetchCheckApp(): Flow<BaseResponse<CheckAppEntity>> {
        return requestFlow { api.checkUpdate() }
    }

    suspend fun commentGive(): Flow<BaseResponse<Void?>> {
        return requestFlow { api.commentGive() }
    }

    suspend fun fetchInit(): Flow<BaseResponse<InitEntity>> {
        return requestFlow { api.fetchInit() }
    }

    suspend fun fetchOrders(): Flow<BaseResponse<List<OrderBean>>> {
        return requestFlow { api.fetchOrderList() }
    }

    suspend fun fetchSpeedApps(): Flow<BaseResponse<List<SpeedAppsBean>>> {
        return requestFlow { api.fetchSpeedApps() }
    }
}
