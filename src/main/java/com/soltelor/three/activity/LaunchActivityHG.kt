/*
 * Acts as the launch screen: it waits for the user agreement, fetches startup configuration,
 * stores it and then routes to the main or login screen, finishing itself. initData starts both
 * response collectors first. It then calls commonViewModel.fetchInit at once when AppMgr already
 * records the agreement, or later when a true agreement event arrives. A successful init either
 * calls loginViewModel.autoLogin, whose result collectLogin handles, or opens a screen directly
 * based on the stored login and first-launch flags. An init error ends in a dialog whose only
 * action exits the app.
 */
package com.soltelor.three.activity

import android.content.DialogInterface
import android.graphics.Color
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog

import app.binding.ActivityLaunchBinding

import app.response.BlankResponse
import app.response.DefaultResponse
import app.response.ErrorResponse
import app.response.SuccessResponse

import com.soltelor.three.config.AppMgr
import com.soltelor.three.config.ToCode
import com.soltelor.three.hgbase.HGBaseActivity
import com.soltelor.three.hgbase.HgAppLication
import com.soltelor.three.hghelper.viewmodel.CommonVIewModel
import com.soltelor.three.hghelper.viewmodel.LoginViewModel
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yp.hdjsqrj.R

import app.coroutine.launchWithLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils

class LaunchActivityHG : HGBaseActivity<ActivityLaunchBinding>(R.layout.activity_launch) {
    private val commonViewModel: CommonVIewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    override fun initView() {
    }

    override fun initData() {
        // Collectors start before any request is fired, so the flows are already observed when
        // fetchInit or autoLogin emit a result.
        collectInit()
        collectLogin()
        // Accepting the agreement later starts the same fetchInit as the stored-agreement path.
        LiveEventBus.get("agreement", Boolean::class.java).observe(this) { agree ->
            onAgreementChanged(agree)
        }
        if (AppMgr.getAgreement()) {
            commonViewModel.fetchInit()
        } else {
            // Without a stored agreement nothing is fetched here. Progress then depends on a true
            // value arriving on the agreement event.
            ToCode.showAgreementDialog(this)
        }
    }

    private fun onAgreementChanged(agree: Boolean) {
        // A false value starts nothing from this screen.
        if (agree) {
            commonViewModel.fetchInit()
        }
    }

    private fun collectLogin() {
        launchWithLifecycle(this) {
            val showLoading = false
            val loadingMsg = "加载中..."
            val showErrorToast = true
            // Within this screen the only request feeding this flow is autoLogin, called from
            // collectInit.
            loginViewModel.loginViewModel.collect { resp ->
                when (resp) {
                    is BlankResponse -> {
                        if (showLoading) {
                            HgAppLication.eventViewModel.showLoading(loadingMsg)
                        }
                    }
                    is SuccessResponse -> {
                        val data = resp.data
                        // Clearing the first-launch flag means a later start without a stored
                        // login goes to LoginActivityHG rather than MainActivityHG, following the
                        // branch in collectInit.
                        AppMgr.saveIsFirst(false)
                        // The token is stored before MainActivityHG starts, so the next screen can
                        // read the session right away.
                        AppMgr.saveSession(data.token)
                        LogUtils.i("token", AppMgr.getSession())

                        // 跳转到主页
                        ActivityUtils.startActivity(MainActivityHG::class.java)
                        // finish removes the launch screen from the back stack, so pressing back
                        // in the next screen does not return here.
                        finish()
                    }
                    is ErrorResponse -> {
                        LogUtils.i("请求失败 = ${resp.msg} ", resp.data.toString())
                        if (showErrorToast) {
                            HgAppLication.eventViewModel.showToast(resp.error.msg)
                        }
                        ToastUtils.showShort(resp.error.msg)
                        // 自动登录失败，跳转到登录页面
                        ActivityUtils.startActivity(LoginActivityHG::class.java)
                        // Finishing here too keeps back navigation from returning to this screen
                        // after a failed auto-login.
                        finish()
                    }
                    is DefaultResponse -> {
                        if (showLoading) {
                            HgAppLication.eventViewModel.dismissLoading(loadingMsg)
                        }
                    }
                }
            }
        }
    }

    private fun collectInit() {
        launchWithLifecycle(this) {
            val showLoading = false
            val loadingMsg = "加载中..."
            val showErrorToast = true
            // Within this screen this flow is fed by fetchInit, called from initData or
            // onAgreementChanged.
            commonViewModel.initViewModel.collect { resp ->
                when (resp) {
                    is BlankResponse -> {
                        if (showLoading) {
                            HgAppLication.eventViewModel.showLoading(loadingMsg)
                        }
                    }
                    is SuccessResponse -> {
                        val data = resp.data
                        // If ObjectUtils.isNotEmpty rejects data, nothing is saved or routed and this screen stays
                        // open.
                        if (ObjectUtils.isNotEmpty(data)) {
                            LogUtils.i(data.toString())
                            // Init data is saved before any routing, so whichever screen opens
                            // next can read it from AppMgr.
                            AppMgr.saveInit(data)

                            // 检查是否已登录，决定跳转到哪里
                            if (AppMgr.isLogin()) {
                                // 已登录，执行自动登录
                                loginViewModel.autoLogin()
                            } else {
                                // 未登录，检查是否首次启动
                                if (AppMgr.getIsFirst()) {
                                    // 首次启动，跳转到主页
                                    ActivityUtils.startActivity(MainActivityHG::class.java)
                                    finish()
                                } else {
                                    // 非首次启动但未登录，跳转到登录页
                                    ActivityUtils.startActivity(LoginActivityHG::class.java)
                                    finish()
                                }
                            }
                        }
                    }
                    is ErrorResponse -> {
                        LogUtils.i("请求失败 = ${resp.msg} ", resp.data.toString())
                        if (showErrorToast) {
                            HgAppLication.eventViewModel.showToast(resp.error.msg)
                        }
                        // An init failure offers no retry. The dialog cannot be cancelled and its
                        // only button calls AppUtils.exitApp().
                        showUpgradeDialog()
                    }
                    is DefaultResponse -> {
                        if (showLoading) {
                            HgAppLication.eventViewModel.dismissLoading(loadingMsg)
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示更新提示对话框
     * 用于提示用户启动失败需要更新应用
     */
    private fun showUpgradeDialog() {
        val dialog = AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("启动失败，请前往应用商店下载最新版本")
            .setNegativeButton("我知道了") { di, i -> exitApp(di, i) }
            .setCancelable(false)
            .create()
        dialog.show()
        // getButton returns the button only after show(), so the text color is set afterwards.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLUE)
    }

    private fun exitApp(di: DialogInterface, i: Int) {
        // Ignores which dialog or button fired and closes the whole app through AppUtils.exitApp,
        // not just this screen.
        AppUtils.exitApp()
    }
}
