/*
 * Settings event giving a toggle's setting id and its new boolean state.
 */
package settingsitems

data class ToggleSwitch(val settingId: String, val newValue: Boolean) : SettingsEvent()
