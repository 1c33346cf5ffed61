/*
 * Drives one screen for two flows chosen by a type extra: "2" binds a phone number and "3" resets
 * a forgotten password. Taps go through one debounced listener that toggles password visibility,
 * asks UserViewModel for an SMS code or submits the form. Results come back on two view-model
 * flows, collected in initData by the two nested collectors. The SMS collector starts the resend
 * countdown through startCountdown, and the reset collector finishes the activity on success. Both
 * the click handler and the reset collector read the type field set in initView.
 */
package com.soltelor.three.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import com.soltelor.three.bean.WebBean
import com.soltelor.three.config.ToCode
import com.soltelor.three.hgbase.HGBaseActivity
import com.soltelor.three.hgbase.HgAppLication
import com.soltelor.three.hghelper.viewmodel.UserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.yp.hdjsqrj.R
import app.binding.RegisterFormBaseBinding
import app.response.BaseResponse
import app.response.BlankResponse
import app.response.DefaultResponse
import app.response.ErrorResponse
import app.response.FallbackResponse
import app.response.SuccessResponse
import util.PhoneEncoder
import app.coroutine.launchWithLifecycle
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.FlowCollector

class RegisteredActivityHG : HGBaseActivity<RegisterFormBaseBinding>(R.layout.activity_registered) {

    /**
     * Holds the ToCode.TYPE extra read in initView. When the extra is absent it stays null, so the
     * title and button keep their layout text and commit sends nothing.
     */
    private var type: String? = null

    private val viewModel: UserViewModel by viewModels()

    /**
     * Kept as a field so onDestroy can cancel a running countdown; each startCountdown call
     * assigns a new timer here.
     */
    private var timer: CountDownTimer? = null

    // 密码可见性状态
    private var passwordVisible = false
    private var confirmPasswordVisible = false


    /**
     * One listener serves every clickable view and dispatches on the view id, so the debounce
     * check applies to all of its branches. The back button has its own listener in initView and
     * is not debounced.
     */
    private val clickListener = View.OnClickListener {
        // When DebouncingUtils.isValid(it, 1000) returns false, the click is dropped and none of the branches below
        // run.
        if (!DebouncingUtils.isValid(it, 1000)) return@OnClickListener

        when (it.id) {
            R.id.ic_psw_show -> {
                // The flag and the icon's selected state always flip together, so the icon mirrors
                // whether the password is shown as plain text.
                if (passwordVisible) {
                    passwordVisible = false
                    binding.showPasswordIcon.isSelected = false
                    binding.passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    passwordVisible = true
                    binding.showPasswordIcon.isSelected = true
                    binding.passwordInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                // After the transformation method is swapped, the cursor is put after the last
                // character (for example, position 8 for an 8-character password), so typing
                // continues at the end.
                binding.passwordInput.setSelection(binding.passwordInput.text.toString().length)
            }

            R.id.ic_psw_show_sure -> {
                if (confirmPasswordVisible) {
                    confirmPasswordVisible = false
                    binding.showPasswordSureIcon.isSelected = false
                    binding.passwordSureInput.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    confirmPasswordVisible = true
                    binding.showPasswordSureIcon.isSelected = true
                    binding.passwordSureInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                // Same cursor placement as for the first field, applied to the confirm field.
                binding.passwordSureInput.setSelection(binding.passwordSureInput.text.toString().length)
            }

            R.id.tv_commit -> {
                // Only type "3" (forget) and "2" (bind phone) submit anything; any other value,
                // including a missing extra, makes commit do nothing. Both send the confirm field,
                // so it must match the password field.
                if (binding.passwordInput.text.toString() != binding.passwordSureInput.text.toString()) {
                    ToastUtils.showShort("两次输入的密码不一致")
                } else if (type=="3"){
                    viewModel.forget(binding.phoneInput.text.toString(),binding.codeInput.text.toString(),binding.passwordSureInput.text.toString())
                }else if (type=="2"){
                    viewModel.bindPhone(binding.phoneInput.text.toString(),binding.codeInput.text.toString(),binding.passwordSureInput.text.toString())
                }
            }

            R.id.tv_send ->{
                // Only this request passes the phone through PhoneEncoder; forget and bindPhone
                // send the raw field text. The outcome arrives on getCodeViewModel and is handled
                // by SendCodeCollector.
                viewModel.getSmsCode(PhoneEncoder.encode(binding.phoneInput.text.toString()))
            }

            R.id.rl_user ->{
                // Opens the agreement page in HgUrlWebActivityHG, with the title and address
                // wrapped in a WebBean.
                HgUrlWebActivityHG.start(this, WebBean("用户协议","https://api.vendor.example/static/app/hd_register.html"))
            }
            R.id.rl_yinsi ->{
                HgUrlWebActivityHG.start(this, WebBean("隐私协议","https://api.vendor.example/static/app/hd_privacy.html"))
            }
        }
    }
    /**
     * Collects the SMS-code request states: BlankResponse shows loading and DefaultResponse
     * dismisses it with the same text. Success, a FallbackResponse as the call returns no data,
     * starts the resend countdown.
     */
    private class SendCodeCollector<T>(

        private val showLoading: Boolean,

        private val loadingText: String,

        private val showToast: Boolean,
        private val activity :RegisteredActivityHG
    ) : FlowCollector<BaseResponse<T>> {

        /**
         * ErrorResponse logs the message and data. It shows the error toast only when showToast is
         * true, which initData sets for this collector.
         */
        override suspend fun emit(response: BaseResponse<T>) {
            when(response) {

                is BlankResponse -> {
                    if (showLoading) {
                        HgAppLication.eventViewModel.showLoading(loadingText)
                    }
                }

                is SuccessResponse, is FallbackResponse -> {
                    ToastUtils.showShort("验证码已发送")
                    activity.startCountdown()
                }

                is ErrorResponse -> {
                    LogUtils.i("请求失败 = ${response.msg} ", response.data.toString())

                    if (showToast) {
                        HgAppLication.eventViewModel.showToast(response.error.msg)
                    }

                }

                is DefaultResponse -> {
                    if (showLoading) {
                        HgAppLication.eventViewModel.dismissLoading(loadingText)
                    }
                }
            }
        }

    }

    /**
     * Collects the forget/bind result. Success (a FallbackResponse: no data) toasts by type and then
     * always finishes the activity, even when type matched neither text.
     */
    private class ResetPasswordCollector<T>(

        private val showLoading: Boolean,

        private val loadingText: String,

        private val showToast: Boolean,
        private val activity : RegisteredActivityHG
    ) : FlowCollector<BaseResponse<T>> {

        /**
         * Runs for every state that forgetViewModel emits. Because the success branch reads
         * activity.type, a result for bind or reset is labelled by the type this screen was opened
         * with.
         */
        override suspend fun emit(response: BaseResponse<T>) {
            when(response) {

                is BlankResponse -> {
                    if (showLoading) {
                        HgAppLication.eventViewModel.showLoading(loadingText)
                    }
                }

                is SuccessResponse, is FallbackResponse -> {
                    // A null type or any other value skips both toasts, but the activity still
                    // finishes.
                    if (activity.type=="3"){
                        ToastUtils.showShort("修改成功，请重新登录")
                    }else if (activity.type=="2"){
                        ToastUtils.showShort("绑定成功")
                    }
                    activity.finish()
                }

                is ErrorResponse -> {
                    LogUtils.i("请求失败 = ${response.msg} ", response.data.toString())

                    if (showToast) {
                        HgAppLication.eventViewModel.showToast(response.error.msg)
                    }

                    // This screen passes showToast off, so the message is shown once, from here.
                    val exception = response.error
                    // 延迟一秒再提示错误信息
                    ThreadUtils.runOnUiThreadDelayed({ ToastUtils.showShort(exception.msg) }, 1000)

                }

                is DefaultResponse -> {
                    if (showLoading) {
                        HgAppLication.eventViewModel.dismissLoading(loadingText)
                    }
                }
            }
        }

    }
    /**
     * Counts 60000 ms in 1000 ms steps. onTick shows whole seconds left through integer division,
     * so 59400 ms shows "59s". It also keeps the send button disabled, which blocks another code
     * request until onFinish restores the label and enables the button again.
     */
    private fun startCountdown() {
        timer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                // The format has no locale, hence the lint suppression above.
                binding.sendCodeButton.text = String.format("%ds 后重新获取", millisUntilFinished / 1000)
                binding.sendCodeButton.isEnabled = false
                binding.sendCodeButton.isSelected = false
            }

            override fun onFinish() {
                binding.sendCodeButton.text = "发送验证码"
                binding.sendCodeButton.isEnabled = true
                binding.sendCodeButton.isSelected = true
                timer!!.cancel()
            }
        }.also {
            it.start()
        }
    }

