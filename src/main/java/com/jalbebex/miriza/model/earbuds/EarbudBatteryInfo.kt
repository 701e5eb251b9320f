package com.jalbebex.miriza.model.earbuds

import com.jalbebex.miriza.coverage.Generated

@Generated
data class EarbudBatteryInfo(
    val deviceType: EarbudDeviceType,
    val chargeLevel: EarbudChargeLevel?,
    val batteryLevel: Int,
    val numberOfLevels: Int,
    val charging: Boolean,
    val docked: Boolean,
)
