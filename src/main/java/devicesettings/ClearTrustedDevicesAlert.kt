/*
 * A DeviceSettingsEvent holding one setting id, compared by value as a data class.
 */
package devicesettings

data class ClearTrustedDevicesAlert(val settingId: String): DeviceSettingsEvent()
