package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.nornelin.model.BatteryChargeLevel

/**
 * The battery report of one part of the headset (app.renbevex.ComponentDeviceBatteryStatus holds
 * the same values under this name's older form).
 */
data class ComponentDeviceBatteryStatus(
    val device: ComponentDeviceType,
    val chargeLevel: BatteryChargeLevel,
    val level: Int,
    val numLevels: Int,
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
