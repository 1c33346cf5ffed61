/*
 * Shows a feedback form and sends it. initView styles the title bar and wires the back and submit
 * buttons. initData starts collecting userViewModel.feedbackViewModel, so responses produced after
 * a submit are handled on this screen. onSubmitClicked checks both text fields and only then calls
 * userViewModel.feedback. A success or fallback response shows a short toast and closes the
 * screen. An ErrorResponse is logged and its error message is passed to
 * HgAppLication.eventViewModel.showToast.
 */
package com.soltelor.three.activity

import android.view.View
import androidx.activity.viewModels
import com.soltelor.three.hgbase.HGBaseActivity
import com.soltelor.three.hgbase.HgAppLication
import com.soltelor.three.hghelper.viewmodel.UserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.yp.hdjsqrj.R
import app.coroutine.launchWithLifecycle
import app.binding.ActivityFeedbackBinding
import kotlinx.coroutines.flow.FlowCollector
import app.response.BaseResponse
import app.response.BlankResponse
import app.response.DefaultResponse
import app.response.ErrorResponse
import app.response.FallbackResponse
import app.response.SuccessResponse
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar

class MineFeedbackActivityHG : HGBaseActivity<ActivityFeedbackBinding>(R.layout.activity_feedback) {


    override fun initView() {
        // Adds a top margin equal to the status bar height to the title layout, so it sits below
        // the bar that ImmersionBar colours on the next line.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBinding.titleLayout)
        ImmersionBar.with(this).statusBarColor(R.color.color_393363).init()
        binding.titleBinding.tvTitle.text = "意见反馈"
        binding.titleBinding.ivTitleBack.setOnClickListener(this::onBackClicked)
        binding.btnSubmit.setOnClickListener(this::onSubmitClicked)
    }

    /**
     * Created lazily through viewModels, so the feedback call and the collection in initData use
     * the same instance.
     */
    private val userViewModel by viewModels<UserViewModel>()

    override fun initData() {
        launchWithLifecycle(this) {
            // These locals act as fixed switches for the when below. With showLoading false, the
            // BlankResponse and DefaultResponse branches do nothing on this screen.
            val showLoading = false
            val loadingMessage = "加载中..."
            val showErrorToast = true
            userViewModel.feedbackViewModel
                .collect(object : FlowCollector<BaseResponse<Void>> {
                    // Each emitted response is routed by its type, and any type not listed passes
                    // through the when with no effect.
                    override suspend fun emit(value: BaseResponse<Void>) {
                        when (value) {
                            is BlankResponse -> if (showLoading) {
                                HgAppLication.eventViewModel.showLoading(loadingMessage)
                            }
                            // A request with no data answers FallbackResponse on success.
                            is SuccessResponse, is FallbackResponse -> {
                                ToastUtils.showShort("反馈成功")
                                finish()
                            }
                            is ErrorResponse -> {
                                LogUtils.i("请求失败 = " + value.msg + " ", value.data.toString())
                                if (showErrorToast) {
                                    // The toast text comes from value.error.msg, while the log
                                    // line above uses value.msg and value.data.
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

    private fun onSubmitClicked(view: View) {
        // A field counts as missing only when its text has length 0, so whitespace-only input
        // passes. Content is checked before phone, so when both are empty only the content prompt
        // appears.
        if (binding.etContent.text.toString().length == 0) {
            ToastUtils.showShort("请输入反馈内容")
            return
        }
        if (binding.etPhone.text.toString().length == 0) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        // The result does not come back as a return value here; it arrives later through the
        // collector started in initData.
        userViewModel.feedback(binding.etContent.text.toString(), binding.etPhone.text.toString())
    }

}
