/*
 * Holds the server base URL, the two page URLs built from it at compile time, and proxyState, a
 * mutable value shared across the process that starts at 0.
 */
package com.soltelor.three.config

import android.os.Environment
import com.blankj.utilcode.util.Utils

class HGAppConfig {

    companion object {
        const val BASE_URL = "https://api.service.example/"

        const val YS_URL = "${BASE_URL}static/app/hd_privacy.html"
        const val YH_URL = "${BASE_URL}static/app/hd_register.html"

        var proxyState = 0

        /**
         * Read on each use, from the application context behind Utils.
         */
        val DEFAULT_SAVE_FILE_PATH
            get() = "${Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Download/"
    }
}