    override fun initData() {
        // Each flow is collected in its own lifecycle-bound coroutine, so the two collectors run
        // independently.
        launchWithLifecycle(this) {
            // showToast is true here, so SMS errors reach the user through the event view model.
            viewModel.getCodeViewModel.collect(
                SendCodeCollector(
                    showLoading = true,
                    loadingText = "加载中...",
                    showToast = true,
                    this@RegisteredActivityHG
                )
            )
        }
        launchWithLifecycle(this) {
            // showToast is false here, because ResetPasswordCollector shows the error itself after
            // a one-second delay. Turning it on would show the message twice.
            viewModel.forgetViewModel.collect(
                ResetPasswordCollector(
                    showLoading = true,
                    loadingText = "加载中...",
                    showToast = false,
                    this@RegisteredActivityHG
                )
            )
        }
    }

    override fun onDestroy() {
        // Cancelling here stops onTick and onFinish from writing to the binding after the activity
        // is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBinding.titleLayout)
        ImmersionBar.with(this).statusBarColor(R.color.color_393363).init()
        // Read before the labels are chosen below, and stored for the click handler and
        // ResetPasswordCollector.
        type = intent.getStringExtra(ToCode.TYPE)
        binding.showPasswordIcon.setOnClickListener(clickListener)
        binding.showPasswordSureIcon.setOnClickListener(clickListener)
        binding.commitButton.setOnClickListener(clickListener)
        binding.sendCodeButton.setOnClickListener(clickListener)
        // Goes straight to finish, without the debounce check used by the shared listener.
        binding.titleBinding.ivTitleBack.setOnClickListener {
            finish()
        }
        // Only "2" and "3" relabel the screen; any other type leaves the texts from the layout.
        if (type=="2"){
            binding.commitButton.text="绑定"
            binding.titleBinding.tvTitle.text="绑定手机"
        }else if (type=="3"){
            binding.commitButton.text="确 定"
            binding.titleBinding.tvTitle.text="忘记密码"
        }

    }
    companion object{
        /**
         * Puts type into the intent under ToCode.TYPE as given, so a null type opens the screen
         * with no flow selected.
         */
        fun start(activity: Activity, type: String?) {
            val intent = Intent(activity, RegisteredActivityHG::class.java)
            intent.putExtra(ToCode.TYPE,type)
            activity.startActivity(intent)
        }
    }

}
