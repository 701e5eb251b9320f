/*
 * Immutable value pairing a vendor id with its name.
 */
package com.jalbebex.miriza.cloud.data

data class HardwareVendor(val id: String, val name: String)
