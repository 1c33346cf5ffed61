/*
 * One package's id, title, price and description, all defaulting empty.
 */
package com.soltelor.three.hghelper.bean

data class PackageBean(
    val id: Int = 0,
    val title: String = "",
    val price: String = "",
    val desc: String = "",
)
