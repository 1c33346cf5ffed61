/*
 * Mutable holder pairing a show flag with message text; the defaults allow building it with no
 * arguments.
 */
package com.soltelor.three.bean

data class LoadBean(
    var isShow: Boolean = true,
    var message: String = ""
)
