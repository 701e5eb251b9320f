/*
 * Pairs a hardware vendor's id with its name; equality compares both.
 */
package com.jalbebex.miriza.cloud.data

data class HardwareVendorData(
    val id: String,
    val name: String
)
