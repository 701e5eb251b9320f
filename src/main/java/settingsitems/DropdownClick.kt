/*
 * Settings event identifying a clicked dropdown only by its string id.
 */
package settingsitems

data class DropdownClick(val id: String) : SettingsEvent()
