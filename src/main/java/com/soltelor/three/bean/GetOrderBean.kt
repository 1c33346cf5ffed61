/*
 * Holds an order_sn that is nullable but defaults to empty.
 */
package com.soltelor.three.bean

data class GetOrderBean(var order_sn: String? = "")
