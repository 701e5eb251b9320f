/*
 * Each constant's name serves as both a notification group and a notification channel id.
 */
package com.jalbebex.miriza.controllers.notification

enum class NotificationGroup {
    DEVICE_SOFTWARE_UPDATE,
    LOW_BATTERY,
    DEVICE_UNPAIRED,
    MUTE_ALERT,
    DEVICE_DISCONNECTED,
    DEVICE_CHARGING,
    OTHER
}
