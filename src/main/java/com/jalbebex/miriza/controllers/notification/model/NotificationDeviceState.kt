package com.jalbebex.miriza.controllers.notification.model

/**
 * Enum class represents the possible states of HubDevice in notification
 */
enum class NotificationDeviceState {
    /**
     * Sent to MainActivity as an intent extra and read back by constant name.
     */
    UPDATE_SUCCESS,
    UPDATE_FAILED,
    UPDATE_IN_PROGRESS,
    UPDATE_AVAILABLE
}
