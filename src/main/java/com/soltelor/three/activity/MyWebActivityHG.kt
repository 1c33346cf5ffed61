package com.soltelor.three.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.soltelor.three.bean.PayResultBean
import com.soltelor.three.config.ToCode
import com.soltelor.three.hgbase.HGBaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.yp.hdjsqrj.R
import app.binding.ActivityWebBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.gyf.immersionbar.ImmersionBar

class MyWebActivityHG : HGBaseActivity<ActivityWebBinding>(R.layout.activity_web) {

    /**
     * Set once in initView and read afterwards with !!, including by the WebViewClient on each
     * navigation.
     */
    private var payResult: PayResultBean? = null

    override fun initView() {
        // The extra must be present and must be a PayResultBean; start puts it there under the
        // same key.
        payResult = intent.getSerializableExtra(ToCode.BEAN) as PayResultBean

        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBinding.titleLayout)
        ImmersionBar.with(this).statusBarColor(R.color.color_393363).init()
        binding.titleBinding.tvTitle.text = payResult!!.title
        binding.titleBinding.ivTitleBack.setOnClickListener(backClickListener)

        // Settings are applied before loadUrl, so the first page already loads with them.
        configureWebSettings()

        binding.webHtmlNotice.loadUrl(payResult!!.url!!)

        binding.webHtmlNotice.webViewClient = object : WebViewClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                when {
                    // 支付宝处理
                    url.contains("alipays://platformapi") -> {
                        // This branch has no return, so after it control reaches the super call at
                        // the end of the method.
                        if (this@MyWebActivityHG.isAlipayInstalled(this@MyWebActivityHG)) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            this@MyWebActivityHG.startActivity(intent)
                        }
                    }
                    // 微信处理
                    url.contains("weixin://wap/pay?") -> {
                        // Returns true only when an external app was started. Otherwise a toast is
                        // shown and false is returned, so the WebView handles the URL itself.
                        var handled = false
                        if (this@MyWebActivityHG.isWeChatInstalled(this@MyWebActivityHG)) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            this@MyWebActivityHG.startActivity(intent)
                            handled = true
                        } else {
                            ToastUtils.showShort("请安装微信客户端")
                        }
                        return handled
                    }
                    // 其他URL处理
                    ObjectUtils.isNotEmpty(payResult!!.refer) -> {
                        val extraHeaders = mapOf("Referer" to payResult!!.refer)
                        view.loadUrl(url, extraHeaders)
                        return true
                    }
                    else -> {
                        view.loadUrl(url)
                        return true
                    }
                }
                // Reached only from the alipays branch, since every other branch returns.
                return super.shouldOverrideUrlLoading(view, url)
            }

        }
    }

    private fun configureWebSettings() {
        binding.webHtmlNotice.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            // Appends the literal suffix to the existing user agent string, so every request from
            // this WebView carries it.
            userAgentString = "$userAgentString(MDAPP)"
        }
        binding.webHtmlNotice.settings.loadsImagesAutomatically = true

        // Compatibility mode lets a secure page load some insecure content instead of blocking all
        // of it.
        binding.webHtmlNotice.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        binding.webHtmlNotice.settings.loadsImagesAutomatically = true
    }

    fun isAlipayInstalled(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"))
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }

    fun isWeChatInstalled(context: Context): Boolean {
        // Scans the whole installed package list for one exact package name. It returns true on
        // the first match and false when there is none.
        val packageInfo = context.packageManager.getInstalledPackages(0)
        for (i in packageInfo.indices) {
            if (packageInfo[i].packageName == "com.tencent.mm") {
                return true
            }
        }
        return false
    }

    override fun initData() {

    }

    /**
     * The id check means this listener finishes the screen only when the title back view is
     * clicked, which is where initView attaches it.
     */
    @SuppressLint("NonConstantResourceId")
    private val backClickListener: View.OnClickListener = View.OnClickListener { view ->
        if (view.id == R.id.iv_title_back) {
            finish()
        }
    }

    companion object {
        /**
         * The bean must carry a url, because initView dereferences both the bean and its url with
         * !!.
         */
        fun start(
            activity: Activity,
            web: PayResultBean
        ) {
            val intent = Intent(activity, MyWebActivityHG::class.java)
            intent.putExtra(ToCode.BEAN, web)
            activity.startActivity(intent)
        }
    }

}
