/*
 * Tests of the main screen: tab switching held back for logged-out users, the back key, the update
 * dialog's download and install, a failed download, and behaviour after recreation. main() saves
 * init before launching, because the screen and its dialogs read that stored init. Tab moves
 * arrive both from taps and from the LiveEventBus key "to_buy", and downloads are watched through
 * the progress layout and the install intent the dialog starts.
 */
package com.soltelor.three.activity

import android.Manifest
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.soltelor.three.AppTest
import com.soltelor.three.config.HGAppConfig
import com.soltelor.three.dialog.AppUpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import androidx.fragment.app.DialogFragment
import com.soltelor.three.bean.CheckAppEntity
import com.soltelor.three.config.ToCode
import com.sun.net.httpserver.HttpServer
import com.yp.hdjsqrj.R
import java.net.InetSocketAddress
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {
    private fun main(): MainActivityHG = saveInit().let { launch(MainActivityHG::class.java) }

    private fun back(main: MainActivityHG) {
        // Only ACTION_DOWN is sent, and settle runs whatever the key queues before the caller
        // checks.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        settle()
    }

    @Test
    fun loggedOutUserIsHeldOnHomeAndToBuySwitchesTab() {
        val b = main().binding
        val tabs = b.tabLayout.getChildAt(0) as ViewGroup
        assertEquals(listOf("首页", "会员", "我的"), (0 until b.tabLayout.tabCount).map { b.tabLayout.getTitleView(it).text.toString() })
        assertNull(nextStarted())
        // Child 2 is the third tab; logged out, the tap opens login and both the tab and the pager
        // stay at 0.
        tap(tabs.getChildAt(2))
        assertEquals(LoginActivityHG::class.java.name, startedClass())
        assertEquals(0, b.tabLayout.currentTab)
        assertEquals(0, b.viewPager.currentItem)
        loginNewUser()
        tap(tabs.getChildAt(2))
        assertEquals(2, b.viewPager.currentItem)
        // Posting 1 on "to_buy" moves both the pager and the tab to index 1.
        LiveEventBus.get<Int>("to_buy").post(1)
        settle()
        assertEquals(1, b.viewPager.currentItem)
        assertEquals(1, b.tabLayout.currentTab)
    }

    @Test
    fun doubleBackExitsAndBackWhileConnectedGoesHome() {
        val main = main()
        // With proxyState 1 a back press starts a home intent instead of counting toward exit.
        HGAppConfig.proxyState = 1
        back(main)
        assertTrue(nextStarted()!!.hasCategory(Intent.CATEGORY_HOME))
        HGAppConfig.proxyState = 0
        // The first back only toasts; after 2100 ms the next press counts as a first press again,
        // and an immediate second press then exits.
        assertFalse(exits { back(main) })
        assertEquals("再次点击退出", lastToast())
        Thread.sleep(2100)
        assertFalse(exits { back(main) })
        assertTrue(exits { back(main) })
    }

    @Test
    fun updateDialogDownloadsTheApkAndInstallsItThroughTheFileProvider() {
        // Both storage permissions are granted up front so the download does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = main()
        waitFor("the update dialog") { main.supportFragmentManager.findFragmentByTag("app_update") != null }
        val b = (main.supportFragmentManager.findFragmentByTag("app_update") as AppUpdateDialog).binding
        assertEquals("版本号2.0", b.tvVersion.text.toString())
        tap(b.tvUpdate)
        assertEquals(View.VISIBLE, b.layoutProgress.visibility)
        var install: Intent? = null
        // nextStarted is polled until the download finishes; the also block keeps the install
        // intent it returns.
        waitFor("the install intent") { nextStarted()?.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The apk is handed out through a content URI with this FileProvider authority, not as a
        // file path.
        assertEquals("com.yp.hdjsqrj.fileprovider", install!!.data!!.authority)
        // Reading the URI back through the content resolver shows the installed file holds the
        // bytes the server served.
        assertEquals("stand-in apk\n", app.contentResolver.openInputStream(install!!.data!!)!!.reader().readText())
    }

    @Test
    fun failedDownloadTellsTheUserWhoMayRetryOrClose() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = main()
        // Port 0 lets the system pick a free port, read back through http.address.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Length -1 sends the 404 with no body.
        http.createContext("/app.apk") { it.sendResponseHeaders(404, -1); it.close() }
        http.start()
        val dialog = AppUpdateDialog.newInstance(CheckAppEntity(url = "http://127.0.0.1:${http.address.port}/app.apk"))
        dialog.show(main.supportFragmentManager, "failing")
        settle()
        val b = dialog.binding
        // first the server answers 404, then it is gone
        repeat(2) {
            ShadowToast.reset()
            tap(b.tvUpdate)
            waitFor("the notice") { lastToast() == "下载失败，请重试" }
            assertEquals(View.VISIBLE to View.GONE, b.tvUpdate.visibility to b.layoutProgress.visibility)
            // After the first round the server stops, so the second try fails on connection
            // instead of on status; both rounds must toast and restore the button while hiding the
            // progress layout.
            if (it == 0) http.stop(0)
        }
        assertNull(nextStarted())
        tap(b.tvClose)
        // Close removes the dialog from the fragment manager.
        assertNull(main.supportFragmentManager.findFragmentByTag("failing"))
    }

    @Test
    fun rotationKeepsTheSwitchLineDialogAndToBuyMovesOnlyTheNewScreen() {
        saveInit()
        val controller = Robolectric.buildActivity(MainActivityHG::class.java).setup()
        val old = controller.get().binding
        ToCode.showSwitchLineDialog(controller.get())
        settle()
        // recreate builds a new activity; the old binding stays reachable for the comparison
        // below.
        val main = controller.recreate().get()
        settle()
        LiveEventBus.get<Int>("to_buy").post(1)
        settle()
        // Only the new screen moves to index 1, so the destroyed screen no longer reacts to
        // "to_buy".
        assertEquals(0 to 1, old.viewPager.currentItem to main.binding.viewPager.currentItem)
        // The "speed_stop" dialog shown before recreation is restored by the fragment manager and
        // still works.
        val dialog = main.supportFragmentManager.findFragmentByTag("speed_stop") as DialogFragment
        tap(dialog.requireView().findViewById(R.id.tv_dialog_confirm))
        assertEquals(LineNewActivityHG::class.java.name, startedClass())
    }
}
