/*
 * Sets up and posts device notifications. init must run before anything else: it hands the context
 * to NotificationFactory, keeps the notification and logger managers, and registers one
 * high-importance channel per NotificationGroup. show posts a TorneLor and, if no active
 * notification's group key contains that device id, also posts a companion in the OTHER group. It
 * then logs the result. cancelAll clears every notification this app has posted.
 */
package com.jalbebex.miriza.controllers.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.jalbebex.miriza.R
import com.jalbebex.miriza.controllers.notification.model.TorneLor
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager
import com.jalbebex.miriza.hubnative.uiapi.LogType

object TorneLorManager {

    /**
     * Both fields are set only in init. Calling show, cancelAll or channel creation before init
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationManager: NotificationManager
    private lateinit var loggerManager: LoggerManager

    fun init(
        appContext: Context,
        loggerManager: LoggerManager,
        notificationManager: NotificationManager
    ) {
        NotificationFactory.init(appContext)
        this.notificationManager = notificationManager
        this.loggerManager = loggerManager

        // This runs last because channel creation uses the context, logger and notification
        // manager set just above.
        createNotificationChannels()
    }

    fun show(torneLor: TorneLor) {
        // The list is read before posting, so the notification about to be shown is not counted.
        // The match is a substring test, so device id "12" also matches a group key that contains
        // "123".
        val groupNotifications =
            notificationManager.activeNotifications.filter { it.groupKey.contains(torneLor.deviceId) }

        torneLor.show(false)

        // No notification of this device is shown yet: also post an empty one in the OTHER group
        if (groupNotifications.isEmpty()) {
            // The companion copies the device id, title and icon, but it has no description text.
            TorneLor(
                context = NotificationFactory.context,
                deviceId = torneLor.deviceId,
                title = torneLor.title,
                description = "",
                icon = torneLor.icon,
                group = NotificationGroup.OTHER.name
            ).show(true)
        }

        loggerManager.writeLog(LogType.UI, "show notification=$torneLor")
    }

    fun cancelAll() {
        // Cancels every notification this app posted, including the OTHER companions, not only
        // those for one device.
        notificationManager.cancelAll()
    }

    /**
     * Registers seven channels, one for each NotificationGroup constant, all at the default high
     * importance. A new constant gets no channel unless a call is added here.
     */
    private fun createNotificationChannels() {
        createNotificationChannel(
            NotificationGroup.DEVICE_SOFTWARE_UPDATE.name,
            NotificationFactory.context.getString(R.string.device_software_update)
        )
        createNotificationChannel(
            NotificationGroup.LOW_BATTERY.name,
            NotificationFactory.context.getString(R.string.low_battery)
        )
        createNotificationChannel(
            NotificationGroup.DEVICE_UNPAIRED.name,
            NotificationFactory.context.getString(R.string.device_unpaired)
        )
        createNotificationChannel(
            NotificationGroup.MUTE_ALERT.name,
            NotificationFactory.context.getString(R.string.settings_item_mute_alerts)
        )
        createNotificationChannel(
            NotificationGroup.DEVICE_DISCONNECTED.name,
            NotificationFactory.context.getString(R.string.device_disconnected)
        )
        createNotificationChannel(
            NotificationGroup.DEVICE_CHARGING.name,
            NotificationFactory.context.getString(R.string.device_charging)
        )
        createNotificationChannel(
            NotificationGroup.OTHER.name,
            NotificationFactory.context.getString(R.string.unknown)
        )
    }

    private fun createNotificationChannel(
        channelId: String,
        name: String,
        importance: Int = NotificationManager.IMPORTANCE_HIGH
    ) {
        loggerManager.writeLog(LogType.UI, "channelId=$channelId")
        // Channels do not exist below Android O, so on older versions only the channel id line is
        // logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                name,
                importance
            )
            // Creating an id that already exists does not reset its importance; Android only
            // updates the channel's name.
            notificationManager.createNotificationChannel(channel)

            loggerManager.writeLog(LogType.UI, "Notification channel created ${channel.name}")
        }
    }
}
