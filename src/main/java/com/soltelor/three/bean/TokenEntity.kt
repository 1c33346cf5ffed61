/*
 * Wraps one mutable token string with a default, so a no-argument constructor exists.
 */
package com.soltelor.three.bean

data class TokenEntity(
    var token: String = ""
)
