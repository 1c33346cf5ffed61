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
     * Email, phone, uuid and autoLogin all publish here, so collectors cannot tell which call
     * produced a result; the replayed one is whichever finished last.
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
        this.launchRequest {
            val result = AuthApi.loginByEmail(email,password,uuid)
            result.collect {
                _loginViewModel.emit(it)
            }
        }
    }
    //手机号登录
    fun loginPhone(phone: String, password: String) {
        this.launchRequest {
            val result = AuthApi.loginByPhone(phone,password)
            result.collect {
                _loginViewModel.emit(it)
            }
        }
    }
    //快速登录
    fun quickLogin(token: String) {
        this.launchRequest {
            val result = AuthApi.loginByToken(token)
            result.collect {
                quickLoginModel.emit(it)
            }
        }
    }
    //uuid登录
    fun uuidLogin(uuid: String) {
        this.launchRequest {
            val result = AuthApi.loginByUuid(uuid)
            result.collect {
                _loginViewModel.emit(it)
            }
        }
    }
    fun loginOut() {
        this.launchRequest {
            val result = AuthApi.fetchInit()
            result.collect {
                loginOutModel.emit(it)
            }
        }
    }
    fun autoLogin() {
        this.launchRequest {
            val result = AuthApi.fetchExpire()
            result.collect {
                _loginViewModel.emit(it)
            }
        }
    }
    fun cancelAccount() {
        this.launchRequest {
            val result = AuthApi.fetchCheckApp()
            result.collect {
                cancelAccountModel.emit(it)
            }
        }
    }
}
