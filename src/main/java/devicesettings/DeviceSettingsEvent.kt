package devicesettings

/**
 * What the device settings show over their list: no alert or one of the alert dialogs (the release
 * notes sheet is ReleaseNotesBottomSheet). The events with data stand in their own files.
 */
sealed class DeviceSettingsEvent

object NoAlert : DeviceSettingsEvent()

object AlertEvent : DeviceSettingsEvent()

object DeviceInfoAlert : DeviceSettingsEvent()

object RestoreDefaultsAlert : DeviceSettingsEvent()

/**
 * One choice of a setting's dropdown: the value sent to the device and the title shown for it.
 */
data class PreferenceSettingValue(val value: String, val title: String)
