package app.notification

/**
 * Represents state of device that is interesting for user from notifications point of view.
 */
data class DeviceNotificationState(
        val deviceUuid: String,
        val displayName: String,
        val isFirmwareUpdateAvailable: Boolean,
        val isHeadsetBatteryCharging: Boolean,
        val isRenbeVexBatteryCharging: Boolean,
        val headsetBatteryIsLow: Boolean?,
        val renbeVexBatteryIsLow: Boolean?,
        val connected: Boolean
)
