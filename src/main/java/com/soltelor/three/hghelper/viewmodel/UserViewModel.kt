/*
 * Wraps account, payment, feedback and banner requests from AccountApi in a ViewModel that exposes
 * their results as flows. Each public method starts a request through launchRequest, collects the
 * flow AccountApi returns, and emits every response into a private MutableSharedFlow, which the UI
 * reads through a read-only SharedFlow. Several methods share one flow: five verification and
 * binding calls all emit into forgetModel, and the email and SMS code requests both emit into
 * getCodeModel.
 */
package com.soltelor.three.hghelper.viewmodel

import androidx.lifecycle.ViewModel

import com.soltelor.three.bean.AilPayEntity
import com.soltelor.three.bean.BannerEntity
import com.soltelor.three.bean.GetOrderBean
import com.soltelor.three.bean.UserInfoEntity
import com.soltelor.three.hghelper.bean.PackageBean

import app.api2.AccountApi

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import app.response.BaseResponse

import app.coroutine.launchRequest

class UserViewModel : ViewModel() {
    /**
     * Every flow here uses replay = 1, so a collector that subscribes later, for example after the
     * screen is recreated, at once receives the latest response. With no extra buffer, emit
     * suspends while a subscriber has not yet taken the replayed value.
     */
    private val _userViewModel = MutableSharedFlow<BaseResponse<UserInfoEntity>>(replay = 1)
    val userViewModel: SharedFlow<BaseResponse<UserInfoEntity>> = _userViewModel

    private val loginOutModel = MutableSharedFlow<BaseResponse<Void>>(replay = 1)
    val loginOutViewModel: SharedFlow<BaseResponse<Void>> = loginOutModel

    private val cancelAccountModel = MutableSharedFlow<BaseResponse<Void>>(replay = 1)
    val cancelAccountViewModel: SharedFlow<BaseResponse<Void>> = cancelAccountModel

    private val feedbackModel = MutableSharedFlow<BaseResponse<Void>>(replay = 1)
    val feedbackViewModel: SharedFlow<BaseResponse<Void>> = feedbackModel

    /**
     * Shared by getCode and getSmsCode, so a collector cannot tell from the value alone whether an
     * email or SMS code request produced it.
     */
    private val getCodeModel = MutableSharedFlow<BaseResponse<Void>>(replay = 1)
    val getCodeViewModel: SharedFlow<BaseResponse<Void>> = getCodeModel

    private val bannerModel = MutableSharedFlow<BaseResponse<List<BannerEntity>>>(replay = 1)
    val bannerViewModel: SharedFlow<BaseResponse<List<BannerEntity>>> = bannerModel

    private val logoutModel = MutableSharedFlow<BaseResponse<Void>>(replay = 1)
    val logoutViewModel: SharedFlow<BaseResponse<Void>> = logoutModel

    /**
     * Shared by bindPhone, verifyRealnameEnc, forget, verifyRealname and bindEmail. Responses
     * arrive in the order requests finish, and a screen that starts collecting sees whichever of
     * these calls replied last.
     */
    private val forgetModel = MutableSharedFlow<BaseResponse<Void>>(replay = 1)
    val forgetViewModel: SharedFlow<BaseResponse<Void>> = forgetModel

    private val packageModel = MutableSharedFlow<BaseResponse<List<PackageBean>>>(replay = 1)
    val packageViewModel: SharedFlow<BaseResponse<List<PackageBean>>> = packageModel


    private val orderModel = MutableSharedFlow<BaseResponse<GetOrderBean>>(replay = 1)
    val orderViewModel: SharedFlow<BaseResponse<GetOrderBean>> = orderModel

    private val ailPayModel = MutableSharedFlow<BaseResponse<AilPayEntity>>(replay = 1)
    val ailPayViewModel: SharedFlow<BaseResponse<AilPayEntity>> = ailPayModel


    /**
     * 绑定手机号
     */
    fun bindPhone(account: String, code: String, psw: String) {
        launchRequest {
            // Each response the API flow produces is passed on in order, so a flow that emits
            // several values reaches collectors as several emissions.
            AccountApi.bindPhone(account, code, psw).collect {
                forgetModel.emit(it)
            }
        }
    }

     /**
     * 验证 实名认证信息
     */
    fun verifyRealnameEnc(account: String, code:String,name:String,idcard:String) {
        launchRequest {
            // Calls verifyRealnameV4, unlike verifyRealname below, with the same four arguments,
            // and replies into the same shared flow.
            AccountApi.verifyRealnameV4(account,code,name,idcard).collect {
                forgetModel.emit(it)
            }
        }
    }

    /**
     * 忘记密码
     */
    fun forget(phone: String, code: String, psw: String) {
        launchRequest {
            AccountApi.resetPassword(phone, code, psw).collect {
                forgetModel.emit(it)
            }
        }
    }


    /**
     * 套餐
     */
    fun getPackage() {
        launchRequest {
            AccountApi.fetchPackages().collect {
                packageModel.emit(it)
            }
        }
    }

    /**
     * 生成订单号
     */
    fun order(id: String) {
        launchRequest {
            // The id is passed through unchanged, and the resulting order reply goes only to
            // orderModel.
            AccountApi.fetchOrder(id).collect {
                orderModel.emit(it)
            }
        }
    }

    /**
     * 支付宝请求
     */
    fun alipay(id: String) {
        launchRequest {
            // The payment reply for the given id goes to ailPayModel, separate from the order
            // flow, so a screen collects each step on its own.
            AccountApi.createAlipayPayment(id).collect {
                ailPayModel.emit(it)
            }
        }
    }


    /**
     * 个人信息接口
     */
    fun getUserInfo() {
        launchRequest {
            AccountApi.fetchUserInfo().collect {
                _userViewModel.emit(it)
            }
        }
    }

   /**
     * 实名认证信息
     */
    fun verifyRealname(account: String, code:String,name:String,idcard:String) {
        launchRequest {
            // Same arguments and target flow as verifyRealnameEnc, but this one calls
            // AccountApi.verifyRealname.
            AccountApi.verifyRealname(account,code,name,idcard).collect {
                forgetModel.emit(it)
            }
        }
    }


    /**
     * 提交反馈记录
     */
    fun feedback(content: String, email: String) {
        launchRequest {
            AccountApi.sendFeedback(content, email).collect {
                feedbackModel.emit(it)
            }
        }
    }

    /**
     * 获取邮箱验证码
     */
    fun getCode(email: String) {
        launchRequest {
            AccountApi.sendEmailCode(email).collect {
                getCodeModel.emit(it)
            }
        }
    }

    /**
     * 获取手机验证码
     */
    fun getSmsCode(phone: String) {
        launchRequest {
            AccountApi.sendSmsCode(phone).collect {
                getCodeModel.emit(it)
            }
        }
    }

    /**
     * 绑定邮箱
     */
    fun bindEmail(account: String, code: String, psw: String) {
        launchRequest {
            AccountApi.bindEmail(account, code, psw).collect {
                forgetModel.emit(it)
            }
        }
    }


    /**
     * 轮播图
     */
    fun getBanner() {
        launchRequest {
            AccountApi.fetchBanners().collect {
                bannerModel.emit(it)
            }
        }
    }

    /**
     * 注销
     */
    fun logoff() {
        launchRequest {
            // The result goes to logoutModel, which is read through logoutViewModel.
            AccountApi.logoff().collect {
                logoutModel.emit(it)
            }
        }
    }

}
