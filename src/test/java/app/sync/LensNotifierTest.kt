/*
 * Robolectric test that LensNotifier's clearNotificationsInForeground cancels posted notifications
 * once the process lifecycle reaches the foreground. A hand-made LifecycleOwner is the process
 * lifecycle given to ProcessLifecycleObserver. It starts at CREATED so a notification can be
 * posted in the background, and moving it to RESUMED should empty the notification manager.
 * Dispatchers.Unconfined runs the collection synchronously, so the checks follow directly after
 * each state change with no waiting.
 */
package app.sync

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.device.flow.PrefsRepository
import app.image.LocalizedStrings
import app.tornelor.NotificationConfig
import app.tornelor.NotificationFactory
import com.jalbebex.miriza.core.ui.lifecycle.ProcessLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.tornelor.LensNotifier as TorneLorManager

/**
 * The notifier's start work (LensAppCollector launches it once): a notification shown while the
 * app is in the background stays until the app comes to the foreground.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LensNotifierTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun notificationsAreClearedWhenTheAppComesToTheForeground() {
        // Posting requires POST_NOTIFICATIONS on recent API levels, so it is granted up front.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The activity manager reports no running processes.
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        val strings = LocalizedStrings(context)
        val prefs = PrefsRepository(context, Dispatchers.IO, CoroutineScope(Dispatchers.IO))
        val factory = NotificationFactory(strings, "com.jalbebex.miriza.ui.MainActivity", NotificationConfig(prefs, Dispatchers.IO))
        val torneLorManager = TorneLorManager(context, strings, LogDispatcher(emptySet()), factory)
        val process = object : LifecycleOwner {
            // CREATED means the owner exists but is not in the foreground.
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
        }
        val lensNotifier = LensNotifier(torneLorManager,
            ProcessLifecycleObserver(context, process.lifecycle, Dispatchers.Unconfined), emptySet(), Dispatchers.Unconfined)
        // Launched in the notifier's own scope before anything is posted; with Unconfined it
        // subscribes immediately.
        lensNotifier.coroutineScope.launch { lensNotifier.clearNotificationsInForeground() }
        val manager = context.getSystemService(NotificationManager::class.java)!!

        // The channel must exist before posting, and the count below filters on this id.
        torneLorManager.createChannel("DEVICE_SOFTWARE_UPDATE", "Update")
        torneLorManager.showNotification(factory.createNotification("uuid-1", "Headset"))
        assertEquals(1, manager.activeNotifications.count { it.notification.channelId == "DEVICE_SOFTWARE_UPDATE" })

        // Setting the state dispatches the lifecycle event to observers synchronously, so the
        // clear has already run when the next line checks.
        process.lifecycle.currentState = Lifecycle.State.RESUMED
        assertEquals(0, manager.activeNotifications.size)
    }
}
