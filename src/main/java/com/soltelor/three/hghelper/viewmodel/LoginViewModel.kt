/*
 * Turns authentication requests into streams the UI can observe: each public method starts a
 * request through launchRequest, collects the AuthApi flow and re-emits every response into one of
 * four shared flows. Email, phone, uuid and automatic login all feed the same login stream, while
 * quick login, logout and account cancellation each have their own. Every stream replays one
 * value, so a collector that subscribes after a response still receives the latest one.
 */
package com.soltelor.three.hghelper.viewmodel

import androidx.lifecycle.ViewModel
import app.api2.AuthApi
import app.coroutine.launchRequest
import app.response.BaseResponse
import com.soltelor.three.bean.TokenEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class LoginViewModel: ViewModel() {
    //登录返回结果
    private val _loginViewModel = MutableSharedFlow<BaseResponse<TokenEntity>>(replay = 1)
    /**
     * Four login methods share this stream, so a collector cannot tell which method produced a
     * given response.
     */
    val loginViewModel: SharedFlow<BaseResponse<TokenEntity>> = _loginViewModel

    //快速登录
    private val quickLoginModel = MutableSharedFlow<BaseResponse<TokenEntity>>(replay = 1)
    val quickLogViewModel: SharedFlow<BaseResponse<TokenEntity>> = quickLoginModel

    //退出登录
    private val loginOutModel = MutableSharedFlow<BaseResponse<Void>>(replay = 1)
    val loginOutViewModel: SharedFlow<BaseResponse<Void>> = loginOutModel

    //注销账号
    private val cancelAccountModel = MutableSharedFlow<BaseResponse<Void>>(replay = 1)
    val cancelAccountViewModel: SharedFlow<BaseResponse<Void>> = cancelAccountModel

    //邮箱登录
    fun login(email: String, password: String, uuid: String) {
        launchRequest {
            AuthApi.loginByEmail(email,password,uuid).collect {
                _loginViewModel.emit(it)
            }
        }
    }
    //手机号登录
    fun loginPhone(phone: String, password: String) {
        launchRequest {
            AuthApi.loginByPhone(phone,password).collect {
                _loginViewModel.emit(it)
            }
        }
    }
    //快速登录
    fun quickLogin(token: String) {
        launchRequest {
            // Quick login reports only on its own stream, so its results never reach collectors of
            // loginViewModel.
            AuthApi.loginByToken(token).collect {
                quickLoginModel.emit(it)
            }
        }
    }
    //uuid登录
    fun uuidLogin(uuid: String) {
        launchRequest {
            AuthApi.loginByUuid(uuid).collect {
                _loginViewModel.emit(it)
            }
        }
    }
    fun loginOut() {
        // The response type is Void, so collectors get no typed payload, only the response
        // wrapper.
        launchRequest {
            AuthApi.logout().collect {
                loginOutModel.emit(it)
            }
        }
    }
    fun autoLogin() {
        launchRequest {
            AuthApi.autoLogin().collect {
                _loginViewModel.emit(it)
            }
        }
    }
    fun cancelAccount() {
        launchRequest {
            AuthApi.cancelAccount().collect {
                cancelAccountModel.emit(it)
            }
        }
    }
}
