/*
 * Battery state of one component, with a derived percentage.
 */
package com.jalbebex.miriza.model.component

data class ComponentBatteryInfo(
    val deviceType: ComponentDeviceType,
    val chargeLevel: ComponentChargeLevel?,
    val batteryLevel: Int,
    val numberOfLevels: Int,
    val charging: Boolean,
    val docked: Boolean
) {
    /**
     * The top level, numberOfLevels-1, maps to 100; level 1 of 4 gives 33.3, truncated to 33.
     */
    val percentage: Int = ((batteryLevel.toFloat() / (numberOfLevels - 1).toFloat()) * 100).toInt()
}
