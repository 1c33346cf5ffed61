/*
 * Drives the mine tab of the main screen against the test server. openMine saves the init data,
 * launches the main activity, clicks the third tab and drains the activities started on the way,
 * so later checks see only intents from the mine page's own taps. One test checks the account
 * text, that each row opens its screen, that feedback opens a page carrying the token and that
 * logout clears the session. The other test taps banners that open a page or switch to the second
 * tab.
 */
package app.fragments

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.three.AppTest
import com.soltelor.three.activity.HgUrlWebActivityHG
import com.soltelor.three.activity.LoginActivityHG
import com.soltelor.three.activity.MainActivityHG
import com.soltelor.three.activity.MineAboutActivityHG
import com.soltelor.three.activity.MineBindActivityHG
import com.soltelor.three.activity.MyCancellationActivityHG
import com.soltelor.three.activity.OrderActivityHG
import com.soltelor.three.bean.WebBean
import com.soltelor.three.config.AppMgr
import com.soltelor.three.config.ToCode
import com.soltelor.three.config.UserMgr
import org.junit.Assert.assertEquals
import org.junit.Test

class MineFragmentTest : AppTest() {
    private fun openMine(): Pair<MainActivityHG, MineFragment> {
        saveInit()
        // The tab bar's first child holds the tab views; index 2 is the third tab, the mine page.
        val main = launch(MainActivityHG::class.java)
        (main.binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        settle()
        // Empties the queue of started activities so the row checks below see only their own
        // intent.
        while (nextStarted() != null) Unit
        return main to main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
    }

    private fun webPage() = (nextStarted()!!.getSerializableExtra(ToCode.BEAN) as WebBean).content

    @Test
    fun showsUserAndRowsOpenTheirScreensAndLogoutClearsSession() {
        val token = loginNewUser()
        val id = post("v2/uinfo").getJSONObject("data").getInt("id")
        val mine = openMine().second.binding
        // User info arrives by a request, so the text is waited for instead of read at once.
        waitFor("the account text") { mine.accountText.text.toString() == "ID $id" }
        assertEquals("体验极速流畅", mine.vipDescText.text.toString())
        // UserMgr must hold the same id the server reported, which shows the page saved the user.
        assertEquals(id, UserMgr.getUser().id)
        mapOf(mine.orderItem to OrderActivityHG::class.java, mine.settingItem to MineBindActivityHG::class.java,
            mine.cancellationItem to MyCancellationActivityHG::class.java, mine.aboutItem to MineAboutActivityHG::class.java)
            .forEach { (row, screen) ->
                row.performClick()
                assertEquals(screen.name, startedClass())
            }
        mine.feedItem.performClick()
        // The feedback link is the saved feedback URL with "&token=" and the session appended.
        assertEquals(UserMgr.getUser().feedback + "&token=" + token, webPage())
        mine.logoutItem.performClick()
        assertEquals(LoginActivityHG::class.java.name, startedClass())
        assertEquals("", AppMgr.getSession())
    }

    @Test
    fun bannerTapOpensItsPageOrTheBuyTab() {
        loginNewUser()
        val (main, mine) = openMine()
        val banner = mine.binding.banner
        // A realCount of 2 means both banners from the server have loaded.
        waitFor("the banners") { banner.realCount == 2 }
        // Moves the banner to the position without animation, then clicks that page's view through
        // the RecyclerView inside ViewPager2.
        fun tap(position: Int) {
            banner.setCurrentItem(position, false)
            settle()
            (banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            settle()
        }
        // Position 2 opens the help page; position 1 switches tabs.
        tap(2)
        assertEquals(server.baseUrl() + "page/help.html", webPage())
        tap(1)
        // Both the pager and the tab bar must move to index 1.
        assertEquals(1, main.binding.viewPager.currentItem)
        assertEquals(1, main.binding.tabLayout.currentTab)
    }
}
