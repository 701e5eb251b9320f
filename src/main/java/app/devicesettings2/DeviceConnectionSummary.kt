/*
 * Holds a device's identifier, online flag and PID version together.
 */
package app.devicesettings2

import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.nornelin.PIDVersion

data class DeviceConnectionSummary(
    val deviceId: DeviceId,
    val isOnline: Boolean,
    val pid: PIDVersion,
)
