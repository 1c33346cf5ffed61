/*
 * Tests of the home tab's connect flow against the local server: the VPN start, the hb_start and
 * hb_end heartbeats, the line-switch dialog, and the login and line prompts. openHome reassigns
 * fragment on every call, so after connect() it points at the home inside the second main screen.
 * Heartbeat state is read from the server's private heartbeats map and the fragment's private
 * heartbeatId field by reflection. assertIdleAfterHbEnd is the common ending: hb_end was recorded,
 * the VPN is down and the labels read "not connected".
 */
package com.soltelor.three.fragment

import android.view.View
import androidx.fragment.app.DialogFragment
import app.binding.FragmentHomeBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.soltelor.three.AppTest
import com.soltelor.three.activity.LineNewActivityHG
import com.soltelor.three.activity.LoginActivityHG
import com.soltelor.three.activity.MainActivityHG
import com.soltelor.three.bean.LineData
import com.soltelor.three.config.AppMgr
import com.soltelor.three.config.HGAppConfig
import com.yp.hdjsqrj.R
import de.blinkt.openvpn.core.VPNLaunchHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.ApiServer

class HomeFragmentTest : AppTest() {
    /**
     * The line every connect test picks, with id 1 and the address 127.0.0.1.
     */
    private val line = LineData(1, "线路一", "", "127.0.0.1", 35, false)

    private lateinit var fragment: HomeFragment

    private fun openHome(): Pair<MainActivityHG, FragmentHomeBinding> {
        saveInit()
        val activity = launch(MainActivityHG::class.java)
        fragment = activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        return activity to fragment.binding
    }

    /** The server's heartbeats by id (uid, server_ip, and down/upload once ended). */
    @Suppress("UNCHECKED_CAST")
    private fun heartbeats(): Map<String, Map<String, String>> = synchronized(server) {
        val field = ApiServer::class.java.getDeclaredField("heartbeats").apply { isAccessible = true }
        (field.get(server) as Map<String, Map<String, String>>).mapValues { it.value.toMap() }
    }

    /**
     * Logs in from a main screen, as a user does, so a second main screen opens over the first;
     * picks [line], connects from the home on top; returns the heartbeat id the app got from hb_start.
     */
    private fun connect(): Triple<MainActivityHG, FragmentHomeBinding, String> {
        openHome()
        loginNewUser()
        AppMgr.saveChooseLine(line)
        AppMgr.setmAllowedPackages("com.ex.a,com.ex.b")
        // The second openHome launches a new main screen after login, and its home is the one used
        // from here on.
        val (activity, home) = openHome()
        assertEquals("线路一", home.tvLineName.text.toString())
        home.ivSpeed.performClick()
        waitFor("connected") { home.tvState.text == "已连接" }
        // A connect must leave proxyState 1 and the VPN port at 1194.
        assertEquals(1 to 1194, HGAppConfig.proxyState to VPNLaunchHelper.getPort())
        assertEquals(listOf("com.ex.a", "com.ex.b"), VPNLaunchHelper.getAllowedPackages())
        val heartbeat = HomeFragment::class.java.getDeclaredField("heartbeatId").apply { isAccessible = true }
        // heartbeatId stays empty until hb_start answers, so it is polled.
        waitFor("hb_start") { heartbeat.get(fragment) != "" }
        val id = heartbeat.get(fragment) as String
        // The heartbeat the server recorded carries the chosen line's address.
        assertEquals("127.0.0.1", heartbeats()[id]!!["server_ip"])
        return Triple(activity, home, id)
    }

    private fun assertIdleAfterHbEnd(home: FragmentHomeBinding, id: String) {
        // The "down" key only appears once hb_end has been received.
        waitFor("hb_end") { heartbeats()[id]!!.containsKey("down") }
        settle()
        // Ending must not get the "heartbeat not found" reply, so hb_end used a live id.
        assertNotEquals("心跳不存在", lastToast())
        assertFalse(VPNLaunchHelper.isConnected())
        assertEquals(0, HGAppConfig.proxyState)
        assertEquals("未连接" to "连接", home.tvState.text to home.ivSpeed.text)
    }

    @Test
    fun connectStartsVpnAndHeartbeatAndDisconnectEndsIt() {
        val (_, home, id) = connect()
        assertEquals("断开", home.ivSpeed.text)
        home.ivSpeed.performClick()
        assertIdleAfterHbEnd(home, id)
    }

    @Test
    fun lineChangeWhileConnectedGoesThroughSwitchDialog() {
        val (activity, home, id) = connect()
        val dialog = { activity.supportFragmentManager.findFragmentByTag("speed_stop") as DialogFragment? }
        home.rlLine.performClick()
        settle()
        // Closing the dialog leaves the VPN connected and starts nothing.
        dialog()!!.requireView().findViewById<View>(R.id.iv_close).performClick()
        settle()
        assertNull(dialog())
        assertNull(nextStarted())
        assertTrue(VPNLaunchHelper.isConnected())

        home.rlLine.performClick()
        settle()
        // Confirming opens the line list and disconnects, ending the heartbeat.
        dialog()!!.requireView().findViewById<View>(R.id.tv_dialog_confirm).performClick()
        assertEquals(LineNewActivityHG::class.java.name, startedClass())
        assertIdleAfterHbEnd(home, id)
    }

    @Test
    fun connectAsksForLoginThenForLineAndShowsChosenLine() {
        val (_, home) = openHome()
        assertEquals("请选择线路", home.tvLineName.text.toString())
        // Logged out, connect opens login; once logged in with no line, both connect and the line
        // row open the line list.
        home.ivSpeed.performClick()
        assertEquals(LoginActivityHG::class.java.name, startedClass())

        loginNewUser()
        home.ivSpeed.performClick()
        assertEquals(LineNewActivityHG::class.java.name, startedClass())
        home.rlLine.performClick()
        assertEquals(LineNewActivityHG::class.java.name, startedClass())

        // Id 99 is unknown to the server, so the home shows and saves it, but connecting is
        // refused and stays "未连接".
        val unknown = LineData(99, "线路九十九", "", "127.0.0.1", 1, true)
        LiveEventBus.get<LineData>("choose_line").post(unknown)
        settle()
        assertEquals("线路九十九", home.tvLineName.text.toString())
        assertEquals(unknown, AppMgr.getChooseLine())
        home.ivSpeed.performClick()
        waitFor("the server's refusal") { lastToast() == "线路不存在" }
        assertFalse(VPNLaunchHelper.isConnected())
        assertEquals("未连接", home.tvState.text)
    }
}
