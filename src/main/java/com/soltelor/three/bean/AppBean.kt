/*
 * Describes an installed app entry with a mutable icon and selection flag.
 */
package com.soltelor.three.bean

import android.graphics.drawable.Drawable

data class AppBean(
    var icon: Drawable,
    val name: String,
    val packageName: String,
    var check: Boolean
)
