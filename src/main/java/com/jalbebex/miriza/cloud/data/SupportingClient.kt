/*
 * Pairs two strings; equality and hashing compare both fields.
 */
package com.jalbebex.miriza.cloud.data

data class SupportingClient(
    val productId: String,
    val version: String)
