/*
 * Holds eighteen non-null String settings in one immutable data class, so building it needs a
 * value for every field, and equality and copy() cover all eighteen.
 */
package com.soltelor.three.bean

data class InitEntity(
    val black_bundle: String,
    val company: String,
    val kefu: String,
    val online: String,
    val comment: String,
    val kefu_email: String,
    val pay_type: String,
    val privacy_policy: String,
    val register_policy: String,
    val sdk_url: String,
    val webH5: String,
    val review: String,
    val check: String,
    val mTwo: String,
    val jisu: String,
    val ai: String,
    val real_check: String,
    val kefu_work: String,
)
