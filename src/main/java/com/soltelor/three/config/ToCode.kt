/*
 * Shared argument keys and fragment tags, plus helpers that show dialogs on an activity's fragment
 * manager. Each helper first looks up its tag and shows a new dialog only when no fragment with
 * that tag is found, so repeated calls while one is already present add nothing.
 */
package com.soltelor.three.config

import androidx.fragment.app.FragmentActivity
import com.soltelor.three.bean.CheckAppEntity
import com.soltelor.three.bean.ExpireEntity
import com.soltelor.three.dialog.AgreementDialog
import com.soltelor.three.dialog.AppUpdateDialog
import com.soltelor.three.dialog.ExpireDialog
import com.soltelor.three.dialog.SwitchLineDialog

abstract class ToCode {

    companion object {
        val ID = "id"
        val BEAN = "bean"
        val BOOLEAN = "boolean"
        val STRING = "string"
        val INT = "int"
        val TYPE = "type"
        val AGREEMENT = "agreement"
        val APP_UPDATE = "app_update"
        /**
         * Tag under which showExpireDialog adds ExpireDialog.
         */
        val DIALOG_VIP_POWER_TIP = "dialog_vip_power_tip"
        /**
         * Tag under which showSwitchLineDialog adds SwitchLineDialog.
         */
        val SPEED_STOP = "speed_stop"
        private val VELOCITY = "velocity"

        fun showExpireDialog(activity: FragmentActivity, expireBean: ExpireEntity?) {
            val supportFragmentManager = activity.supportFragmentManager
            if (supportFragmentManager.findFragmentByTag(DIALOG_VIP_POWER_TIP) == null) {
                // expireBean must be non-null whenever no dialog with this tag is present, because
                // the !! throws otherwise.
                ExpireDialog.newInstance(expireBean!!)
                    .show(supportFragmentManager, DIALOG_VIP_POWER_TIP)
            }
        }

        fun showAgreementDialog(activity: FragmentActivity) {
            val supportFragmentManager = activity.supportFragmentManager
            if (supportFragmentManager.findFragmentByTag(AGREEMENT) == null) {
                AgreementDialog(activity).show(supportFragmentManager, AGREEMENT)
            }
        }

        fun showSwitchLineDialog(activity: FragmentActivity) {
            val supportFragmentManager = activity.supportFragmentManager
            val dialog = supportFragmentManager.findFragmentByTag(SPEED_STOP)
            if (dialog == null) {
                SwitchLineDialog(activity).show(supportFragmentManager, SPEED_STOP)
            }
        }

        fun updateAppDialog(activity: FragmentActivity, check: CheckAppEntity?) {
            val supportFragmentManager = activity.supportFragmentManager
            if (supportFragmentManager.findFragmentByTag(APP_UPDATE) == null) {
                // A null check shows nothing and raises no error.
                check?.let {
                    AppUpdateDialog.newInstance(it).show(supportFragmentManager, APP_UPDATE)
                }
            }
        }
    }
}
