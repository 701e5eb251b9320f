/*
 * Pairs a hardware manufacturer's id with its name; equality compares both.
 */
package com.jalbebex.miriza.cloud.data

data class HardwareManufacturerData(
    val id: String,
    val name: String
)
