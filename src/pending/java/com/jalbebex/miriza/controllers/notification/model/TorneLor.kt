/*
 * Builds and posts a device notification which, when openApp is set, opens MainActivity with the
 * device id and any state name as extras. show builds and posts in one step, passing the same
 * summary flag to both. Notifications share deviceId as their group key, and one hashed id serves
 * as both the posting id and the PendingIntent request code.
 */
package com.jalbebex.miriza.controllers.notification.model

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.jalbebex.miriza.ui.MainActivity

class TorneLor(
    private val context: Context,
    val deviceId: String = "",
    val title: String = "",
    val text: CharSequence = "",
    val icon: Int = 0,
    val channelId: String = "",
    val openApp: Boolean = false,
    val deviceState: NotificationDeviceState? = null
) {

    fun show(isGroupSummary: Boolean) {
        NotificationManagerCompat.from(context).notify(
            getNotificationId(isGroupSummary),
            build(isGroupSummary)
        )
    }

    fun build(isGroupSummary: Boolean): Notification {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("notificationDeviceUuid", deviceId)
        deviceState?.let {
            // Only added when a state is given, so the extra is absent otherwise.
            intent.putExtra("notificationDeviceState", deviceState.name)
        }

        return NotificationCompat.Builder(context, channelId)
            .apply {
                setContentTitle(title)
                setContentText(text)
                if (isGroupSummary) {
                    setGroupSummary(true)
                }
                setGroup(deviceId)

                if (icon != 0) {
                    setSmallIcon(icon)
                }

                // The notification ID as request code gives each notification its own
                // PendingIntent; FLAG_UPDATE_CURRENT refreshes its extras when it is rebuilt.
                if (openApp) {
                    setContentIntent(
                        PendingIntent.getActivity(
                            context,
                            getNotificationId(isGroupSummary),
                            intent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                }
            }
            .build()
    }

    /**
     * Item ids leave out the text, so two item notifications with equal title, device and channel
     * but different text share an id and the later replaces the earlier; summary ids add the text.
     */
    private fun getNotificationId(isGroupSummary: Boolean) =
        if (isGroupSummary) {
            (title + text + deviceId + channelId).hashCode()
        } else {
            (title + deviceId + channelId).hashCode()
        }
}
