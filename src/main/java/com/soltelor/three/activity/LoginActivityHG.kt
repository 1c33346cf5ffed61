/*
 * Runs the login screen. It sends the screen's clicks to one debounced handler, turns the
 * agreement titles in the agreement text into clickable links, and collects the view model's login
 * result flow. A login can start in one of two ways: by device id, or by phone and password. Both
 * require the agreement checkbox view to be selected first. Results arrive in LoginStateCollector,
 * which on success saves the token, opens the main screen and closes this one.
 */
package com.soltelor.three.activity

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import com.soltelor.three.bean.TokenEntity
import com.soltelor.three.bean.WebBean
import com.soltelor.three.config.AppMgr
import com.soltelor.three.hgbase.HGBaseActivity
import com.soltelor.three.hgbase.HgAppLication
import com.soltelor.three.hghelper.viewmodel.LoginViewModel
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.yp.hdjsqrj.R
import app.binding.ActivityLoginBinding
import app.error.RequestException
import kotlinx.coroutines.flow.FlowCollector
import app.coroutine.launchWithLifecycle
import me.jessyan.autosize.internal.CustomAdapt
import app.response.BaseResponse
import app.response.BlankResponse
import app.response.DefaultResponse
import app.response.ErrorResponse
import app.response.FallbackResponse
import app.response.SuccessResponse
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils

class LoginActivityHG : HGBaseActivity<ActivityLoginBinding>(R.layout.activity_login), CustomAdapt {
    /**
     * Kept equal to icPswShow.isSelected. It decides which transformation method the next toggle
     * applies to the password field.
     */
    private var show: Boolean = false //密码是否显示
    /**
     * Toggled together with cbLoginImg.isSelected. The login checks read the view's selected
     * state, not this field, so both must change together.
     */
    private var isChecked: Boolean = false //是否选中复选框

    /**
     * viewModels() creates the activity-scoped instance lazily on first access and keeps it across
     * configuration changes.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * setupAgreementText appends to this list on each call, so a second call would add the tags
     * again and put two spans on each match.
     */
    private val agreementTags: MutableList<String> = ArrayList()

    override fun initView() {
        // Adds a top margin equal to the status bar height so the top bar is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topBar)

        binding.icPswShow.setOnClickListener(clickListener)
        binding.tvLoginCommit.setOnClickListener(clickListener)
        binding.cbLoginImg.setOnClickListener(clickListener)
        binding.tvLoginPassword.setOnClickListener(clickListener)
        binding.rlLogin.setOnClickListener(clickListener)

        setupAgreementText()
    }

