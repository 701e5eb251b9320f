/*
 * Creates notification channels and posts device notifications, adding a group header the first
 * time a device's notification appears. Active notifications are read before posting, so the
 * header decision reflects only what was already on screen.
 */
package app.tornelor

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.image.LocalizedStrings
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import logging.LogDispatcher
import notification.TorneLor

class LensNotifier(
    private val context: Context,
    val resourceProvider: LocalizedStrings,
    private val lensLogger: LogDispatcher,
    private val notificationFactory: NotificationFactory,
) {

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun createChannel(
        channelId: String,
        channelName: String,
    ) {
        lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "channelId=$channelId")
        // Channels exist only from Android O on; on older versions nothing is created and only the
        // first log line is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val firmwareUpdateChannel =
                NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH,
                )
            notificationManager.createNotificationChannel(firmwareUpdateChannel)
            lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "Notification channel created ${firmwareUpdateChannel.name}")
        }
    }


    fun showNotification(torneLor: TorneLor) {
        // This snapshot is taken before the new notification is shown, so that notification is not
        // counted; a group matches when the device uuid appears anywhere in its group key.
        val activeNotifications = notificationManager.activeNotifications
        val groupedNotifications =
            activeNotifications.filter { it.groupKey.contains(torneLor.deviceUuid) }

        torneLor.show(context = context, useTextAsSubtitle = false)

        // The first notification of a device also posts the group header.
        if (groupedNotifications.isEmpty() && torneLor.groupByUuid) {
            // The header uses the device name as its title, has empty text and the "OTHER"
            // channel, and is shown with its text as subtitle.
            TorneLor(
                deviceUuid = torneLor.deviceUuid,
                deviceName = torneLor.deviceName,
                title = torneLor.deviceName,
                text = "",
                icon = torneLor.icon,
                channelId = "OTHER",
            ).show(context = context, useTextAsSubtitle = true)
        }
        lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "show notification=$torneLor")
    }

    fun cancelAll() {
        // This removes every notification this app has posted, group headers included.
        notificationManager.cancelAll()
    }

}
