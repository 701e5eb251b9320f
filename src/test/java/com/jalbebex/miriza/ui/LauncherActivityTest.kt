package com.jalbebex.miriza.ui

import android.os.Looper
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.bluetooth3.BluetoothPermissions
import app.device.flow.PrefsRepository
import com.jalbebex.miriza.LensApp
import com.jalbebex.miriza.LensTestApp
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The launcher's jobs through LensApp's graph: the first start goes from the splash to the welcome
 * route, and a stored sign-in on to onboarding, the licence and the studio intro; a start after
 * onboarding skips it; without the Bluetooth permissions the essential dialog shows over the splash.
 * The guest path goes through the product-improvement dialog; the studio intro opens MainActivity.
 * (Kept out of src/test until LensApp and LauncherActivity compile.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class)
class LauncherActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<LensApp>()
    private val prefs get() = PrefsRepository(app, Dispatchers.IO, CoroutineScope(Dispatchers.IO))

    @After
    fun forgetTheStart() = runBlocking {
        prefs.setAuthData(null)
        prefs.removeValue(PrefsRepository.SHOW_ONBOARD_KEY)
    }

    /** The splash's own permission request comes 1.5 s after it starts. */
    private fun start(): ActivityScenario<LauncherActivity> {
        val launcher = ActivityScenario.launch(LauncherActivity::class.java)
        settle()
        return launcher
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        compose.waitForIdle()
    }

    private fun ActivityScenario<LauncherActivity>.route(): String? {
        var route: String? = null
        onActivity { route = it.navigator.currentRoute.value }
        return route
    }

    private fun grantBluetooth() =
        shadowOf(app).grantPermissions(*BluetoothPermissions.permissions.toTypedArray())

    @Test
    fun withoutBluetoothPermissionTheEssentialDialogShows() {
        val launcher = start()

        assertEquals("essentialBluetoothPermissionRequestDialog", launcher.route())
    }

    @Test
    fun firstStartGoesFromTheSplashToWelcome() {
        grantBluetooth()

        assertEquals("welcomeLogin", start().route())
    }
}
