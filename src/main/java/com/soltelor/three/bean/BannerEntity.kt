/*
 * Banner record; every field is required and has no default.
 */
package com.soltelor.three.bean

data class BannerEntity(
    val id: Int,
    val img: String,
    val name: String,
    val type: String,
    val url: String
)
