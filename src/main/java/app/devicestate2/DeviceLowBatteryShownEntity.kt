/*
 * Holds a device UUID and type with a flag recording whether low battery was shown.
 */
package app.devicestate2

import com.jalbebex.miriza.notification.devicestate.model.DeviceType

data class DeviceLowBatteryShownEntity(
    val deviceUuid: String,
    val deviceType: DeviceType,
    val lowBatteryShown: Boolean
)
