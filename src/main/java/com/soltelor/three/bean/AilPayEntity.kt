/*
 * Holds one prepay string that defaults to empty.
 */
package com.soltelor.three.bean

data class AilPayEntity(
    var prepay: String = ""
)
