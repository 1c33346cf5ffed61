package util

import android.util.Base64

object PhoneEncoder {

    /**
     * Base64 (no line breaks) of the number's UTF-8 bytes, e.g. "13800000000" gives "MTM4MDAwMDAwMDA=".
     */
    fun encode(phone: String): String = Base64.encodeToString(phone.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
