/*
 * Runs the requests of the login, user, common and line view models against the test server and
 * checks what each one yields. answer subscribes to one state flow of a fresh view model, fires
 * the request, waits until a DefaultResponse arrives, then cancels the subscription. It requires
 * exactly three states, a BlankResponse, the result and the DefaultResponse, and returns the
 * middle one. Between calls the tests read and change the same account through direct posts, so
 * the order of steps within a test matters.
 */
package com.soltelor.three.hghelper.viewmodel

import androidx.lifecycle.ViewModel
import app.response.BaseResponse
import app.response.BlankResponse
import app.response.DefaultResponse
import app.response.ErrorResponse
import app.response.FallbackResponse
import app.response.SuccessResponse
import com.soltelor.three.AppTest
import com.soltelor.three.bean.AilPayEntity
import com.soltelor.three.bean.CheckAppEntity
import com.soltelor.three.bean.ExpireEntity
import com.soltelor.three.bean.GetOrderBean
import com.soltelor.three.bean.TokenEntity
import com.soltelor.three.config.AppMgr
import com.soltelor.three.hghelper.bean.PackageBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewModelCallsTest : AppTest() {
    /** Calls [call] on a fresh view model; checks start and end frame one result, and returns it. */
    private fun <V : ViewModel> answer(vm: V, flow: V.() -> Flow<BaseResponse<*>?>, call: V.() -> Unit): BaseResponse<*> {
        val states = mutableListOf<BaseResponse<*>?>()
        // With Dispatchers.Unconfined the collector starts in this thread at once and runs to its
        // first suspension, so it is already collecting when the request is fired.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { vm.flow().collect { states += it } }
        vm.call()
        waitFor("the request to end") { states.lastOrNull() is DefaultResponse }
        // Cancelling ends the collection so it does not outlive this call.
        job.cancel()
        assertEquals(3, states.size)
        assertTrue(states[0] is BlankResponse)
        // A null middle state fails here with a NullPointerException.
        return states[1]!!
    }

    private fun errorMsg(r: BaseResponse<*>) = (r as ErrorResponse).error.msg
    private fun data(r: BaseResponse<*>) = (r as SuccessResponse).data
    /**
     * Builds an 11-digit number unique per run. For a nanoTime of 1234567890123 the remainder is
     * 67890123, giving 13967890123; a small remainder such as 42 is padded to 13900000042.
     */
    private fun phone() = "139" + (System.nanoTime() % 100000000).toString().padStart(8, '0')

    @Test
    fun loginViewModel() {
        val email = "u${System.nanoTime()}@example.com"
        loginNewUser()
        post("v2/send_code", "email" to email)
        // The code is the one the server last sent to this address, so the account can then log in
        // with this email and pw1.
        post("v2/bind_email", "email" to email, "code" to server.lastEmailCode(email), "password" to "pw1")
        val token = (data(answer(LoginViewModel(), { loginViewModel }) { login(email, "pw1", "dev") }) as TokenEntity).token
        assertEquals("邮箱或密码错误", errorMsg(answer(LoginViewModel(), { loginViewModel }) { login(email, "nope", "dev") }))
        assertEquals("一键登录不可用，请使用其他方式登录", errorMsg(answer(LoginViewModel(), { quickLogViewModel }) { quickLogin("t") }))
        // The session is set to the token from the login above, so the logout acts on that
        // account; the 401 from user info afterwards shows that the session has ended.
        AppMgr.saveSession(token)
        assertTrue(answer(LoginViewModel(), { loginOutViewModel }) { loginOut() } is FallbackResponse)
        assertEquals(401, post("v2/uinfo").getInt("code"))
        loginNewUser("device-gone-" + System.nanoTime())
        assertTrue(answer(LoginViewModel(), { cancelAccountViewModel }) { cancelAccount() } is FallbackResponse)
        assertEquals(401, post("v2/uinfo").getInt("code"))
    }

    @Test
    fun userViewModel() {
        loginNewUser()
        val (email, phone) = "v${System.nanoTime()}@example.com" to phone()
        assertTrue(answer(UserViewModel(), { getCodeViewModel }) { getCode(email) } is FallbackResponse)
        assertTrue(answer(UserViewModel(), { forgetViewModel }) { bindEmail(email, server.lastEmailCode(email), "pw") } is FallbackResponse)
        post("v3/sms_code", "phone" to phone)
        assertEquals("验证码错误", errorMsg(answer(UserViewModel(), { forgetViewModel }) { verifyRealnameEnc(phone, "0", "张三", "110") }))
        assertTrue(answer(UserViewModel(), { forgetViewModel }) { verifyRealname(phone, server.lastSmsCode(phone), "张三", "110") } is FallbackResponse)
        val user = post("v2/uinfo").getJSONObject("data")
        // Comparing pairs checks the bound email and the real-name flag in one assertion.
        assertEquals(email to 1, user.getString("email") to user.getInt("real"))
        val packages = data(answer(UserViewModel(), { packageViewModel }) { getPackage() }) as List<*>
        assertEquals(PackageBean(1, "月卡", "30.00", "30天会员"), packages[0])
        val sn = (data(answer(UserViewModel(), { orderViewModel }) { order("3") }) as GetOrderBean).order_sn!!
        val pay = data(answer(UserViewModel(), { ailPayViewModel }) { alipay(sn) }) as AilPayEntity
        assertTrue(pay.prepay.startsWith("order_sn=$sn&subject=年卡"))
    }

    @Test
    fun commonAndLineViewModels() {
        loginNewUser()
        assertEquals(2, (data(answer(CommonVIewModel(), { speedAppsViewModel }) { speedApps() }) as List<*>).size)
        assertTrue(answer(CommonVIewModel(), { commentViewModel }) { commentGive() } is FallbackResponse)
        assertEquals(2, (data(answer(LineVIewModel(), { lineListViewModel }) { fetchLineList() }) as List<*>).size)
        assertEquals(server.baseUrl() + "files/advert.png", (data(answer(LineVIewModel(), { advertViewModel }) { advert() }) as ExpireEntity).img)
        val update = data(answer(LineVIewModel(), { updateViewModel }) { fetchUpdate() }) as CheckAppEntity
        assertEquals(2 to "2.0", update.version to update.versionShow)
        assertNotNull(update.url)
    }
}
