/*
 * Immutable battery state of one component; only chargeLevel is nullable, every other field is
 * required.
 */
package com.jalbebex.miriza.persistence.model.earbuds

data class StorageComponentBatteryInfo(
    val deviceType: StorageComponentDeviceType,
    val chargeLevel: StorageComponentChargeLevel?,
    val batteryLevel: Int,
    val numberOfLevels: Int,
    val charging: Boolean,
    val docked: Boolean
)
