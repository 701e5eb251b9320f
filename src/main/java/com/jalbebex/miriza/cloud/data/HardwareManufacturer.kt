/*
 * Immutable value pairing a manufacturer id with its name.
 */
package com.jalbebex.miriza.cloud.data

data class HardwareManufacturer(val id: String, val name: String)
