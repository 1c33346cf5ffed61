/*
 * Checks under Robolectric that the app's screens show the shared loading dialog during a request
 * and toast the server's refusal. The second test also feeds the application's event view model
 * directly: empty and null toast texts add no toast, and a loading text is shown, then dismissed.
 */
package com.soltelor.three.hgbase

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.fragments.MineFragment
import com.soltelor.three.AppTest
import com.soltelor.three.activity.MyCancellationActivityHG
import com.yp.hdjsqrj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class LoadingAndToastTest : AppTest() {
    /**
     * The newest dialog is taken to be the load dialog; if another dialog came after it, this cast
     * fails the test.
     */
    private fun loadDialog() = ShadowDialog.getLatestDialog() as HGLoadDialog

    private fun HGLoadDialog.text() = findViewById<TextView>(R.id.tv_msg).text.toString()

    @Test
    fun activityShowsLoadingDuringRequestThenHidesItAndToastsTheError() {
        val screen = launch(MyCancellationActivityHG::class.java)
        screen.binding.btnLogoff.performClick()
        waitFor("the server's refusal") { lastToast() == "请先登录" }
        assertEquals("加载中...", loadDialog().text())
        waitFor("the loading dialog to close") { !loadDialog().isShowing }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun fragmentShowsLoadingAndToastsDroppingEmptyText() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        waitFor("the fragment's error toast") { lastToast() == "请先登录" }
        // Counting toasts first lets the later equality show that neither the empty nor the null
        // text was toasted.
        val shown = ShadowToast.shownToastCount()
        HgAppLication.eventViewModel.showToast("")
        HgAppLication.eventViewModel.showToast(null)
        HgAppLication.eventViewModel.showLoading("稍候")
        settle()
        assertEquals(shown, ShadowToast.shownToastCount())
        assertTrue(loadDialog().isShowing)
        assertEquals("稍候", loadDialog().text())
        HgAppLication.eventViewModel.dismissLoading("稍候")
        settle()
        assertFalse(loadDialog().isShowing)
    }
}
