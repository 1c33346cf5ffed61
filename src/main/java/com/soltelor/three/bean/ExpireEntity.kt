/*
 * Serializable holder for a single image string.
 */
package com.soltelor.three.bean

import java.io.Serializable

data class ExpireEntity(
    var img: String
) : Serializable
