/*
 * Settings event giving a setting id and its new value as a string.
 */
package settingsitems

data class RadioSelected(val settingId: String, val newValue: String) : SettingsEvent()
