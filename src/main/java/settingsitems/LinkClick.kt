/*
 * Settings event carrying the clicked link as a plain string.
 */
package settingsitems

data class LinkClick(val link: String) : SettingsEvent()
