/*
 * Tests of the app chooser opened from the home tab: which installed apps it lists, the
 * allowed-package string it saves, and the home tab's app list kept in step with it. Apps are
 * installed through Robolectric's package manager before the chooser opens. openChooser stores the
 * home binding in home, which homeApps reads later, so it must run first. toggle lays out the list
 * so a row's switch can be clicked, then runs the queued work before the caller checks.
 */
package com.soltelor.three.dialog

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentHomeBinding
import com.soltelor.three.AppTest
import com.soltelor.three.activity.MainActivityHG
import com.soltelor.three.adapter.SmartAdapter
import com.soltelor.three.adapter.SpeedAdapter
import com.soltelor.three.config.AppMgr
import com.soltelor.three.fragment.HomeFragment
import com.yp.hdjsqrj.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class ChooseDialogTest : AppTest() {
    /**
     * flags carries ApplicationInfo flags such as FLAG_SYSTEM, letting a test install a system
     * app.
     */
    private fun install(pkg: String, flags: Int = 0) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg; this.flags = flags; nonLocalizedLabel = "App $pkg" }
    })

    private lateinit var home: FragmentHomeBinding

    /** Opens the chooser from the home tab and waits for its rows. */
    private fun openChooser(): RecyclerView {
        loginNewUser()
        saveInit()
        val activity = launch(MainActivityHG::class.java)
        home = (activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).binding
        home.rlSmart.performClick()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The chooser is a view added under the content root, not a fragment; single() fails if
        // there are none or several.
        val list = content.children.filterIsInstance<ChooseDialog>().single().findViewById<RecyclerView>(R.id.rv_app)!!
        waitFor("the app list") { list.adapter!!.itemCount > 0 }
        return list
    }

    private fun rows(list: RecyclerView) = (list.adapter as SmartAdapter).data.map { it.packageName to it.check }

    private fun toggle(list: RecyclerView, pkg: String) {
        list.layout(0, 0, 1080, 1920)
        val position = rows(list).indexOfFirst { it.first == pkg }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv_switch).performClick()
        // Runs 100 ms of delayed main-looper work posted by the click before the final settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        settle()
    }

    private fun homeApps() = (home.rvApp.adapter as SpeedAdapter).data.map { it.packageName }

    @Test
    fun chooserListsUserAppsAndToggleSavesThemForHome() {
        install("com.ex.game")
        install("com.ex.system", ApplicationInfo.FLAG_SYSTEM)
        val list = openChooser()
        // The system app is left out and the user app starts unchecked, with nothing on home.
        assertEquals(listOf("com.ex.game" to false), rows(list))
        assertEquals(emptyList<String>(), homeApps())

        toggle(list, "com.ex.game")
        assertEquals(listOf("com.ex.game" to true), rows(list))
        // Saving one app stores just its package name.
        assertEquals("com.ex.game", AppMgr.getmAllowedPackages())
        assertEquals(listOf("com.ex.game"), homeApps())
    }

    @Test
    fun allowedWinsOverDisallowedNamesMatchWholeAndNewestChoiceSavesFirst() {
        listOf("com.ex.kept", "com.ex.plain", "com.ex.hidden", "com.ex.f", "com.android.vending").forEach { install(it) }
        AppMgr.setDisallowPackage("com.ex.hidden,com.ex.kept,com.ex.ff")
        AppMgr.setmAllowedPackages("com.ex.kept")
        val list = openChooser()
        // "com.ex.kept" is both disallowed and allowed and is listed checked; "com.ex.f" stays
        // although "com.ex.ff" is disallowed, so names match whole; "com.ex.hidden" and
        // "com.android.vending" are absent.
        assertEquals(setOf("com.ex.kept" to true, "com.ex.plain" to false, "com.ex.f" to false), rows(list).toSet())
        assertEquals(listOf("com.ex.kept"), homeApps())

        toggle(list, "com.ex.plain")
        // A new choice goes to the front of the comma-joined string.
        assertEquals("com.ex.plain,com.ex.kept", AppMgr.getmAllowedPackages())
        toggle(list, "com.ex.kept")
        // Unchecking removes the name and leaves the rest in order.
        assertEquals("com.ex.plain", AppMgr.getmAllowedPackages())
        assertEquals(listOf("com.ex.plain"), homeApps())
    }
}
