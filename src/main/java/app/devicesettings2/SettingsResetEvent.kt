package app.devicesettings2

import com.jalbebex.miriza.model.DeviceId

/**
 * Event emitted when a device's settings are reset
 */
data class SettingsResetEvent(
    val deviceId: DeviceId
)
