/*
 * Supplies the string keys that AppMgr and UserMgr use in their key-value stores. Changing a value
 * loses whatever was saved under the old string, and two constants with the same value would share
 * one slot.
 */
package com.soltelor.three.config

object MMKvCode {

    const val APP_ROLE = "app_role"
    const val APP_AGREEMENT = "app_agreement"
    /**
     * Used as a SPUtils key, unlike APP_ROLE, which keys MMKV.
     */
    const val USER_ROLE = "user_role"
    const val CHOOSE_LINE = "choose_line"
    const val USER_VISITORS_TIME = "user_visitors_time" // 游客登录次数

    const val USER = "user"
    const val REPORT_BEAN = "report_bean"
    const val LOGIN_BEAN = "login_bean"
    const val IS_LOGIN = "is_login"

    const val INIT = "init"
    const val SESSION = "session"
    const val IS_FIRST = "is_first"
    const val IS_CHOOSE = "is_choose"
    const val PACKAGE_NAME = "package_name"

    const val UID = "uid"
    const val BALANCE = "balance"
    const val LOVE_CALL = "love_call"
    const val SHOW_WELFARE = "show_welfare"

    const val SPEED_ALLOWED_PACKAGES = "speed_allowed_packages"
    const val SPEED_DISALLOWED_PACKAGES = "speed_disallowed_packages"
    const val SPEED_TYPE = "speed_type"
}
