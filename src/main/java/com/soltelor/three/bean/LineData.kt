/*
 * Holds one line entry, with numeric id and ping, plus a selection flag.
 */
package com.soltelor.three.bean

data class LineData(
    val id : Int,
    val name : String,
    val logo : String,
    val ip : String,
    val ping : Int,
    var isSel : Boolean
)
