/*
 * Tests of the form that sends SMS codes and sets a password: the code countdown, the password
 * reset and phone binding from account settings. open() builds the activity with a given intent so
 * its extras, such as ToCode.TYPE, reach onCreate. fill() asks the server for a code and types it
 * in with the password twice, so each test only changes the field it means to test before
 * submitting.
 */
package com.soltelor.three.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.soltelor.three.AppTest
import com.soltelor.three.bean.UserInfoEntity
import com.soltelor.three.config.AppMgr
import com.soltelor.three.config.ToCode
import com.soltelor.three.config.UserMgr
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class RegisteredActivityTest : AppTest() {
    private fun open(intent: Intent) = Robolectric.buildActivity(RegisteredActivityHG::class.java, intent).setup().get().also { settle() }

    /** Asks for an SMS code for phone and fills the form with it and the password. */
    private fun fill(a: RegisteredActivityHG, phone: String, password: String) {
        a.binding.phoneInput.setText(phone)
        tap(a.binding.sendCodeButton)
        waitFor("the SMS code") { lastToast() == "验证码已发送" }
        // lastSmsCode reads the code the server issued for that phone.
        a.binding.codeInput.setText(server.lastSmsCode(phone))
        a.binding.passwordInput.setText(password)
        a.binding.passwordSureInput.setText(password)
    }

    private fun saveUser() =
        UserMgr.saveUser(GsonUtils.fromJson(post("v2/uinfo").getJSONObject("data").toString(), UserInfoEntity::class.java))

    @Test
    fun smsCodeStartsTheCountdown() {
        val a = open(Intent(app, RegisteredActivityHG::class.java))
        val button = a.binding.sendCodeButton
        a.binding.phoneInput.setText("123")
        tap(button)
        waitFor("the error") { lastToast() == "手机号格式错误" }
        // The enabled button shows a rejected phone does not start the countdown.
        assertTrue(button.isEnabled)
        // An empty password is enough here; only the code request matters.
        fill(a, newPhone(), "")
        settle()
        // 60 s less the few ms the looper may have run since start
        val left = Regex("(60|59)s 后重新获取").matchEntire(button.text)!!.groupValues[1].toInt()
        assertFalse(button.isEnabled)
        // Running 1400 ms of looper time moves the label one second down, e.g. 60 to "59s 后重新获取".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400))
        assertEquals("${left - 1}s 后重新获取", button.text.toString())
        // Once the countdown has run out the label resets and the button is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("发送验证码", button.text.toString())
        assertTrue(button.isEnabled)
    }

    @Test
    fun passwordResetNeedsTheRightCode() {
        val phone = phoneUser("old-pass")
        AppMgr.delSession()
        val a = open(Intent(app, RegisteredActivityHG::class.java).putExtra(ToCode.TYPE, "3"))
        assertEquals("忘记密码", a.binding.titleBinding.tvTitle.text.toString())
        fill(a, phone, "new-pass")
        a.binding.passwordSureInput.setText("new-pasz")
        tap(a.binding.commitButton)
        // The mismatch is caught before any request, so the toast is there at once and the form
        // stays open.
        assertEquals("两次输入的密码不一致", lastToast())
        settle()
        assertFalse(a.isFinishing)
        a.binding.passwordSureInput.setText("new-pass")
        // The real code is kept so it can be restored after the wrong-code attempt.
        val code = a.binding.codeInput.text.toString()
        a.binding.codeInput.setText("0000")
        tap(a.binding.commitButton)
        // Each poll runs 100 ms of looper time so the reply's main-thread work can post the toast.
        waitFor("the error") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); lastToast() == "验证码错误" }
        assertFalse(a.isFinishing)
        a.binding.codeInput.setText(code)
        tap(a.binding.commitButton)
        waitFor("the reset") { a.isFinishing }
        assertEquals("修改成功，请重新登录", lastToast())
        // Code 0 from a login with the new password shows the reset reached the server.
        assertEquals(0, post("v3/phone_login", "phone" to phone, "password" to "new-pass").getInt("code"))
    }

    @Test
    fun accountSettingsBindsAPhone() {
        loginNewUser()
        // Saving the user from v2/uinfo lets the settings screen show the account's phone state.
        saveUser()
        val settings = launch(MineBindActivityHG::class.java).binding
        assertEquals("绑定手机", settings.phoneText.text.toString())
        assertEquals(View.VISIBLE, settings.bindLayout.visibility)
        tap(settings.bindButton)
        val a = open(nextStarted()!!.also { assertEquals(RegisteredActivityHG::class.java.name, it.component!!.className) })
        assertEquals("绑定手机", a.binding.titleBinding.tvTitle.text.toString())
        val phone = newPhone()
        fill(a, phone, "pass-1")
        tap(a.binding.commitButton)
        waitFor("the binding") { a.isFinishing }
        assertEquals("绑定成功", lastToast())
        // The stored user is refreshed so the new screen shows the bound phone and hides the bind
        // layout.
        saveUser()
        val bound = launch(MineBindActivityHG::class.java).binding
        assertEquals(phone, bound.phoneText.text.toString())
        assertEquals(View.GONE, bound.bindLayout.visibility)
    }
}
