package app.notification

/**
 * Contains new and previous device state.
 */
data class DeviceNotificationStateUpdate(
    val new: DeviceNotificationState,
    val previous: DeviceNotificationState?,
)
