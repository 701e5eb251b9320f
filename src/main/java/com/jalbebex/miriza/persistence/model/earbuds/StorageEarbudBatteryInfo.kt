package com.jalbebex.miriza.persistence.model.earbuds

@com.jalbebex.miriza.coverage.Generated
data class StorageEarbudBatteryInfo(

    val deviceType: StorageEarbudDeviceType,
    val chargeLevel: StorageEarbudChargeLevel?,
    val batteryLevel: Int,
    val numberOfLevels: Int,
    val charging: Boolean,
    val docked: Boolean
)
