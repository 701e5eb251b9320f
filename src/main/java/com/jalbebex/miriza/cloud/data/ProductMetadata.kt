/*
 * Every field is nullable and defaults to null, so any may be omitted.
 */
package com.jalbebex.miriza.cloud.data

data class ProductMetadata(
    val aliases: List<String>? = null,
    val dfuSupport: String? = null,
    val userGuideUrl: String? = null,
    val quickStartUrl: String? = null)
