/*
 * Robolectric tests drive the launch screen through its start paths: a first start with the
 * agreement dialog, a return with a stored session or none, an expired session, and a failed init
 * request. Results are read through the shared helpers startedClass, nextStarted, lastToast and
 * exits, and through post calls to the local ApiServer. The agreement dialog is always looked up
 * after recreate(), so each check also covers the dialog surviving a configuration change under
 * the tag "agreement". The init-failure test adds its own handler to the server's HttpServer and
 * removes it in finally, so later requests get the normal init answer.
 */
package com.soltelor.three.activity

import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.soltelor.three.AppTest
import com.soltelor.three.config.AppMgr
import com.sun.net.httpserver.HttpServer
import com.yp.hdjsqrj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer

class LaunchActivityTest : AppTest() {
    /** The agreement dialog after the screen is recreated, as on rotation. */
    private fun agreementView(): View =
        (Robolectric.buildActivity(LaunchActivityHG::class.java).setup().recreate().get().also { settle() }.supportFragmentManager.findFragmentByTag("agreement") as DialogFragment).requireView()

    @Test
    fun firstStartAgreementConfirmStoresItAndOpensMain() {
        agreementView().findViewById<View>(R.id.tv_dialog_confirm).performClick()
        assertEquals(MainActivityHG::class.java.name, startedClass())
        assertTrue(AppMgr.getAgreement())
        // The webH5 stored on confirm must equal the server's current v2/init answer, so
        // confirming also fetched and saved init.
        assertEquals(post("v2/init").getJSONObject("data").getString("webH5"), AppMgr.getInit().webH5)
        assertEquals("Speed", app.getString(R.string.app_name))
    }

    @Test
    fun agreementLinksOpenTheirPagesAndCloseExitsWithoutStoring() {
        val dialog = agreementView()
        val content = dialog.findViewById<TextView>(R.id.tv_content)!!
        val spans = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // Each span is clicked through tap, and startedPage reads the page that click opened; the
        // map comparison below does not depend on span order.
        val pages = spans.map { span -> tap(content) { span.onClick(it) }; startedPage() }
        assertEquals(mapOf("用户协议" to "register.html", "隐私政策" to "privacy.html"),
            pages.associate { it.title to it.content!!.substringAfterLast('/') })
        // Closing must finish the screen, leave the agreement unstored and start nothing.
        assertTrue(exits { dialog.findViewById<View>(R.id.iv_close)!!.performClick() })
        assertFalse(AppMgr.getAgreement())
        assertNull(nextStarted())
    }

    @Test
    fun startWithAgreementRoutesBySession() {
        AppMgr.saveAgreement(true)
        AppMgr.saveIsFirst(false)
        // With no session stored the launch goes to login; after loginNewUser the same launch goes
        // to main and keeps that token.
        launch(LaunchActivityHG::class.java)
        assertEquals(LoginActivityHG::class.java.name, startedClass())
        val token = loginNewUser()
        launch(LaunchActivityHG::class.java)
        assertEquals(MainActivityHG::class.java.name, startedClass())
        assertEquals(token, AppMgr.getSession())
    }

    @Test
    fun autoLoginFailureToastsAndOpensLogin() {
        AppMgr.saveAgreement(true)
        // The server does not know this token, so auto login fails.
        AppMgr.saveSession("expired")
        launch(LaunchActivityHG::class.java)
        assertEquals(LoginActivityHG::class.java.name, startedClass())
        assertEquals("请先登录", lastToast())
    }

    @Test
    fun initFailureShowsTheNoticeWhoseButtonExits() {
        AppMgr.saveAgreement(true)
        // The JDK HttpServer sends a request to the context with the longest matching path prefix,
        // so this handler answers v2/init ahead of any broader context.
        val http = ApiServer::class.java.getDeclaredField("http").apply { isAccessible = true }.get(server) as HttpServer
        val failing = http.createContext("/v2/init") { ex ->
            val body = """{"code":503,"msg":"维护中"}""".toByteArray()
            // The status is 200 and only the JSON code signals failure, so the app must judge the
            // body.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        try {
            launch(LaunchActivityHG::class.java)
            // Waiting inside try means the context is removed even when the notice never shows.
            waitFor("the notice") { ShadowDialog.getLatestDialog() is AlertDialog }
        } finally {
            http.removeContext(failing)
        }
        val notice = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("启动失败，请前往应用商店下载最新版本", notice.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("维护中", lastToast())
        // settle lets the click's work run before exits decides whether the screen finished.
        assertTrue(exits { notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); settle() })
        assertNull(nextStarted())
    }
}
