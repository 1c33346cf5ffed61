package app.logging

import com.soltelor.three.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class Log2Test : AppTest() {
    @Test
    fun silentWhileLoggingIsOff() {
        assertFalse(LogConfig.enabled)
        Log2.debug("T3", "d")
        Log2.info("T3", "i")
        Log2.warn("T3", "w")
        Log2.error("T3", "e")
        Log2.error("T3", "e", null)
        Log2.error("T3", RuntimeException("x"))
        assertEquals(0, ShadowLog.getLogsForTag("T3").size)
        LogConfig.logger.info("T3", "through the logger itself")
        assertEquals(1, ShadowLog.getLogsForTag("T3").size)
    }
}
