/*
 * Tests of the login screen: device login gated by the agreement box, phone login with its checks
 * in a fixed order, the password eye, the agreement links and the forgot-password route. Each path
 * is driven by taps on the binding's views, and results are read from the last toast, the next
 * started activity and follow-up calls to the server. Tests that need an account create it first
 * through phoneUser or the server helpers.
 */
package com.soltelor.three.activity

import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import com.soltelor.three.AppTest
import com.soltelor.three.config.AppMgr
import com.soltelor.three.config.ToCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginActivityTest : AppTest() {
    @Test
    fun deviceLoginNeedsTheAgreementBox() {
        val b = launch(LoginActivityHG::class.java).binding
        // Two taps leave the box unselected, so it starts unselected and each tap toggles it.
        tap(b.cbLoginImg)
        tap(b.cbLoginImg)
        assertFalse(b.cbLoginImg.isSelected)
        tap(b.tvLoginCommit)
        assertEquals("请阅读并同意协议", lastToast())
        assertNull(nextStarted())
        tap(b.cbLoginImg)
        tap(b.tvLoginCommit)
        assertEquals(MainActivityHG::class.java.name, startedClass())
        // A fresh v2/auto_login answering code 0 shows the device login left a working session.
        assertEquals(0, post("v2/auto_login").getInt("code"))
    }

    @Test
    fun phoneLoginChecksPhonePasswordThenBoxInOrder() {
        val phone = phoneUser("secret1")
        // phoneUser leaves a session behind; deleting it makes the screen start logged out.
        AppMgr.delSession()
        val b = launch(LoginActivityHG::class.java).binding
        // Empty phone, then empty password, then the unticked box: each check must fire before the
        // next and before any request.
        tap(b.rlLogin)
        assertEquals("请输入手机号", lastToast())
        b.etLoginEmail.setText(phone)
        tap(b.rlLogin)
        assertEquals("请输入密码", lastToast())
        b.etLoginPassword.setText("wrong")
        tap(b.rlLogin)
        assertEquals("请阅读并同意协议", lastToast())
        tap(b.cbLoginImg)
        tap(b.rlLogin)
        // A wrong password is only caught by the server, so the toast arrives later and is polled
        // rather than asserted at once.
        waitFor("the error toast") { lastToast() == "手机号或密码错误" }
        assertNull(nextStarted())
        b.etLoginPassword.setText("secret1")
        tap(b.rlLogin)
        assertEquals(MainActivityHG::class.java.name, startedClass())
        // v2/uinfo answered with the phone shows the stored session belongs to that account.
        assertEquals(phone, post("v2/uinfo").getJSONObject("data").getString("phone"))
    }

    @Test
    fun eyeLinksAndForgotPassword() {
        val login = launch(LoginActivityHG::class.java)
        val b = login.binding
        tap(b.icPswShow)
        assertTrue(b.icPswShow.isSelected)
        // The first tap shows the password by dropping the password transformation; the second
        // restores it.
        assertFalse(b.etLoginPassword.transformationMethod is PasswordTransformationMethod)
        tap(b.icPswShow)
        assertTrue(b.etLoginPassword.transformationMethod is PasswordTransformationMethod)
        val spans = (b.tvAgreement.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        val pages = spans.map { span -> tap(b.tvAgreement) { span.onClick(it) }; startedPage() }
        assertEquals(mapOf("用户协议" to "hd_register.html", "隐私政策" to "hd_privacy.html"),
            pages.associate { it.title to it.content!!.substringAfterLast('/') })
        tap(b.tvLoginPassword)
        val forgot = nextStarted()!!
        assertEquals(RegisteredActivityHG::class.java.name, forgot.component!!.className)
        // Type "3" is the value that RegisteredActivityTest uses to open the forgot-password form.
        assertEquals("3", forgot.getStringExtra(ToCode.TYPE))
    }
}
