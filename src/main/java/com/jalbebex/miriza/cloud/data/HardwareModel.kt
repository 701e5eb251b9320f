/*
 * Ties a model id and name to its manufacturer and family.
 */
package com.jalbebex.miriza.cloud.data

data class HardwareModel(val id: String, val name: String, val hardwareManufacturer: HardwareManufacturer, val hardwareFamily: HardwareFamily)
