package com.soltelor.three.activity

import androidx.fragment.app.DialogFragment
import com.soltelor.three.AppTest
import com.soltelor.three.config.AppMgr
import com.yp.hdjsqrj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LaunchActivityTest : AppTest() {
    @Test
    fun firstStartAgreementConfirmStoresItAndOpensMain() {
        val activity = launch(LaunchActivityHG::class.java)
        val dialog = activity.supportFragmentManager.findFragmentByTag("agreement") as DialogFragment
        dialog.requireView().findViewById<android.view.View>(R.id.tv_dialog_confirm).performClick()
        assertEquals(MainActivityHG::class.java.name, startedClass())
        assertTrue(AppMgr.getAgreement())
        assertEquals("Speed", app.getString(R.string.app_name))
    }
}
