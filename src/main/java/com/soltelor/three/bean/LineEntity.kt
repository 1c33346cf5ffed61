/*
 * Groups LineData entries under one category string; both properties can be reassigned.
 */
package com.soltelor.three.bean

data class LineEntity(
    var category : String,
    var data : List<LineData>
)
