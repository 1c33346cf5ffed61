/*
 * Groups one category name with its list of SpeedAppsInfo entries; both values are required.
 */
package com.soltelor.three.bean

data class SpeedAppsBean(
    var category: String,
    var data: List<SpeedAppsInfo>
)
