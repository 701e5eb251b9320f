/*
 * Holds the general device settings, such as language, battery state and restore-defaults, each an
 * optional SettingPolicyValue.
 */
package device.settings

data class GeneralSettingsPolicy(
    val language: SettingPolicyValue?,
    val isOnline: SettingPolicyValue?,
    val batteryLevel: SettingPolicyValue?,
    val batteryCharging: SettingPolicyValue?,
    val sensorSettingsEnabled: SettingPolicyValue?,
    val restoreDefaults: SettingPolicyValue?,
    val chargeVibration: SettingPolicyValue?,
    val batteryStatusAlert: SettingPolicyValue?
) {
    /**
     * Prints under the short label General instead of the class name and lists the fields in
     * constructor order.
     */
    override fun toString(): String =
        "General(language=$language, isOnline=$isOnline, batteryLevel=$batteryLevel, batteryCharging=$batteryCharging, sensorSettingsEnabled=$sensorSettingsEnabled, restoreDefaults=$restoreDefaults, chargeVibration=$chargeVibration, batteryStatusAlert=$batteryStatusAlert)"
}
