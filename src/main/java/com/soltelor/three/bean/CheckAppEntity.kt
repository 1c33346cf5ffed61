/*
 * Describes an app update check, deserialized with Gson and Java-serializable.
 */
package com.soltelor.three.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckAppEntity(
    var name: String? = "",
    val size: String = "",
    val force: String = "",
    val version: Int = 0,
    @SerializedName("version2")
    val versionShow: String = "",
    val content: String = "",
    val url: String = "",
    @SerializedName("show_date")
    val showDate: String? = null
) : Serializable
