/*
 * Pairs policy settings with whether the device's settings are empty, exposing the inverse flag.
 */
package app.devicesettings2

import app.devicetype.PolyDeviceSettingPolicy as SettingInPolicy

internal data class SettingsPolicyWithApplyAvailability(
    val settingsPolicy: List<SettingInPolicy>,
    val areDeviceSettingsEmpty: Boolean
) {
    val settingsNotEmpty = !areDeviceSettingsEmpty
}
