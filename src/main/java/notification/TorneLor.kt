/*
 * Describes one device notification and posts it. show first picks a notification id. On Android
 * 13 and later it returns silently when notification permission is missing; otherwise it calls
 * buildNotification. That method sets the title, text, group, icon and a tap intent that carries
 * the device uuid and an optional state. Notifications are grouped by device uuid unless
 * groupByUuid is false.
 */
package notification

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Notification
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.jalbebex.miriza.notification.model.NotificationDeviceState

data class TorneLor(
    private val id: Int? = null,
    val deviceUuid: String,
    private val title: String,
    val deviceName: String,
    private val text: String,
    @DrawableRes val icon: Int,
    private val channelId: String,
    private val deviceState: NotificationDeviceState? = null,
    private val receivingComponentQualifiedName: String? = null,
    val groupByUuid: Boolean = true,
) {
    fun show(context: Context, useTextAsSubtitle: Boolean) {
        // An explicit id wins. Otherwise the id is a hash of title, uuid and channel, and text
        // joins the hash when useTextAsSubtitle is set. Subtitle-style notifications with
        // different text therefore stay separate, while the other kind replaces any earlier one
        // with the same title, device and channel.
        val uniqueIdentifier =
            id
                ?: if (!useTextAsSubtitle) {
                    (title + deviceUuid + channelId).hashCode()
                } else {
                    (title + text + deviceUuid + channelId).hashCode()
                }
        val notificationManager = NotificationManagerCompat.from(context)

        // Below API 33 posting needs no runtime permission, so the check is skipped.
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ActivityCompat.checkSelfPermission(context, POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val notification = buildNotification(context, useTextAsSubtitle)
        // With a null tag, posting under an id already in use replaces that notification.
        notificationManager.notify(null, uniqueIdentifier, notification)
    }

    fun buildNotification(context: Context, useTextAsSubtitle: Boolean): Notification {
        val builder =
            NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true) // automatically clear notification when pressed

        // Handle groups
        if (useTextAsSubtitle) {
            // Subtitle mode also marks this notification as the summary of its group.
            builder.setGroupSummary(true)
        }
        if (groupByUuid) {
            builder.setGroup(deviceUuid)
        }

        // Display options
        if (icon != 0) {
            builder.setSmallIcon(icon)
        }
        // Define the intent to open your app
        val intent =
            Intent().apply {
                if (receivingComponentQualifiedName != null) {
                    component =
                        ComponentName(context.packageName, receivingComponentQualifiedName)
                }
                putExtra("notificationDeviceUuid", deviceUuid)
                // The state travels as its name string, and only when one is present.
                deviceState?.let { putExtra("notificationDeviceState", it.name) }
            }
        // Intents differing only in extras would share one PendingIntent (FLAG_UPDATE_CURRENT gives it
        // the newest extras): each device and channel has its own request code.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context,
                (deviceUuid + channelId).hashCode(),
                intent,
                FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT,
            )
        builder.setContentIntent(pendingIntent)
        return builder.build()
    }
}
