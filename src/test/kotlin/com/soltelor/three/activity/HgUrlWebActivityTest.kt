/*
 * Checks HgUrlWebActivityHG. The 在线客服 page must send a fixed Referer on its first load and on
 * every link it takes over, and back must step through the WebView history before finishing. Other
 * pages load without a Referer. A link with a non-web scheme goes to the system as ACTION_VIEW
 * while the WebView stays on its page.
 */
package com.soltelor.three.activity

import android.content.Intent
import android.net.Uri
import com.soltelor.three.AppTest
import com.soltelor.three.bean.WebBean
import com.soltelor.three.config.ToCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HgUrlWebActivityTest : AppTest() {
    private fun open(title: String, url: String): HgUrlWebActivityHG = Robolectric.buildActivity(
        HgUrlWebActivityHG::class.java, Intent(app, HgUrlWebActivityHG::class.java).putExtra(ToCode.BEAN, WebBean(title, url))
    ).setup().get()

    @Test
    fun servicePageSendsRefererOnEveryLoadAndBackWalksHistoryThenCloses() {
        val first = server.baseUrl() + "page/online.html"
        val next = server.baseUrl() + "page/help.html"
        val activity = open("在线客服", first)
        val view = activity.binding.webHtmlNotice
        val web = shadowOf(view)
        assertEquals("在线客服", activity.binding.titleBinding.tvTitle.text.toString())
        assertEquals(first to "https://api.service.example", web.lastLoadedUrl to web.lastAdditionalHttpHeaders["Referer"])
        // History is filled by hand so goBack has entries to walk.
        web.pushEntryToHistory(first)

        // True means the activity loaded the link itself, with the same Referer.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(view, next))
        assertEquals(next to "https://api.service.example", web.lastLoadedUrl to web.lastAdditionalHttpHeaders["Referer"])
        web.pushEntryToHistory(next)

        val back = activity.binding.titleBinding.ivTitleBack
        back.performClick()
        // The first back returns to the first page and keeps the activity open; the second, with
        // no history left, finishes it.
        assertEquals(first, view.url)
        assertFalse(activity.isFinishing)
        back.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun otherPagesLoadWithoutRefererAndOtherSchemesGoToTheSystem() {
        val page = server.baseUrl() + "page/privacy.html"
        val activity = open("隐私协议", page)
        val view = activity.binding.webHtmlNotice
        val web = shadowOf(view)
        assertEquals(page, web.lastLoadedUrl)
        assertNull(web.lastAdditionalHttpHeaders?.get("Referer"))

        assertTrue(web.webViewClient.shouldOverrideUrlLoading(view, "mailto:support@example.com"))
        val intent = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW to Uri.parse("mailto:support@example.com"), intent.action to intent.data)
        // The WebView's last load is unchanged by the mailto link.
        assertEquals(page, web.lastLoadedUrl)
    }
}
