/*
 * Tests of AppMgr and UserMgr storage: their defaults when nothing is saved, and that saved values
 * come back after both stores are initialised again. Calling initMMKV again before reading means
 * each value must come from persistent storage and not from fields of the store objects. The role
 * is also checked in SPUtils under USER_ROLE, so it is written in two places.
 */
package com.soltelor.three.config

import com.blankj.utilcode.util.SPUtils
import com.soltelor.three.AppTest
import com.soltelor.three.bean.LineData
import com.soltelor.three.bean.UserInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StoredSettingsTest : AppTest() {
    @Test
    fun defaultsBeforeAnythingIsSaved() {
        assertEquals("", AppMgr.getSession())
        assertFalse(AppMgr.isLogin())
        assertTrue(AppMgr.getIsFirst())
        assertFalse(AppMgr.getAgreement())
        assertNull(AppMgr.getChooseLine())
        assertNull(AppMgr.getSelList())
        assertNull(AppMgr.getmAllowedPackages())
        // Role, balance and uid all read 0 when unset.
        assertEquals(listOf(0, 0, 0), listOf(UserMgr.getRole(), UserMgr.getBalance(), UserMgr.getUid()))
    }

    @Test
    fun savedSettingsOutliveTheStoreObjects() {
        val line = LineData(2, "线路二", "", "127.0.0.1", 48, true)
        val user = UserInfoEntity("a@b.c", "2030-01-01", 5, "1.2.3.4", "13800000000", 1, 1, "f", "i", "n")
        AppMgr.saveSession("tok")
        AppMgr.saveIsFirst(false)
        AppMgr.saveAgreement(true)
        val init = saveInit()
        AppMgr.saveChooseLine(line)
        AppMgr.setmAllowedPackages("a.b,c.d")
        UserMgr.saveUser(user)
        UserMgr.saveRole(2)
        UserMgr.saveBalance(30)
        UserMgr.saveUid(5)
        // Initialising again forces the reads below back to persistent storage.
        AppMgr.initMMKV()
        UserMgr.initMMKV()
        assertTrue(AppMgr.isLogin())
        assertEquals(listOf("tok", false, true, init, line, "a.b,c.d"), listOf(AppMgr.getSession(), AppMgr.getIsFirst(),
            AppMgr.getAgreement(), AppMgr.getInit(), AppMgr.getChooseLine(), AppMgr.getmAllowedPackages()))
        assertEquals(listOf(user, 2, 2, 30, 5), listOf(UserMgr.getUser(), UserMgr.getRole(),
            SPUtils.getInstance().getInt(MMKvCode.USER_ROLE), UserMgr.getBalance(), UserMgr.getUid()))
        AppMgr.delSession()
        UserMgr.delUser()
        assertFalse(AppMgr.isLogin())
        // runCatching treats an exception and a null from getUser alike after delUser.
        assertNull(runCatching { UserMgr.getUser() }.getOrNull())
    }
}
