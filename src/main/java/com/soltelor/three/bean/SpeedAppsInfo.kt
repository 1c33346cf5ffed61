/*
 * Read-only pair of a name and a logo string, compared field by field as a data class.
 */
package com.soltelor.three.bean

data class SpeedAppsInfo(
    val name: String,
    val logo: String
)