    // 高亮并添加点击事件
    private fun highlightTags(content: String, redTag: List<String>): CharSequence {
        // Empty content returns an empty result with no spans.
        if (TextUtils.isEmpty(content)) {
            return ""
        }
        val spannableString = SpannableStringBuilder(content)
        for (s in redTag) {
            // The scan checks every start index, so every occurrence gets its own span, including
            // overlapping ones. For example, in "a《用户协议》" the tag matches at index 1 and is
            // spanned over 1..7.
            var start = 0
            val length = content.length
            while (start < length) {
                if (content.regionMatches(start, s, 0, s.length, ignoreCase = false)) {
                    // With SPAN_INCLUSIVE_INCLUSIVE, text inserted at either edge of the span
                    // becomes part of it.
                    spannableString.setSpan(
                        AgreementLinkSpan(s,this),
                        start,
                        start + s.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                start++
            }
        }
        return spannableString
    }

    // 添加点击事件
    class AgreementLinkSpan(private val agreementText: String,private val activity: LoginActivityHG) : ClickableSpan() {
        override fun onClick(view: View) {
            // A second click on the same view within 1000 ms is ignored.
            if (!DebouncingUtils.isValid(view, 1000)) return
            // The "用户" check runs first, so a tag containing both words opens the user agreement.
            // A tag containing neither word does nothing.
            if (agreementText.contains("用户")) {

                HgUrlWebActivityHG.start(activity, WebBean("用户协议", "https://docs.agreements.example/static/app/hd_register.html"))

            } else if (agreementText.contains("隐私")) {

                HgUrlWebActivityHG.start(activity, WebBean("隐私政策", "https://docs.agreements.example/static/app/hd_privacy.html"))
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Link colour for the span. The underline is removed on the next line.
            ds.color = activity.resources.getColor(R.color.color_3498ff)
            ds.isUnderlineText = false
        }
    }

    private fun setupAgreementText() {
        // The tags are linked only if they appear verbatim in the layout's text for tvAgreement.
        val content = binding.tvAgreement.text.toString()
        agreementTags.add("《用户协议》")
        agreementTags.add("《隐私政策》")

        val highlightedText = highlightTags(content, agreementTags)
        binding.tvAgreement.text = highlightedText

        // Without a LinkMovementMethod, the ClickableSpan would not receive touch events and
        // onClick would never run.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initData() {
        launchWithLifecycle(this) {
            // showLoading is false here, so the Blank and Default branches do nothing.
            // showErrorToast is true, so errors are reported.
            viewModel.loginViewModel.collect(
                LoginStateCollector<TokenEntity>(
                    false,
                    "加载中...",
                    true,
                    this@LoginActivityHG
                )
            )
        }
    }

    class LoginStateCollector<T>(
        private val showLoading: Boolean,
        private val loadingText: String,
        private val showErrorToast: Boolean,
        private val activity: LoginActivityHG
    ) : FlowCollector<BaseResponse<T>> {
        override suspend fun emit(value: BaseResponse<T>) {
            handleResult(value)
        }

        suspend fun handleResult(response: BaseResponse<T>) {
            when (response) {
                is SuccessResponse -> {
                    // 保存 token
                    val data: TokenEntity = response.data as TokenEntity
                    // The token is saved before the main screen starts. The login activity is then
                    // finished so Back does not return to it.
                    AppMgr.saveSession(data.token)
                    ActivityUtils.startActivity(MainActivityHG::class.java)
                    ActivityUtils.finishActivity(activity)
                }

                is ErrorResponse -> {

                    // Logs the response message together with its data for the failed request.
                    LogUtils.i("请求失败 = " + response.msg + " ", response.data.toString())

                    if (showErrorToast)
                        // Shows the error message at once through the shared event view model.
                        HgAppLication.eventViewModel.showToast(response.error.msg)

                    val exception = response.error
                    // Independently of showErrorToast, the exception message is also shown as a
                    // short toast posted to the UI thread 500 ms later.
                    ThreadUtils.runOnUiThreadDelayed(ToastRunnable(exception), 500L)
                }

                is BlankResponse -> {
                    if (showLoading)
                        HgAppLication.eventViewModel.showLoading(loadingText)
                }

                is DefaultResponse -> {
                    if (showLoading)
                        HgAppLication.eventViewModel.dismissLoading(loadingText)
                }

                is FallbackResponse -> {

                }

            }
        }
    }

    /**
     * Keeps the exception so that the delayed task reads its msg when it runs.
     */
    private class ToastRunnable(private val exception: RequestException) : Runnable {
        override fun run() {
            ToastUtils.showShort(exception.msg)
        }
    }

    companion object {
        /**
         * Lives in the companion object, so it takes the activity as a parameter. Being inside the
         * class, it can still reach the private binding state and view model.
         */
        private fun handleClick(loginHGActivity: LoginActivityHG, view: View) {
            if (!DebouncingUtils.isValid(view, 1000)) return
            when (view.id) {
                R.id.tv_login_password -> {
                    RegisteredActivityHG.start(loginHGActivity, "3")
                }

                R.id.tv_login_commit -> {
                    // Checks the checkbox view's selected state. Without agreement, no request is
                    // sent.
                    if (loginHGActivity.binding.cbLoginImg.isSelected == false) {
                        ToastUtils.showShort("请阅读并同意协议")
                        return
                    }
                    // Logs in with the device's unique id, so no phone or password is needed on
                    // this path.
                    loginHGActivity.viewModel.uuidLogin(DeviceUtils.getUniqueDeviceId())
                }

                R.id.rl_login -> {
                    // The checks run in order: phone, then password, then agreement. The first one
                    // that fails shows its toast and stops the login.
                    if (loginHGActivity.binding.etLoginEmail.text.isEmpty()) {
                        ToastUtils.showShort("请输入手机号")
                        return
                    }
                    if (loginHGActivity.binding.etLoginPassword.text.isEmpty()) {
                        ToastUtils.showShort("请输入密码")
                        return
                    }
                    if (loginHGActivity.binding.cbLoginImg.isSelected == false) {
                        ToastUtils.showShort("请阅读并同意协议")
                        return
                    }

                    // Both fields are passed exactly as typed, without trimming.
                    loginHGActivity.viewModel.loginPhone(loginHGActivity.binding.etLoginEmail.text.toString(), loginHGActivity.binding.etLoginPassword.text.toString())
                }

                R.id.ic_psw_show -> {
                    // Switches between the masked and plain password display, keeping the icon's
                    // selected state in step with show.
                    if (loginHGActivity.show) {
                        loginHGActivity.show = false
                        loginHGActivity.binding.icPswShow.isSelected = loginHGActivity.show
                        //不可见
                        loginHGActivity.binding.etLoginPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    } else {
                        loginHGActivity.show = true
                        loginHGActivity.binding.icPswShow.isSelected = loginHGActivity.show
                        //可见
                        loginHGActivity.binding.etLoginPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    }
                    //下面这行代码实现：密码显示与隐藏时，输入框内始终光标在最后
                    loginHGActivity.binding.etLoginPassword.setSelection(loginHGActivity.binding.etLoginPassword.text.toString().length)
                }

                R.id.cb_login_img -> {
                    // Flips the flag and the checkbox view's selected state together.
                    if (loginHGActivity.isChecked) {
                        loginHGActivity.isChecked = false
                        loginHGActivity.binding.cbLoginImg.isSelected = false
                    } else {
                        loginHGActivity.isChecked = true
                        loginHGActivity.binding.cbLoginImg.isSelected = true
                    }
                }

                R.id.rl_user -> {
                    HgUrlWebActivityHG.start(loginHGActivity, WebBean("用户协议", "https://docs.agreements.example/static/app/hd_register.html"))
                }

                R.id.rl_yinsi -> {
                    HgUrlWebActivityHG.start(loginHGActivity, WebBean("隐私协议", "https://docs.agreements.example/static/app/hd_privacy.html"))
                }

            }
        }
    }

    /**
     * AutoSize scales the layout from an 812 dp design dimension. Because isBaseOnWidth returns
     * false, that dimension is applied to the screen height.
     */
    override fun getSizeInDp(): Float {
        return 812F
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    /**
     * Created when the activity instance is constructed. All five listeners set in initView share
     * it, and they all route to handleClick with this activity.
     */
    private val clickListener = View.OnClickListener { v: View -> handleClick(this,v) }


}
