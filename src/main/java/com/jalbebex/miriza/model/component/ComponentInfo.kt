/*
 * Groups a component's hardware id with its optional battery and connection details.
 */
package com.jalbebex.miriza.model.component

import com.jalbebex.miriza.model.HardwareId

/**
 * Both details default to null.
 */
data class ComponentInfo(
    val hardwareId: HardwareId,
    val batteryInfo: ComponentBatteryInfo? = null,
    val connectionInfo: ComponentConnectionInfo? = null
)
