package app.devicetype

/** One setting value pushed by the organisation's policy; locked settings can't be changed. */
data class PolyDeviceSettingPolicy(val globalId: String, val value: String, val locked: Boolean)
