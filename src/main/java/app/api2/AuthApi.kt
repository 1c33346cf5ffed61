/*
 * Singleton repository that turns the account endpoints of LoginApi into suspend functions. Each
 * function wraps exactly one service call in requestFlow and returns its ResponseFlow of a
 * BaseResponse. The service instance is created once, when the object is first touched, and every
 * call shares it.
 */
package app.api2

import app.api.LoginApi
import app.response.ResponseFlow
import app.response.BaseResponse
import com.soltelor.three.bean.TokenEntity
import com.soltelor.three.hghelper.http.RetrofitBuilder

object AuthApi : BaseRepository() {
    /**
     * Built through RetrofitBuilder during object initialisation, so all seven functions reuse
     * this single instance.
     */
    private val api: LoginApi = RetrofitBuilder.create(LoginApi::class.java)

    suspend fun autoLogin(): ResponseFlow<BaseResponse<TokenEntity>> {
        return requestFlow { api.autoLogin() }
    }

    suspend fun cancelAccount(): ResponseFlow<BaseResponse<Void>> {
        return requestFlow { api.cancelAccount() }
    }

    /**
     * The uuid travels together with the email and password, whereas loginByUuid sends a uuid on
     * its own.
     */
    suspend fun loginByEmail(
        email: String,
        password: String,
        uuid: String
    ): ResponseFlow<BaseResponse<TokenEntity>> {
        return requestFlow { api.login(email, password, uuid) }
    }

    suspend fun logout(): ResponseFlow<BaseResponse<Void>> {
        return requestFlow { api.logout() }
    }

    suspend fun loginByPhone(
        phone: String,
        password: String
    ): ResponseFlow<BaseResponse<TokenEntity>> {
        return requestFlow { api.phoneLogin(phone, password) }
    }

    /**
     * Passes the token unchanged to the service's loginOneKey call, with no check here.
     */
    suspend fun loginByToken(token: String): ResponseFlow<BaseResponse<TokenEntity>> {
        return requestFlow { api.loginOneKey(token) }
    }

    suspend fun loginByUuid(uuid: String): ResponseFlow<BaseResponse<TokenEntity>> {
        return requestFlow { api.uuidLogin(uuid) }
    }

}
