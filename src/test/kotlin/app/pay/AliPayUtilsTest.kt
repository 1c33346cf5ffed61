/*
 * Runs AliPayManager once per result code set in PayTask.testResult. The listener must get the
 * code, its message string and an empty third value. An unknown code such as 1234 gets the same
 * message as 5000.
 */
package app.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.soltelor.three.AppTest
import com.yp.hdjsqrj.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class AliPayUtilsTest : AppTest() {
    @After
    fun unpaid() {
        PayTask.testResult = null
    }

    @Test
    fun eachResultCodeGivesItsMessageByBothApis() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val messages = listOf(
            "9000" to R.string.pay_success, "8000" to R.string.pay_in, "4000" to R.string.pay_fial,
            "6001" to R.string.pay_cancel_fial, "6002" to R.string.pay_network_fial, "6004" to R.string.pay_handle_fial,
            "5000" to R.string.pay_other_fial, "1234" to R.string.pay_other_fial
        )
        messages.forEachIndexed { i, (code, message) ->
            PayTask.testResult = code
            var result: Triple<String?, String?, String?>? = null
            AliPayUtils.AliPayManager(activity).apply {
                setOrderInfo("order_sn=1")
                // Even indices use the new API and odd ones the old, so each API meets half the
                // codes, for example 9000 new and 8000 old.
                setPayWithNewApi(i % 2 == 0)
                setPayListener { status, text, amount -> result = Triple(status, text, amount) }
                doPay()
            }
            waitFor("result $code") { result != null }
            assertEquals(Triple(code, activity.getString(message), ""), result)
        }
    }
}
