package com.jalbebex.miriza.hubnative.devicemanager

import com.jalbebex.miriza.coverage.Generated

@Generated
data class HubDeviceBattery(
    val isCharging: Boolean,
    val percentage: Int,
    val isBatterySupported: Boolean,

) {
    companion object {
        const val BATTERY_TO_CHARGE_LEVEL = 31
    }
}
