/*
 * Same shape as LineEntity, pairing a title with a LineData list.
 */
package com.soltelor.three.bean

data class LineNewBean(
    var title: String,
    var lists: List<LineData>,
)
