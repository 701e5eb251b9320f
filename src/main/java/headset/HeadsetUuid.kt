package headset

/**
 * The uuid of a headset, as notifications carry it to MainActivity (extra "notificationDeviceUuid").
 */
data class HeadsetUuid(val uuid: String)
