/*
 * Bundles one line's connection values as immutable Strings; even port is a String, not a number.
 */
package com.soltelor.three.bean

data class LineDetailEntity(
    val account: String,
    val ip: String,
    val pass: String,
    val port: String,
    val ca: String,
    val cert: String,
    val key: String,
    val tlscrypt: String
)
