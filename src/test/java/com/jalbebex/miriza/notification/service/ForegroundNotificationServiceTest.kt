/*
 * Drives ForegroundNotificationService straight through onStartCommand under Robolectric and reads
 * the posted foreground notification back from the service's shadow. Every instance comes from the
 * helper, which must set the notification factory before any start command, since nothing else
 * fills that field here. The device UUID and name travel as intent extras: the name shows as the
 * title and the UUID as the notification group.
 */
package com.jalbebex.miriza.notification.service

import android.app.Application
import android.app.Notification
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.device.flow.PrefsRepository
import app.image.LocalizedStrings
import app.tornelor.NotificationConfig
import app.tornelor.NotificationFactory
import com.jalbebex.miriza.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * While a firmware update runs, the started foreground service posts the
 * "updating" notification for the headset; a start without the headset's name is refused.
 * The graph's field injection is done by hand (no Hilt application in the test).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForegroundNotificationServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * buildService(...).get() returns the instance without running its lifecycle, so the factory
     * is in place before the caller invokes onStartCommand.
     */
    private fun service(intent: Intent) = Robolectric.buildService(ForegroundNotificationService::class.java, intent).get().apply {
        notificationFactory = NotificationFactory(
            LocalizedStrings(context),
            "com.jalbebex.miriza.ui.MainActivity",
            NotificationConfig(PrefsRepository(context, Dispatchers.IO, CoroutineScope(Dispatchers.IO)), Dispatchers.IO),
        )
    }

    @Test
    fun theUpdatingNotificationIsPostedInTheForeground() {
        val intent = Intent(context, ForegroundNotificationService::class.java)
            .putExtra("intentDeviceUuid", "uuid-1")
            .putExtra("intentDeviceName", "Headset One")
        val service = service(intent)

        service.onStartCommand(intent, 0, 1)

        val shadow = shadowOf(service)
        // The id the service passed when it went to the foreground with this notification.
        assertEquals(9999, shadow.lastForegroundNotificationId)
        val notification = shadow.lastForegroundNotification
        assertEquals("DEVICE_SOFTWARE_UPDATE", notification.channelId)
        assertEquals("Headset One", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(context.getString(R.string.notification_updating_description), notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("uuid-1", notification.group)

        val withoutName = Intent(context, ForegroundNotificationService::class.java).putExtra("intentDeviceUuid", "uuid-1")
        // A fresh instance gets an intent with only the UUID extra, and its start must throw
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { service(withoutName).onStartCommand(withoutName, 0, 2) }
    }
}
