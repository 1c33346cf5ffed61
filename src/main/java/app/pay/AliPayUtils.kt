/*
 * Runs an Alipay payment for an order string and hands the outcome back on the main thread.
 * Callers set the order info, listener and API choice before doPay, which reads them on a new
 * thread. The PayTask result's resultStatus picks a string resource, and its result JSON yields
 * the paid amount.
 */
package app.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.yp.hdjsqrj.R
import org.json.JSONException
import org.json.JSONObject

object AliPayUtils {

    /**
     * Pays orderInfo with PayTask off the main thread, then reports the resultStatus, its message and
     * the paid amount ("" when the result has none) to the listener on the main thread.
     */
    class AliPayManager(private val activity: Activity) {
        private var orderInfo = ""
        /**
         * True uses payV2, which returns a map; false uses the older pay and parses its string, so
         * "memo={}" becomes memo mapped to "".
         */
        private var newApi = true
        private var listener: ((resultCode: String?, message: String?, payAmount: String?) -> Unit)? = null

        fun setOrderInfo(orderInfo: String) {
            this.orderInfo = orderInfo
        }

        fun setPayListener(listener: (resultCode: String?, message: String?, payAmount: String?) -> Unit) {
            this.listener = listener
        }

        fun setPayWithNewApi(newApi: Boolean) {
            this.newApi = newApi
        }

        /**
         * Each call starts its own thread; when no listener is set, the outcome is dropped on the
         * UI thread.
         */
        fun doPay() {
            Thread {
                val task = PayTask(activity)
                val result = if (newApi) task.payV2(orderInfo, true) else parse(task.pay(orderInfo, true))
                val status = result["resultStatus"]
                val message = activity.getString(messageOf(status))
                val amount = amountOf(result["result"])
                activity.runOnUiThread { listener?.invoke(status, message, amount) }
            }.start()
        }

        /** The old API answers "resultStatus={9000};memo={...};result={...}". */
        private fun parse(raw: String): Map<String, String> =
            raw.split(";").associate { it.substringBefore("=") to it.substringAfter("={").removeSuffix("}") }

        /**
         * A null result becomes "", which JSONObject rejects, giving "". For example,
         * {"alipay_trade_app_pay_response":{"total_amount":"9.90"}} gives 9.90.
         */
        private fun amountOf(result: String?): String = try {
            val json = JSONObject(result ?: "")
            (json.optJSONObject("alipay_trade_app_pay_response") ?: json).optString("total_amount")
        } catch (e: JSONException) {
            ""
        }

        /**
         * A null status, or any code not listed, falls back to pay_other_fial.
         */
        private fun messageOf(status: String?): Int = when (status) {
            "9000" -> R.string.pay_success
            "8000" -> R.string.pay_in
            "4000" -> R.string.pay_fial
            "6002" -> R.string.pay_network_fial
            "6001" -> R.string.pay_cancel_fial
            "6004" -> R.string.pay_handle_fial
            else -> R.string.pay_other_fial
        }
    }
}
