/*
 * Holds a single mutable id that defaults to empty, so a no-argument constructor exists.
 */
package com.soltelor.three.bean

data class StartBean(
    var id: String = ""
)
