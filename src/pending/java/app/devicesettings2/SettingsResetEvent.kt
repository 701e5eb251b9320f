package app.devicesettings2

import app.devicetype.DeviceId

/**
 * Event emitted when a device's settings are reset
 */
data class SettingsResetEvent(
    val deviceId: DeviceId
)
