/*
 * Checks the web buy page and its JavaScript payment bridge. After login and a saved init, the
 * main activity's WebPayFragment must load the init's webH5 URL with the token and a fixed oem
 * value. The bridge registered as AndroidAliPay is then called with JSON whose cate picks the
 * path: app pays through PayTask and toasts the result, and alipay loads the URL in the same
 * WebView. wap opens MyWebActivityHG, which must keep sending the refer value as Referer when its
 * page navigates.
 */
package app.fragments

import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.soltelor.three.AppTest
import com.soltelor.three.activity.MainActivityHG
import com.soltelor.three.activity.MyWebActivityHG
import com.soltelor.three.bean.PayResultBean
import com.soltelor.three.config.ToCode
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class WebPayFragmentTest : AppTest() {
    @After
    fun unpaid() {
        // Resets the shared result so a later test does not inherit this one's payment outcome.
        PayTask.testResult = null
    }

    private fun payJson(cate: String, url: String, refer: String = "") = JSONObject(
        mapOf("payType" to "alipay", "refer" to refer, "cate" to cate, "url" to url, "title" to "")
    ).toString()

    @Test
    fun buyPageLoadsWithTokenAndBridgePaysByAppH5OrWap() {
        val token = loginNewUser()
        val init = saveInit()
        val activity = launch(MainActivityHG::class.java)
        val web = (activity.supportFragmentManager.fragments.first { it is WebPayFragment } as WebPayFragment).binding.webView
        // Runs the main looper a second ahead so the buy page has been loaded before its URL is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("${init.webH5}?token=$token&oem=heidong_xiaomi", shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("AndroidAliPay") as WebPayFragment.PayJsBridge

        // A null result must give the failure toast; the two codes each give their own toast.
        for ((result, toast) in listOf(null to "支付失败", "9000" to "支付成功", "6001" to "支付取消")) {
            PayTask.testResult = result
            bridge.androidPay(payJson("app", "order_sn=1&state=unpaid"))
            waitFor(toast) { lastToast() == toast }
        }

        val h5 = server.baseUrl() + "page/h5pay.html"
        bridge.androidPay(payJson("alipay", h5))
        settle()
        assertEquals(h5, shadowOf(web).lastLoadedUrl)

        val wap = server.baseUrl() + "page/wap.html"
        val refer = "https://shop.example"
        bridge.androidPay(payJson("wap", wap, refer))
        // The wap path does not touch this WebView; it starts an activity, read here from the
        // started-intent queue.
        val intent = nextStarted()!!
        assertEquals(MyWebActivityHG::class.java.name, intent.component!!.className)
        assertEquals("会员支付", (intent.getSerializableExtra(ToCode.BEAN) as PayResultBean).title)

        val page = Robolectric.buildActivity(MyWebActivityHG::class.java, intent).setup().get()
        val pageWeb = page.binding.webHtmlNotice
        assertEquals("会员支付", page.binding.titleBinding.tvTitle.text.toString())
        assertEquals(wap, shadowOf(pageWeb).lastLoadedUrl)
        val next = server.baseUrl() + "page/paid.html"
        // Calling the client directly acts as a link tap; the new page must still carry refer as
        // its Referer.
        shadowOf(pageWeb).webViewClient.shouldOverrideUrlLoading(pageWeb, next)
        assertEquals(next to refer, shadowOf(pageWeb).lastLoadedUrl to shadowOf(pageWeb).lastAdditionalHttpHeaders["Referer"])
    }
}
