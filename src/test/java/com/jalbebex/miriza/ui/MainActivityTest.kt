package com.jalbebex.miriza.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.device.flow.PrefsRepository
import app.navigation4.HomeScreen
import com.jalbebex.miriza.LensApp
import com.jalbebex.miriza.LensTestApp
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main activity over LensApp's graph: after onboarding it opens at home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class)
class MainActivityTest {

    private val app get() = ApplicationProvider.getApplicationContext<LensApp>()

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun afterOnboardingItOpensAtHome() {
        runBlocking {
            PrefsRepository(app, Dispatchers.IO, CoroutineScope(Dispatchers.IO)).putValue(PrefsRepository.SHOW_ONBOARD_KEY, false)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()

        assertFalse(main.get().isFinishing)
        assertEquals(HomeScreen.buildRoute(), main.get().navigator.currentRoute.value)
    }
}
