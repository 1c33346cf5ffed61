/*
 * Lets the user cancel their account. The back and close buttons only finish the screen, the
 * logoff button calls userViewModel.logoff, and the privacy link opens HgUrlWebActivityHG with a
 * WebBean. initData collects userViewModel.logoutViewModel. On a SuccessResponse or
 * FallbackResponse it clears the stored session and user through AppMgr and UserMgr, starts
 * LoginActivityHG and closes the other activities. Unlike the feedback screen, showLoading is true
 * here, so BlankResponse and DefaultResponse call eventViewModel.showLoading and dismissLoading
 * with the same message.
 */
package com.soltelor.three.activity

import android.view.View
import androidx.activity.viewModels
import com.soltelor.three.bean.WebBean
import com.soltelor.three.config.AppMgr
import com.soltelor.three.config.UserMgr
import com.soltelor.three.hgbase.HGBaseActivity
import com.soltelor.three.hgbase.HgAppLication
import com.soltelor.three.hghelper.viewmodel.UserViewModel
import com.yp.hdjsqrj.R
import app.coroutine.launchWithLifecycle
import app.binding.ActivityCancellationBinding
import kotlinx.coroutines.flow.FlowCollector
import app.response.BaseResponse
import app.response.BlankResponse
import app.response.DefaultResponse
import app.response.ErrorResponse
import app.response.FallbackResponse
import app.response.SuccessResponse
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar

class MyCancellationActivityHG : HGBaseActivity<ActivityCancellationBinding>(R.layout.activity_cancellation) {


    override fun initView() {

        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBinding.titleLayout)
        ImmersionBar.with(this).statusBarColor(R.color.color_393363).init()
        binding.titleBinding.tvTitle.text = "账号注销"
        binding.titleBinding.ivTitleBack.setOnClickListener(this::onBackClicked)
        binding.btnClose.setOnClickListener(this::onCloseClicked)
        binding.btnLogoff.setOnClickListener(this::onLogoffClicked)
        binding.tvPrivacy.setOnClickListener(this::onPrivacyClicked)
    }

    /**
     * One view model instance serves both the logoff call in onLogoffClicked and the collection in
     * initData.
     */
    private val userViewModel by viewModels<UserViewModel>()

    override fun initData() {
        launchWithLifecycle(this) {
            // With showLoading true, BlankResponse calls showLoading and DefaultResponse calls
            // dismissLoading, both with loadingMessage, so the two calls always pass the same
            // text.
            val showLoading = true
            val loadingMessage = "加载中..."
            val showErrorToast = true
            userViewModel.logoutViewModel
                .collect(object : FlowCollector<BaseResponse<Void>> {
                    override suspend fun emit(value: BaseResponse<Void>) {
                        when (value) {
                            is BlankResponse -> if (showLoading) {
                                HgAppLication.eventViewModel.showLoading(loadingMessage)
                            }
                            // A request with no data answers FallbackResponse on success.
                            is SuccessResponse, is FallbackResponse -> {
                                //删除本地数据
                                AppMgr.delSession()
                                // Local data is deleted before navigating, so LoginActivityHG
                                // starts without the old session or user.
                                UserMgr.delUser()
                                // The login screen is started before
                                // finishAllActivitiesExceptNewest runs, which then keeps only the
                                // newest activity that ActivityUtils tracks.
                                ActivityUtils.startActivity(LoginActivityHG::class.java)
                                ActivityUtils.finishAllActivitiesExceptNewest()
                            }
                            is ErrorResponse -> {
                                // A failure leaves the stored session and user untouched. It only
                                // writes a log line and, because showErrorToast is true, shows
                                // value.error.msg as a toast.
                                LogUtils.i("请求失败 = " + value.msg + " ", value.data.toString())
                                if (showErrorToast) {
                                    HgAppLication.eventViewModel.showToast(value.error.msg)
                                }
                            }
                            is DefaultResponse -> if (showLoading) {
                                HgAppLication.eventViewModel.dismissLoading(loadingMessage)
                            }
                        }
                    }
                })
        }
    }


    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Close behaves the same as back: the screen finishes without calling logoff.
     */
    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onLogoffClicked(view: View) {
        // Only starts the request; its outcome comes back through logoutViewModel to the collector
        // in initData.
        userViewModel.logoff()
    }

    private fun onPrivacyClicked(view: View) {
        // Opens the privacy page in HgUrlWebActivityHG, passing a title and a fixed address in a
        // WebBean.
        HgUrlWebActivityHG.start(
            this,
            WebBean("隐私协议", "https://api.vendor.example/static/app/privacy.html")
        )
    }
}
