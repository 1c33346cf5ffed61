package app.api

import com.soltelor.three.bean.CheckAppEntity
import com.soltelor.three.bean.ExpireEntity
import com.soltelor.three.bean.InitEntity
import com.soltelor.three.bean.SpeedAppsBean
import com.soltelor.three.hghelper.bean.OrderBean
import com.soltelor.three.hghelper.http.model.ApiResponse
import retrofit2.http.POST

/**
 * No method takes a parameter, so nothing in these signatures identifies the user or device. Each
 * call returns the ApiResponse envelope, not the bare entity, and commentGive returns
 * ApiResponse<Void?>, which carries no data.
 */
interface MainApi {
    /**
     * 获取初始化数据
     */
    @POST("v2/init")
    suspend fun fetchInit(): ApiResponse<InitEntity>

    /**
     * 获取版本更新
     */
    @POST("v2/update")
    suspend fun checkUpdate(): ApiResponse<CheckAppEntity>

    /***
     * 获取所有支持加速的应用列表
     */
    @POST("v2/jiasu_apps")
    suspend fun fetchSpeedApps(): ApiResponse<List<SpeedAppsBean>>

    /****
     * 获取软件到期时间
     */
    @POST("v2/advert")
    suspend fun fetchAdvert(): ApiResponse<ExpireEntity>

    /**
     * 好评赠送
     */
    @POST("v2/comment_give")
    suspend fun commentGive(): ApiResponse<Void?>

    /**
     * 获取订单列表
     */
    @POST("v2/order_list")
    suspend fun fetchOrderList(): ApiResponse<List<OrderBean>>

}
