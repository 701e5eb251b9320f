package com.jalbebex.miriza.ui

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.device.flow.PrefsRepository
import app.factory.AppComponent
import app.factory.LogTagRegistry
import app.navigation4.HomeScreen
import app.tornelor.NotificationFactory
import com.jalbebex.miriza.LensApp
import com.jalbebex.miriza.LensTestApp
import com.jalbebex.miriza.R
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import snackbar.SnackbarManager

/**
 * The main activity over LensApp's graph: after onboarding it opens at home; a tapped notification
 * opens it with its in-app banner; the snackbars the screens' view models ask for show through its
 * view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class)
class MainActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<LensApp>()

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // DataStore runs an edit's transform in its caller's context: an edit the app started on the
    // main thread waits for it, so the main looper keeps running until this write is done.
    private fun showOnboarding(show: Boolean) {
        val write = CoroutineScope(Dispatchers.IO).launch {
            PrefsRepository(app, Dispatchers.IO, CoroutineScope(Dispatchers.IO)).putValue(PrefsRepository.SHOW_ONBOARD_KEY, show)
        }
        val end = System.currentTimeMillis() + 30_000
        while (!write.isCompleted && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertTrue("the onboarding flag was not written", write.isCompleted)
    }

    @Test
    fun afterOnboardingItOpensAtHome() {
        showOnboarding(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()

        assertFalse(main.get().isFinishing)
        assertEquals(HomeScreen.buildRoute(), main.get().navigator.currentRoute.value)
    }

    @Test
    fun aSnackbarTheScreensAskForShowsThroughItsViewModel() {
        showOnboarding(false)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // The retained manager the graph hands the screens' view models.
            scenario.onActivity {
                ((it.generatedComponent() as LogTagRegistry).components.extraProvider.get() as SnackbarManager).show("Account deleted")
            }
            compose.onNodeWithText("Account deleted").assertIsDisplayed()
        }
    }

    @Test
    fun aTappedNotificationOpensItsBanner() {
        showOnboarding(false)
        // The update notification as the app's notifiers build it, from the graph's factory.
        val factory = (app.generatedComponent() as AppComponent).lazyFlow2.get() as NotificationFactory
        val notification = factory.createNotification("headset-1", "Headset").buildNotification(app, false)
        val tapped = shadowOf(notification.contentIntent).savedIntent

        ActivityScenario.launch<MainActivity>(tapped).use {
            compose.onNodeWithText(app.getString(R.string.notification_update_available_description)).assertIsDisplayed()
        }
    }

    @Test
    fun theBluetoothPermissionsAreAskedOnceNotOnEveryResume() {
        showOnboarding(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val asked = shadowOf(main.get()).lastRequestedPermission
        assertNotNull(asked)
        assertTrue(asked.requestedPermissions.contains(android.Manifest.permission.BLUETOOTH_CONNECT))

        // the user dismisses the system's dialog: the activity resumes with the permissions missing
        main.pause().resume()
        settle()
        assertSame(asked, shadowOf(main.get()).lastRequestedPermission)
    }
}
