package notifications

import androidx.core.app.NotificationManagerCompat

/**
 * The system's notification manager as the view models reach it: the settings screen and the
 * launcher's start task read whether the app's notifications are enabled from it.
 */
class NotificationsManager(val notificationManager: NotificationManagerCompat)
