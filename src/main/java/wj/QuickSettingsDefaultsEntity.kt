package wj

/**
 * Row of `device_quick_settings_defaults`: whether a device's default quick settings were set.
 */
data class QuickSettingsDefaultsEntity(val deviceId: String, val defaultsSet: Boolean)
