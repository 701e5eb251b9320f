package com.jalbebex.miriza.ui

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.device.flow.PrefsRepository
import app.factory.AppComponent
import app.navigation4.HomeScreen
import app.tornelor.NotificationFactory
import com.jalbebex.miriza.LensApp
import com.jalbebex.miriza.LensTestApp
import com.jalbebex.miriza.R
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main activity over LensApp's graph with onboarding to do again: it goes back to the launcher.
 * (Its own test class: the first onboarding write of a test JVM.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class)
class InvalidSessionTest {

    private val app get() = ApplicationProvider.getApplicationContext<LensApp>()

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun anInvalidSessionReturnsToTheLauncher() {
        runBlocking { PrefsRepository(app, Dispatchers.IO, CoroutineScope(Dispatchers.IO)).putValue(PrefsRepository.SHOW_ONBOARD_KEY, true) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()

        assertTrue(main.get().isFinishing)
        // The main screen has also asked for the Bluetooth permissions by then.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), LauncherActivity::class.java.name in started)
    }
}
