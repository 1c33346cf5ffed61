package com.soltelor.three.hghelper.bean

/**
 * One row of v2/order_list, as item_oder shows it.
 */
data class OrderBean(
    val order_sn: String = "",
    val title: String = "",
    val money: String = "",
    val status: String = "",
    val created_at: String = "",
)
