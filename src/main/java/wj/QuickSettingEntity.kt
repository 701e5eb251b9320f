package wj

/**
 * One quick setting chosen for a device's home card: a row of `device_quick_settings`.
 */
data class QuickSettingEntity(val deviceId: String, val settingId: String)
