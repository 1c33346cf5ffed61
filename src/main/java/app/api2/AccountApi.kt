/*
 * Wraps account, verification, content and payment requests as suspend functions. Each one hands a
 * single call on a shared Retrofit-built UserApi proxy to requestFlow, which comes from
 * BaseRepository, and returns its ResponseFlow around a BaseResponse. Arguments are forwarded
 * unchanged and in the same order. Calls that carry no data are typed BaseResponse<Void>.
 */
package app.api2

import app.api.UserApi
import app.response.BaseResponse
import app.response.ResponseFlow
import com.soltelor.three.bean.AilPayEntity
import com.soltelor.three.bean.BannerEntity
import com.soltelor.three.bean.GetOrderBean
import com.soltelor.three.bean.UserInfoEntity
import com.soltelor.three.hghelper.bean.PackageBean
import com.soltelor.three.hghelper.http.RetrofitBuilder

/**
 * As a Kotlin object this has a single instance, initialized on first access, so every caller
 * shares the same proxy.
 */
object AccountApi: BaseRepository(){

    /**
     * The proxy is created once during object initialization and reused by every method below.
     */
    private val api = RetrofitBuilder.create(UserApi::class.java)

    //获取短信验证码
    suspend fun sendSmsCode(phone: String): ResponseFlow<BaseResponse<Void>> {
        return requestFlow { api.sendSmsCode(phone) }
    }
    //获取邮箱验证码
    suspend fun sendEmailCode(email: String): ResponseFlow<BaseResponse<Void>> {
        return requestFlow { api.sendEmailCode(email) }
    }
    //重置密码
    suspend fun resetPassword(phone: String,code:String,psw:String): ResponseFlow<BaseResponse<Void>> {
        return requestFlow { api.resetPassword(phone,code,psw) }
    }
    //绑定邮箱
    suspend fun bindEmail(account: String,code:String,psw:String): ResponseFlow<BaseResponse<Void>> {
        return requestFlow { api.bindEmail(account,code,psw) }
    }
    //绑定手机
    suspend fun bindPhone(account: String,code:String,psw:String): ResponseFlow<BaseResponse<Void>> {
        return requestFlow { api.bindPhone(account,code,psw) }
    }

    //获取用户信息
    suspend fun fetchUserInfo(): ResponseFlow<BaseResponse<UserInfoEntity>> {
        return requestFlow { api.fetchUserInfo() }
    }

    //获取轮播图
    suspend fun fetchBanners(): ResponseFlow<BaseResponse<List<BannerEntity>>> {
        return requestFlow { api.fetchBanners() }
    }

    /**
     * Loads the package list as PackageBean items.
     */
    suspend fun fetchPackages(): ResponseFlow<BaseResponse<List<PackageBean>>> {
        return requestFlow { api.fetchPackages() }
    }

    //意见反馈
    suspend fun sendFeedback(content: String,email:String): ResponseFlow<BaseResponse<Void>> {
        return requestFlow { api.sendFeedback(content,email) }
    }
    /**
     * Takes no arguments and forwards straight to the matching UserApi method.
     */
    suspend fun logoff(): ResponseFlow<BaseResponse<Void>> {
        return requestFlow { api.logoff() }
    }

    //获取订单信息
    suspend fun fetchOrder(id: String): ResponseFlow<BaseResponse<GetOrderBean>> {
        return requestFlow { api.fetchOrder(id) }
    }
    //实名
    suspend fun verifyRealname(account: String,code:String,name:String,idcard:String): ResponseFlow<BaseResponse<Void>> {
        return requestFlow { api.verifyRealname(account,code,name,idcard) }
    }
    //实名v4
    suspend fun verifyRealnameV4(account: String,code:String,name:String,idcard:String): ResponseFlow<BaseResponse<Void>> {
        // Takes the same four arguments as verifyRealname and differs only in calling
        // verifyRealnameV4 on the proxy.
        return requestFlow { api.verifyRealnameV4(account,code,name,idcard) }
    }
    //获取支付宝订单支付参数
    suspend fun createAlipayPayment(id: String): ResponseFlow<BaseResponse<AilPayEntity>> {
        // The id is passed as given, and the result is typed as AilPayEntity.
        return requestFlow { api.createAlipayPayment(id) }
    }
}
