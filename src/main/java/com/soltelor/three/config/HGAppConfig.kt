package com.soltelor.three.config

import android.os.Environment
import com.blankj.utilcode.util.Utils

class HGAppConfig {

    companion object {
        const val BASE_URL = "https://api.service.example/"

        const val YS_URL = "${BASE_URL}static/app/hd_privacy.html"
        const val YH_URL = "${BASE_URL}static/app/hd_register.html"

        var poxyState = 0

        /**
         * Evaluated when the companion is first used, so the application context behind Utils must
         * already be available.
         */
        val DEFAULT_SAVE_FILE_PATH =
            "${Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Download/"
    }
}
