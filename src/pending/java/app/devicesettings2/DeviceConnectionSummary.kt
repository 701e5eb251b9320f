package app.devicesettings2

import app.devicetype.DeviceId
import app.devicetype.PIDVersion

/**
 * Data class, so equality compares id, online state and pid.
 */
data class DeviceConnectionSummary(
    val deviceId: DeviceId,
    val isOnline: Boolean,
    val pid: PIDVersion,
)
