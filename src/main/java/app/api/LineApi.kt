/*
 * Declares the Retrofit service for server lines: listing them through the v2 and v3 endpoints,
 * fetching one line's detail by numeric id, and starting and ending a heartbeat. Heartbeat start
 * sends a line address. Heartbeat end sends a heartbeat id with download and upload totals, all as
 * strings, whereas fetchLineDetail takes an Int id. Every method is a suspend POST returning the
 * ApiResponse envelope.
 */
package app.api

import com.soltelor.three.bean.LineDetailEntity
import com.soltelor.three.bean.LineEntity
import com.soltelor.three.bean.LineNewBean
import com.soltelor.three.bean.StartBean
import com.soltelor.three.hghelper.http.model.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * startHeartbeat and reportLineEnd use the same paths and field names as HeartbeatApi, so either
 * interface produces identical requests.
 */
interface LineApi {
    @POST("v2/server_list")
    suspend fun fetchLines(): ApiResponse<List<LineEntity>>

    /**
     * 获取单条线路的详细数据
     */
    @FormUrlEncoded
    @POST("v2/server_info")
    suspend fun fetchLineDetail(@Field("id") id: Int): ApiResponse<LineDetailEntity>

    /**
     * 启动心跳逻辑
     * @param ip 线路地址
     */
    @FormUrlEncoded
    @POST("v2/hb_start")
    suspend fun startHeartbeat(@Field("server_ip") ip: String): ApiResponse<StartBean>

    /**
     * 结束心跳逻辑
     * @param id 心跳ID
     * @param down 下载流量
     * @param upload 上传流量
     */
    @FormUrlEncoded
    @POST("v2/hb_end")
    suspend fun reportLineEnd(
        @Field("id") id: String,
        @Field("down") down: String,
        @Field("upload") upload: String
    ): ApiResponse<Void>

    /**
     * 获取线路列表（v3）
     */
    @POST("v3/server_list")
    suspend fun fetchLineNew(): ApiResponse<LineNewBean>

}
