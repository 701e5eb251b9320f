/*
 * Settings event carrying a list typed Any, so receivers must cast its elements.
 */
package settingsitems

data class DfuUpdate(val dfuDevices: List<Any>) : SettingsEvent()
