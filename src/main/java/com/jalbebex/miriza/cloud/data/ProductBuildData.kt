/*
 * Holds seven strings and an insertion-ordered map whose key and value types are left unchecked.
 */
package com.jalbebex.miriza.cloud.data

data class ProductBuildData(
    val id: String,
    val category: String,
    val build: String,
    val version: String,
    val url: String,
    val archiveUrl: String,
    val releaseDate: String,
    val rules: LinkedHashMap<*, *>)
