/*
 * Tests of the "mine" screens: the order list, the about page's links and email copy, the feedback
 * form, and account removal. Each test reaches the server through the shared helpers, creates the
 * account or order it needs first, then reads toasts, started intents and stored state.
 */
package com.soltelor.three.activity

import com.blankj.utilcode.util.ClipboardUtils
import com.soltelor.three.AppTest
import com.soltelor.three.bean.WebBean
import com.soltelor.three.config.AppMgr
import com.soltelor.three.config.ToCode
import com.soltelor.three.config.UserMgr
import com.soltelor.three.bean.UserInfoEntity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MineScreensTest : AppTest() {
    @Test
    fun ordersListTheUsersOrders() {
        loginNewUser()
        // Creates an order for product id 2 so the list has exactly one row.
        post("v2/order", "id" to "2")
        val a = launch(OrderActivityHG::class.java)
        waitFor("the order row") { a.binding.recyclerView.childCount == 1 }
        // containsAll lets the row hold other texts besides product, price and status.
        assertTrue(texts(a.binding.recyclerView.getChildAt(0)).containsAll(listOf("季卡", "¥78.00", "未支付")))
    }

    @Test
    fun ordersEmptyShowsNoRecords() {
        loginNewUser()
        launch(OrderActivityHG::class.java)
        // An empty order list is reported only by a toast.
        waitFor("the empty notice") { lastToast() == "暂无记录" }
    }

    @Test
    fun aboutRowsOpenInitPagesAndCopyEmail() {
        val init = saveInit()
        val a = launch(MineAboutActivityHG::class.java).binding
        // Each about row must open a web page whose content is the matching URL from the saved
        // init.
        mapOf(a.rlUser to init.register_policy, a.rlYinsi to init.privacy_policy, a.rlSdk to init.sdk_url, a.rlKefu to init.online)
            .forEach { (row, url) ->
                row.performClick()
                assertEquals(url, (nextStarted()!!.getSerializableExtra(ToCode.BEAN) as WebBean).content)
            }
        a.tvCopyEmail.performClick()
        assertEquals(init.kefu_email, ClipboardUtils.getText().toString())
        assertEquals("复制成功", lastToast())
    }

    @Test
    fun feedbackChecksContentThenPhoneThenSendsAndCloses() {
        val a = launch(MineFeedbackActivityHG::class.java)
        a.binding.btnSubmit.performClick()
        assertEquals("请输入反馈内容", lastToast())
        a.binding.etContent.setText("连接很快")
        a.binding.btnSubmit.performClick()
        assertEquals("请输入手机号", lastToast())
        a.binding.etPhone.setText("13800000000")
        a.binding.btnSubmit.performClick()
        waitFor("the form to close") { a.isFinishing }
        assertEquals("反馈成功", lastToast())
    }

    @Test
    fun feedbackRefusedByTheServerStaysOpen() {
        val a = launch(MineFeedbackActivityHG::class.java)
        // Blank content passes the screen's own check, so no toast shows at once; the server then
        // refuses with the same message and the form stays open.
        a.binding.etContent.setText("  ")
        a.binding.etPhone.setText("13800000000")
        a.binding.btnSubmit.performClick()
        assertNull(lastToast())
        waitFor("the server's refusal") { lastToast() == "请输入反馈内容" }
        assertFalse(a.isFinishing)
    }

    @Test
    fun removalLogsOffClearsSessionAndUserAndOpensLogin() {
        val token = loginNewUser()
        // A saved user gives the logoff something to clear.
        UserMgr.saveUser(Gson().fromJson(post("v2/uinfo").getJSONObject("data").toString(), UserInfoEntity::class.java))
        launch(MyCancellationActivityHG::class.java).binding.btnLogoff.performClick()
        assertEquals(LoginActivityHG::class.java.name, startedClass())
        assertEquals("", AppMgr.getSession())
        // runCatching treats an exception and a null from getUser alike as "no user".
        assertNull(runCatching { UserMgr.getUser() }.getOrNull())
        // The old token now gets 401, so the logoff also ended the session on the server.
        assertEquals(401, post("v2/uinfo", token = token).getInt("code"))
    }
}
