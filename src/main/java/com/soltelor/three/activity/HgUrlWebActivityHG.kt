/*
 * Shows a page from a WebBean in a WebView under a title bar, and is opened through start() with
 * the bean passed as an extra. initView reads the bean, styles the bar and configures the WebView,
 * then loads bean.content. Later http and https links stay inside the same WebView, and other
 * schemes go to the system. One specific title string adds a Referer header in both initView and
 * shouldOverrideUrlLoading, so the two checks must stay in step.
 */
package com.soltelor.three.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import app.binding.ActivityWebBinding

import com.soltelor.three.bean.WebBean
import com.soltelor.three.config.ToCode
import com.soltelor.three.hgbase.HGBaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.yp.hdjsqrj.R

import java.util.HashMap
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils

class HgUrlWebActivityHG : HGBaseActivity<ActivityWebBinding>(R.layout.activity_web) {
    /**
     * Assigned in initView before any load starts, and read again by the WebViewClient on every
     * http or https link, so it must be set before any page loads.
     */
    private lateinit var bean: WebBean

    @SuppressLint("NonConstantResourceId")
    private val backClickListener = View.OnClickListener { view -> this.handleBackClick(view) }

    companion object {
        fun start(activity: Activity, data: WebBean) {
            val intent = Intent(activity, HgUrlWebActivityHG::class.java)
            // The bean goes in as a Serializable extra, matching the getSerializableExtra read in
            // initView.
            intent.putExtra(ToCode.BEAN, data)
            activity.startActivity(intent)
        }
    }

    private fun handleBackClick(view: View) {
        if (view.id == R.id.iv_title_back) {
            setWebBack(binding.webHtmlNotice)
        }
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    private fun initWebView() {
        binding.webHtmlNotice.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning true tells the WebView the URL was handled here. If starting the
                // activity or loading throws, false lets the WebView try the URL itself; for
                // example, a tel: link with no app to handle it throws and returns false.
                return try {
                    // Non-web schemes are handed to the system
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } else {
                        if (bean.title == "在线客服") {
                            val extraHeaders = HashMap<String, String>()
                            extraHeaders["Referer"] = "https://api.service.example"
                            view.loadUrl(url, extraHeaders)
                        } else {
                            view.loadUrl(url)
                        }
                    }
                    true
                } catch (_: Exception) {
                    false
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Writes to the Activity's own title, not the tvTitle text set from the bean. An
                // empty page title or the literal placeholder Title leaves it unchanged.
                if (ObjectUtils.isNotEmpty(view.title) && view.title != "Title") {
                    title = view.title
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Cancelling stops the load on any certificate error, so such pages are never
                // shown.
                handler.cancel()
            }
        }

        binding.webHtmlNotice.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            useWideViewPort = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            blockNetworkImage = false
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Servers see the stock WebView agent string followed directly by (MDAPP).
            userAgentString = userAgentString + "(MDAPP)"
            binding.webHtmlNotice.settings.loadsImagesAutomatically = true
        }
    }

    override fun initView() {
        // Throws if the extra is missing or is not a WebBean, so start() is the expected way in.
        bean = intent.getSerializableExtra(ToCode.BEAN) as WebBean
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBinding.titleLayout)
        ImmersionBar.with(this).statusBarColor(R.color.color_393363).init()
        binding.titleBinding.tvTitle.text = bean.title
        binding.titleBinding.ivTitleBack.setOnClickListener(backClickListener)
        // Runs before the first loadUrl so the client and settings already apply to the initial
        // page. A null content leaves the WebView empty.
        initWebView()
        if (bean.title == "在线客服") {
            val extraHeaders = HashMap<String, String>()
            extraHeaders["Referer"] = "https://api.service.example"
            bean.content?.let {
                binding.webHtmlNotice.loadUrl(it, extraHeaders)
            }
        } else {
            bean.content?.let {
                binding.webHtmlNotice.loadUrl(it)
            }
        }
    }

    override fun initData() {
    }
}
