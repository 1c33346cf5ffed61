package app.api

import com.soltelor.three.bean.StartBean
import com.soltelor.three.hghelper.http.model.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Duplicates the heartbeat pair in LineApi. The end call sends the id and the traffic counters as
 * strings.
 */
interface HeartbeatApi {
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
    suspend fun reportEnd(
        @Field("id") id: String,
        @Field("down") down: String,
        @Field("upload") upload: String
    ): ApiResponse<Void>

}
