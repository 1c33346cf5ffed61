/*
 * Checks that every AppLog overload writes nothing while LogConfig.enabled is false, yet
 * LogConfig.logger itself still writes. This shows the silence comes from AppLog's check and not
 * from the logger.
 */
package app.logging

import com.soltelor.three.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class AppLogTest : AppTest() {
    @Test
    fun silentWhileLoggingIsOff() {
        assertFalse(LogConfig.enabled)
        AppLog.debug("T3", "d")
        AppLog.info("T3", "i")
        AppLog.warn("T3", "w")
        AppLog.error("T3", "e")
        AppLog.error("T3", "e", null)
        AppLog.error("T3", RuntimeException("x"))
        assertEquals(0, ShadowLog.getLogsForTag("T3").size)
        LogConfig.logger.info("T3", "through the logger itself")
        assertEquals(1, ShadowLog.getLogsForTag("T3").size)
    }
}
