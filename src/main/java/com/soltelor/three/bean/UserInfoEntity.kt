/*
 * Immutable record of ten user values, all required at construction because none has a default.
 */
package com.soltelor.three.bean

/**
 * vip and real are Int rather than Boolean, so the type accepts any integer, not just zero or one.
 */
data class UserInfoEntity(val email: String,
                          val expire_date: String,
                          val id: Int,
                          val ip: String,
                          val phone: String,
                          val vip: Int,
                          val real: Int,
                          val feedback: String,
                          val vip_icon: String,
                          val vip_name: String)
