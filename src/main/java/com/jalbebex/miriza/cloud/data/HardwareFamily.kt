/*
 * Names a hardware family by id and name, with its vendor.
 */
package com.jalbebex.miriza.cloud.data

data class HardwareFamily(val id: String, val name: String, val vendor: HardwareVendor)
