package notification

/**
 * The companion object of NotificationDeviceState; no caller reads a member of it.
 */
class NotificationDeviceStateCompanion
