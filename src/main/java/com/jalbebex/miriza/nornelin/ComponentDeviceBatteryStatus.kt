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
    /** The part a battery level is asked for and reported by; value is the device SDK's code. */
    enum class ComponentDeviceType(val value: Int) {
        HEADSET(0),
        LEFT_EARBUD(1),
        RIGHT_EARBUD(2),
        CHARGE_CASE(3),
    }
}
