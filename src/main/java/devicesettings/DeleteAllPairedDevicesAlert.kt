/*
 * A DeviceSettingsEvent carrying a single setting id, with data-class equality and copy.
 */
package devicesettings

data class DeleteAllPairedDevicesAlert(val settingId: String) : DeviceSettingsEvent()
