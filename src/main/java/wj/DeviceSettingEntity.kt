package wj

/**
 * Whether a device shows its quick settings: a row of `device_quick_settings_config`.
 */
data class DeviceSettingEntity(val deviceId: String, val enabled: Boolean)
