/*
 * An event holding a setting id, an optional selected value and its choices.
 */
package devicesettings

data class SettingDropdown(
    val settingId: String,
    val selectedValue: String?,
    val possibleValues: ArrayList<PreferenceSettingValue>,
) : DeviceSettingsEvent()
