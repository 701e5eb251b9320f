package app.devicesettings

import com.jalbebex.miriza.model.DeviceId

/**
 * One device row of the device settings list.
 */
data class DeviceSettingsUiItem(val deviceId: DeviceId, val name: String?)
