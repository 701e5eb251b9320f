/*
 * Holds a setting's string value together with its locked flag.
 */
package device.settings

data class SettingPolicyValue(val value: String, val locked: Boolean)
