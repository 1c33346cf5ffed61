/*
 * Nullable title and content with defaults, marked Serializable so instances can go through Java
 * serialization.
 */
package com.soltelor.three.bean

import java.io.Serializable

data class WebBean(
    var title: String? = "",
    var content: String? = ""
): Serializable
