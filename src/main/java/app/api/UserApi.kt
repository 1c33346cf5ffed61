/*
 * Declares the Retrofit account service. It covers email and SMS codes, binding an email or phone,
 * password reset, real-name verification, feedback and log-off. It also covers the purchase calls
 * for packages, orders and Alipay payment, and fetches banners and user info. bindPhone,
 * resetPassword and both verify calls take a code field that their comments describe as the SMS
 * code, so sendSmsCode has to run before them. bindEmail pairs in the same way with sendEmailCode.
 * Every method is a suspend POST returning the ApiResponse envelope.
 */
package app.api

import com.soltelor.three.bean.AilPayEntity
import com.soltelor.three.bean.BannerEntity
import com.soltelor.three.bean.GetOrderBean
import com.soltelor.three.bean.UserInfoEntity
import com.soltelor.three.hghelper.bean.PackageBean
import com.soltelor.three.hghelper.http.model.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * verifyRealname and verifyRealnameV4 send the same four fields (phone, code, name, idcard) to the
 * v3 and v4 paths, so a change to one usually belongs in the other too. fetchOrder sends a single
 * id field, and createAlipayPayment sends an order serial under the key order_sn. logoff,
 * fetchPackages, fetchBanners and fetchUserInfo are not form-encoded and take no arguments, so
 * their POSTs carry no body fields.
 */
interface UserApi {

    /**
     * 发送邮件验证码
     * @param email 邮箱
     */
    @FormUrlEncoded
    @POST("v2/send_code")
    suspend fun sendEmailCode(@Field("email") email: String): ApiResponse<Void>

    /**
     * 发送短信验证码
     * @param phone 手机号码
     */
    @FormUrlEncoded
    @POST("v3/sms_code")
    suspend fun sendSmsCode(@Field("phone") phone: String): ApiResponse<Void>

    /**
     * 账号绑定邮箱
     * @param email 邮箱
     * @param code 邮箱验证码
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("v2/bind_email")
    suspend fun bindEmail(
        @Field("email") email: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): ApiResponse<Void>

    /**
     * 绑定手机号
     * @param phone 手机号码
     * @param code 短信验证码
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("v3/bind_phone")
    suspend fun bindPhone(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): ApiResponse<Void>

    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("v2/feedback")
    suspend fun sendFeedback(
        @Field("content") content: String,
        @Field("email") email: String
    ): ApiResponse<Void>

    /**
     * 注销账号
     */
    @POST("v2/logoff")
    suspend fun logoff(): ApiResponse<Void>

    /**
     * 通过手机验证码重置密码
     * @param phone 手机号码
     * @param code 验证码
     * @param password 新密码
     */

    @FormUrlEncoded
    @POST("v2/forget")
    suspend fun resetPassword(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): ApiResponse<Void>

    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("v3/verify_realname")
    suspend fun verifyRealname(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("name") name: String,
        @Field("idcard") idcard: String
    ): ApiResponse<Void>

    /**
     * 生成订单
     */
    @FormUrlEncoded
    @POST("v2/order")
    suspend fun fetchOrder(@Field("id") id: String): ApiResponse<GetOrderBean>

    /**
     * 发起支付宝支付
     */
    @FormUrlEncoded
    @POST("v2/alipay")
    suspend fun createAlipayPayment(
        @Field("order_sn") orderSn: String
    ): ApiResponse<AilPayEntity>


    /**
     * 实名认证（v4）
     */
    @FormUrlEncoded
    @POST("v4/verify_realname")
    suspend fun verifyRealnameV4(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("name") name: String,
        @Field("idcard") idcard: String
    ): ApiResponse<Void>

    /**
     * 获取礼包列表
     */
    @POST("v2/packages")
    suspend fun fetchPackages(): ApiResponse<List<PackageBean>>

    /**
     * 获取轮播广告
     */
    @POST("v2/banners")
    suspend fun fetchBanners(): ApiResponse<List<BannerEntity>>

    /**
     * 获取用户信息
     */
    @POST("v2/uinfo")
    suspend fun fetchUserInfo(): ApiResponse<UserInfoEntity>

}
