/*
 * Hosts a purchase web page in a WebView and carries out the payments that page requests. initView
 * configures the WebView and registers PayJsBridge under "AndroidAliPay". One second later it
 * loads the configured H5 address with the session token appended. The page calls androidPay with
 * a JSON order, and the bridge routes it by cate. It can pass an order string to AliPayUtils for
 * native Alipay, reload the WebView with a PayWebViewClient that lets Alipay's SDK intercept H5
 * payment URLs, or open MyWebActivityHG.
 */
package app.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.FragmentBuyBinding
import app.pay.AliPayUtils
import com.alipay.sdk.app.PayTask
import com.alipay.sdk.util.H5PayResultModel
import com.soltelor.three.activity.MyWebActivityHG
import com.soltelor.three.bean.PayResultBean
import com.soltelor.three.config.AppMgr
import com.soltelor.three.hgbase.BaseFragment
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.yp.hdjsqrj.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils

class WebPayFragment : BaseFragment<FragmentBuyBinding>(R.layout.fragment_buy) {
    private var url = ""
    private fun initWebView() {
        val settings: WebSettings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        // Every request from this WebView carries the "(MDAPP)" marker in its user agent.
        settings.userAgentString += "(MDAPP)"
        // Together with clearCache below, every load goes to the network instead of a stored copy.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.clearHistory()
        binding.webView.clearFormData()
        binding.webView.clearCache(true)
        // The page reaches the bridge as the JavaScript global AndroidAliPay, for example
        // AndroidAliPay.androidPay(json); only @JavascriptInterface methods are exposed.
        binding.webView.addJavascriptInterface(PayJsBridge(), "AndroidAliPay")
        // Back first walks the WebView history. Returning false when there is no history lets the
        // host handle the key. The repeatCount == 0 check makes a held key step back only one
        // page.
        binding.webView.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                    if (binding.webView != null && binding.webView.canGoBack()) {
                        binding.webView.goBack()
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }
    }

    override fun initData() {
    }

    override fun initView() {
        initWebView()
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        ThreadUtils.runOnUiThreadDelayed({
            // With webH5 "W" and session "S" this gives "W?token=S&oem=heidong_xiaomi".
            val h5Url = "${AppMgr.getInit().webH5}?token=${AppMgr.getSession()}&oem=heidong_xiaomi"
            if (h5Url.isNotEmpty()){
                url = h5Url
            }
            loadPayUrl()
        },1000)
    }

    private fun loadPayUrl(){
        // 日志中不输出 token 参数
        LogUtils.i("套餐购买连接："+url.substringBefore("?"))
        // Only the part before "?" was logged above, so the token stays out of the log.
        binding.webView.loadUrl(url)
    }

    inner class PayJsBridge {
        @JavascriptInterface
        fun androidPay(msg: String?) {
            // Methods called from JavaScript run on a WebView background thread, not the UI
            // thread, which is why startUrlLoad switches threads before touching the view.
            val payResultBean = Gson().fromJson(msg, PayResultBean::class.java)
            LogUtils.i(payResultBean.toString())
            // The title is overwritten whatever the JSON carried.
            payResultBean.title = "会员支付"
            when(payResultBean.cate){
                "app"->{
                    // app 支付，用alipay支付
                    payWithOrderInfo(payResultBean.url)
                }

                "alipay"->{
                    // h5 支付, 用webView打开
                    startUrlLoad(payResultBean.url)
                }
                "wap"->{
                    // For "wap" the whole bean goes to MyWebActivityHG whatever payType says.
                    when (payResultBean.payType){
                        "alipay"->{
                            MyWebActivityHG.start(ActivityUtils.getTopActivity(),payResultBean)
                        }
                        else->{
                            MyWebActivityHG.start(ActivityUtils.getTopActivity(),payResultBean)
                        }
                    }
                }
            }
            LogUtils.i("test",payResultBean.toString())
        }

    }

    private fun startUrlLoad(url:String){
        LogUtils.i("ssssssssss", url)
        ThreadUtils.runOnUiThread {
            loadUrlInView(url)
        }
    }

    private fun loadUrlInView(url:String){
        // The WebView keeps this client for all later navigations, not just this load.
        binding.webView.webViewClient = PayWebViewClient(url)
        binding.webView.loadUrl(url)
    }

    private class PayWebViewClient(url: String) : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            //true 表示拦截，false 表示放行
            if (!url.startsWith("http") && !url.startsWith("https")){
                // Returning true stops the WebView from loading non-http schemes, so such links do
                // nothing.
                return true
            }
            val aliPayTask = PayTask(ActivityUtils.getTopActivity())
            // The SDK returns true when it takes over a URL as an Alipay H5 payment and reports
            // back through handlePayReturn. Other URLs are loaded manually, so this method handles
            // every http(s) navigation itself.
            return if (aliPayTask.payInterceptorWithUrl(url, true) {
                    handlePayReturn(view, it)
                }) {
                return true
            }else{
                view.loadUrl(url)
                true
            }
        }
        /**
         * 处理支付宝 H5 支付拦截后返回的结果
         */
        private fun handlePayReturn(view: WebView, result: H5PayResultModel) {
            // 支付结果返回
            val returnUrl=result.returnUrl
            // Only a non-empty return URL is loaded, and it is posted to the UI thread because the
            // WebView must be used there.
            if (!TextUtils.isEmpty(returnUrl)){
                ActivityUtils.getTopActivity().runOnUiThread { loadUrlOnView(view,returnUrl) }
            }
        }

        private fun loadUrlOnView(view: WebView, url: String) {
            view.loadUrl(url)
        }

    }

    private fun payWithOrderInfo(orderInfo: String) {
        // Flow: set the order string, then the listener, then the new-API flag, and only then
        // doPay.
        val payManager = AliPayUtils.AliPayManager(ActivityUtils.getTopActivity())
        payManager.setOrderInfo(orderInfo)
        // Code "9000" toasts success and "6001" cancel; any other code, including null, toasts
        // failure. The message and payAmount values are ignored.
        payManager.setPayListener { resultCode: String?, message: String?, payAmount: String? ->
            when (resultCode) {
                "9000" -> ToastUtils.showShort("支付成功")
                "6001" -> ToastUtils.showShort("支付取消")
                else -> ToastUtils.showShort("支付失败")
            }
        }
        payManager.setPayWithNewApi(true)
        payManager.doPay()
    }

    companion object {
        /**
         * The fragment takes no arguments; the Bundle stays empty.
         */
        fun newInstance(): WebPayFragment {
            val args = Bundle()
            val fragment = WebPayFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
