package com.jalbebex.miriza

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.device.flow.PrefsRepository
import app.factory.AppComponent
import com.jalbebex.miriza.ui.LauncherActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import main.waitForOnMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start: the application builds its graph, injects itself, installs its crash handler,
 * creates its notification channels and runs its start job (the phone id stored, the headset
 * layer and notifiers started once Bluetooth is allowed); the launcher activity then starts over
 * that graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class)
class LensAppStartTest {

    @Test
    fun appStartsWithItsChannelsAndTheLauncherOpens() {
        val app = ApplicationProvider.getApplicationContext<LensApp>()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(
            setOf("DEVICE_SOFTWARE_UPDATE", "LOW_BATTERY", "DEVICE_UNPAIRED", "DEVICE_DISCONNECTED", "DEVICE_CHARGING", "OTHER"),
            manager.notificationChannels.map { it.id }.toSet()
        )
        assertEquals(app.getString(R.string.low_battery), manager.getNotificationChannel("LOW_BATTERY").name)
        assertSame(app.androidFrameworkUncaughtExceptionHandler, Thread.getDefaultUncaughtExceptionHandler())

        // The start job's third part stores the phone's id.
        val phoneId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        val stored = { runBlocking { app.appSettings.preference.observeValue(PrefsRepository.PHONE_ID_KEY, "").first() } }
        waitForOnMainLooper { stored().isNotEmpty() }
        assertEquals(phoneId, stored())
        // Its first part, once the Bluetooth permissions are granted, starts the headset layer and
        // the device notifiers.
        app.bluetoothPermissionObserver.get().permissionsGrantedFlow.value = true
        waitForOnMainLooper { app.deviceStateNotifier.get().enabled }

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Lifecycle.State.RESUMED, launcher.lifecycle.currentState)
        // The activity's fields come from the application's graph: one analytics logger for both.
        assertSame((app.generatedComponent() as AppComponent).cloudClient.get(), launcher.analyticsLogger)
    }
}
