package app.analytics

/**
 * Information of a [Device].
 */
internal data class DeviceLog(
    val uuid: String,
    val isConnected: Boolean,
    val displayName: String,
)
