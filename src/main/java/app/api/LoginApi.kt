/*
 * Declares the Retrofit login service: sign-in by email, by phone, by one-key token or by device
 * uuid, plus auto login, logout and account cancellation. Each sign-in method returns
 * ApiResponse<TokenEntity>, while logout and cancelAccount return an envelope with no data.
 * autoLogin, logout and cancelAccount take no parameters, so nothing in their signatures names the
 * user.
 */
package app.api

import com.soltelor.three.bean.TokenEntity
import com.soltelor.three.hghelper.http.model.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Email login sends the device uuid alongside the credentials, while phoneLogin sends only phone
 * and password.
 */
interface LoginApi {
    /**
     * Form-encoded, so email, password and uuid go out as form fields under exactly those keys.
     */
    @FormUrlEncoded
    @POST("v2/login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("uuid") uuid: String
    ): ApiResponse<TokenEntity>

    /**
     * 手机号密码登录
     */
    @FormUrlEncoded
    @POST("v3/phone_login")
    suspend fun phoneLogin(
        @Field("phone") phone: String,
        @Field("password") password: String
    ): ApiResponse<TokenEntity>

    /**
     * 登出
     */
    @POST("v2/api/login/login_out")
    suspend fun logout(): ApiResponse<Void>



    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("v2/api/login/verification_onekey_phone")
    suspend fun loginOneKey(
        @Field("token") token: String
    ): ApiResponse<TokenEntity>

    /**
     * 自动登录
     */
    @POST("v2/auto_login")
    suspend fun autoLogin(): ApiResponse<TokenEntity>

    /**
     * 使用设备唯一标识登录
     * @param uuid 设备唯一标识
     */
    @FormUrlEncoded
    @POST("v2/uuid_login")
    suspend fun uuidLogin(@Field("uuid") uuid: String): ApiResponse<TokenEntity>

    /**
     * 注销账户
     */
    @POST("v2/api/login/cancel_account")
    suspend fun cancelAccount(): ApiResponse<Void>

}
