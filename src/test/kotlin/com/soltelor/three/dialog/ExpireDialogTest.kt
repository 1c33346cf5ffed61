/*
 * Checks that the main screen shows the advert dialog with the image URL from the server and that
 * tapping the image closes it and moves the pager: to index 1 by default, and to index 2 once the
 * saved init's mTwo is "on".
 */
package com.soltelor.three.dialog

import com.soltelor.three.AppTest
import com.soltelor.three.activity.MainActivityHG
import com.soltelor.three.bean.ExpireEntity
import com.soltelor.three.config.AppMgr
import com.soltelor.three.config.ToCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ExpireDialogTest : AppTest() {
    @Test
    fun homeShowsAdvertAndTapGoesToBuyTab() {
        val init = saveInit()
        val activity = launch(MainActivityHG::class.java)
        val dialog = { activity.supportFragmentManager.findFragmentByTag(ToCode.DIALOG_VIP_POWER_TIP) as ExpireDialog? }
        // Polls until the image has actually loaded into the ImageView, not just until the dialog
        // exists.
        waitFor("the advert") { dialog()?.binding?.ivImage?.drawable != null }
        assertEquals(server.baseUrl() + "files/advert.png", (dialog()!!.requireArguments().getSerializable("data") as ExpireEntity).img)

        dialog()!!.binding.ivImage.performClick()
        settle()
        assertNull(dialog())
        assertEquals(1, activity.binding.viewPager.currentItem)

        // Only mTwo changes in the saved init, and the dialog is shown again to read the new
        // value.
        AppMgr.saveInit(init.copy(mTwo = "on"))
        ToCode.showExpireDialog(activity, ExpireEntity(server.baseUrl() + "files/advert.png"))
        settle()
        dialog()!!.binding.ivImage.performClick()
        settle()
        assertEquals(2, activity.binding.viewPager.currentItem)
    }
}
