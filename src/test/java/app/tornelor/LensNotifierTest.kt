/*
 * Robolectric tests of LensNotifier with a real NotificationFactory over preferences. One test
 * creates the six channels by id; the other posts a low-battery notification. That notification is
 * grouped under the headset's id, and the notifier posts a group summary for it on the OTHER
 * channel. The test finds both in the notification manager by id.
 */
package app.tornelor

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.device.flow.PrefsRepository
import app.image.LocalizedStrings
import com.jalbebex.miriza.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start creates the notification channels through LensNotifier, and a low-battery
 * notification built by NotificationFactory is posted on its channel with one group header per
 * headset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LensNotifierTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val strings = LocalizedStrings(context)
    private val factory = NotificationFactory(
        strings,
        "com.jalbebex.miriza.ui.MainActivity",
        NotificationConfig(PrefsRepository(context, Dispatchers.IO, CoroutineScope(Dispatchers.IO)), Dispatchers.IO),
    )
    private val notifier = LensNotifier(context, strings, LogDispatcher(emptySet()), factory)
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun theStartsChannelsAreCreated() {
        val ids = listOf("DEVICE_SOFTWARE_UPDATE", "LOW_BATTERY", "DEVICE_UNPAIRED", "DEVICE_DISCONNECTED", "DEVICE_CHARGING", "OTHER")
        // Each channel gets a made-up name; only the ids and one importance are checked.
        ids.forEach { notifier.createChannel(it, "name of $it") }

        assertEquals(ids.toSet(), manager.notificationChannels.map { it.id }.toSet())
        // Of all the channels, only LOW_BATTERY's importance is checked here: it must be high.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("LOW_BATTERY").importance)
    }

    @Test
    fun aLowBatteryNotificationIsPostedWithItsHeadsetsGroupHeader() = runBlocking {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        notifier.showNotification(factory.buildLowBatteryNotification("uuid-1", "Headset One"))

        val posted = manager.activeNotifications.associateBy { it.id }
        // Two are posted: the notification itself and its headset's group header.
        assertEquals(2, posted.size)
        // With nothing stored yet the id sequence starts after 2100.
        val lowBattery = posted.getValue(2101).notification
        assertEquals("LOW_BATTERY", lowBattery.channelId)
        // The group is the headset id given to the factory, which ties this notification to its
        // header.
        assertEquals("uuid-1", lowBattery.group)
        assertEquals(context.getString(R.string.notification_low_battery_description), lowBattery.extras.getString(Notification.EXTRA_TEXT))
        // The header is the one other posted notification, whatever id it was given.
        val header = posted.values.single { it.id != 2101 }.notification
        assertEquals("OTHER", header.channelId)
        // The summary flag is what makes this notification the group's header.
        assertTrue(header.flags and Notification.FLAG_GROUP_SUMMARY != 0)
    }
}
