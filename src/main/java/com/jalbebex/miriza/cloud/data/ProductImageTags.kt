/*
 * Holds three strings; two instances are equal only when all three match.
 */
package com.jalbebex.miriza.cloud.data

data class ProductImageTags(
    val id: String,
    val key: String,
    val value: String)
