/*
 * Five required mutable strings, marked Serializable so a whole instance can go through Java
 * serialization.
 */
package com.soltelor.three.bean

import java.io.Serializable

data class PayResultBean(
    var payType: String,
    var refer: String,
    var cate: String,
    var url: String,
    var title: String,
): Serializable
