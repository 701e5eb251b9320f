package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.nornelin.model.BatteryChargeLevel

/**
 * The battery report of one part of the headset, as SettingHandler(1) reads it and the device
 * status reads it back (app.renbevex.ComponentDeviceBatteryStatus repeats it).
 */
data class ComponentDeviceBatteryStatus(
    val deviceType: ComponentDeviceType,
    val chargeLevel: BatteryChargeLevel,
    val batteryLevel: Int,
    val numberOfLevels: Int,
    val charging: Boolean,
    val docked: Boolean,
) {
    /**
     * The part a battery level is asked for and reported by; value is its code in the battery
     * level message (2602), the same codes as the older EarbudDeviceType's, the headset after them.
     */
    enum class ComponentDeviceType(val value: Int) {
        CHARGE_CASE(0),
        RIGHT_EARBUD(1),
        LEFT_EARBUD(2),
        HEADSET(3),
    }
}
