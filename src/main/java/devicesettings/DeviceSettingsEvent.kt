package devicesettings

/**
 * What the device settings show over their list: no alert, one of the alert dialogs, or the release
 * notes sheet. The events with data stand in their own files.
 */
sealed class DeviceSettingsEvent

object NoAlert : DeviceSettingsEvent()

object AlertEvent : DeviceSettingsEvent()

object DeviceInfoAlert : DeviceSettingsEvent()

object RestoreDefaultsAlert : DeviceSettingsEvent()

object ReleaseNotesSheetEvent : DeviceSettingsEvent()

/**
 * One choice of a setting's dropdown: the value sent to the device and the title shown for it.
 */
data class PreferenceSettingValue(val value: String, val title: String)
