/*
 * Settings event identifying the clicked setting button by its id.
 */
package settingsitems

data class SettingButtonClick(val id: String) : SettingsEvent()
