package com.jalbebex.miriza.ui

import android.Manifest
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.bluetooth3.BluetoothPermissions
import app.device.flow.PrefsRepository
import com.jalbebex.miriza.LensApp
import com.jalbebex.miriza.LensTestApp
import com.jalbebex.miriza.R
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The launcher's jobs through LensApp's graph: the first start goes from the splash to the welcome
 * route (back there closes the app), and a stored sign-in on to onboarding, the licence and the
 * studio intro; a start after onboarding skips it; without the Bluetooth permissions, their request
 * refused, the essential dialog shows over the splash; a due rationale's one OK asks, and the grant
 * goes on to welcome.
 * The guest path goes through the product-improvement dialog; the studio intro opens MainActivity.
 * The launcher's effects run on a standard test dispatcher: the navigator's sends then resume its
 * collector on the main thread, as on a phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class)
class LauncherActivityTest {

    @get:Rule
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    private val app get() = ApplicationProvider.getApplicationContext<LensApp>()
    private val prefs get() = PrefsRepository(app, Dispatchers.IO, CoroutineScope(Dispatchers.IO))

    /** The splash's own permission request comes 1.5 s after it starts. */
    private fun start(): ActivityScenario<LauncherActivity> {
        val launcher = ActivityScenario.launch(LauncherActivity::class.java)
        settle()
        return launcher
    }

    /** The looper, the compose clock and real time (the stores write on IO) go on together, in steps. */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.mainClock.advanceTimeBy(100)
        compose.waitForIdle()
        Thread.sleep(10)
    }

    /** The system's permission request is answered ([answer]) over the app, which pauses under it. */
    private fun ActivityScenario<LauncherActivity>.answerTheRequest(answer: () -> Unit = {}) {
        moveToState(Lifecycle.State.STARTED)
        answer()
        moveToState(Lifecycle.State.RESUMED)
        settle()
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
        launcher.answerTheRequest()

        assertEquals("essentialBluetoothPermissionRequestDialog", launcher.route())
    }

    @Test
    fun firstStartGoesFromTheSplashToWelcome() {
        grantBluetooth()
        val launcher = start()
        assertEquals("welcomeLogin", launcher.route())

        // Welcome takes the splash's place: back closes the app (it left the splash on show).
        launcher.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle()
        launcher.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun acceptingTheEssentialDialogOpensTheAppsSettings() {
        val launcher = start().apply { answerTheRequest() }
        compose.onNodeWithText(app.getString(R.string.phone_settings)).performClick()
        settle()

        launcher.onActivity {
            val settings = shadowOf(it).nextStartedActivity
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
            assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
        }
    }

    @Test
    fun cancellingTheEssentialDialogOverTheSplashClosesTheApp() {
        val launcher = start().apply { answerTheRequest() }
        compose.onNodeWithText(app.getString(R.string.cancel)).performClick()
        settle()

        launcher.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun aDueRationaleShowsItsDialogWhoseOneOkAsksAgainAndTheGrantGoesOnToWelcome() {
        BluetoothPermissions.permissions.forEach {
            shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true)
        }
        val launcher = start()
        assertEquals("bluetoothPermissionRationaleDialog", launcher.route())
        // One dialog, though the splash asks at its start and at its first resume.
        compose.onAllNodesWithText(app.getString(R.string.bluetooth_usage_explanation)).assertCountEquals(1)

        compose.onNodeWithText(app.getString(R.string.ok)).performClick()
        settle()

        launcher.onActivity {
            assertEquals(BluetoothPermissions.permissions, shadowOf(it).lastRequestedPermission.requestedPermissions.toList())
        }
        // The request allowed, the app goes on to welcome.
        launcher.answerTheRequest { grantBluetooth() }
        assertEquals("welcomeLogin", launcher.route())
    }

    @Test
    fun aSignedInFirstStartGoesThroughOnboardingAndTheLicence() {
        grantBluetooth()
        // The location request made on entering onboarding is then answered at once.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        runBlocking { prefs.setAuthData("{\"accessToken\":\"t\"}") }
        val launcher = start()
        assertEquals("appOnboarding", launcher.route())

        repeat(3) {
            compose.onNodeWithText(app.getString(R.string.continue_string)).performClick()
            settle()
        }
        assertEquals("appLicenseAgreement", launcher.route())
        compose.onNode(isToggleable()).performClick()
        settle()
        compose.onNodeWithTag("license_agreements_screen_continue_button").assertIsEnabled().performClick()
        settle()
        assertEquals("polyStudioIntro", launcher.route())

        compose.onNodeWithText(app.getString(R.string.poly_studio_intro_continue_action)).performClick()
        settle()
        launcher.onActivity {
            assertEquals(MainActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className)
        }
        // The licence accepted, onboarding is not shown again.
        assertEquals(false, runBlocking { prefs.observeValue(PrefsRepository.SHOW_ONBOARD_KEY, true).first() })
    }

    @Test
    fun theNextStartSkipsOnboarding() {
        grantBluetooth()
        runBlocking {
            prefs.setAuthData("{\"accessToken\":\"t\"}")
            prefs.putValue(PrefsRepository.SHOW_ONBOARD_KEY, false)
        }

        assertEquals("polyStudioIntro", start().route())
    }

    @Test
    fun aGuestGoesThroughTheProductImprovementDialogToOnboarding() {
        grantBluetooth()
        val launcher = start()
        compose.onNodeWithText(app.getString(R.string.continue_as_guest)).performClick()
        settle()

        assertTrue(launcher.route()!!.startsWith("PPIPDialog"))

        compose.onNodeWithText(app.getString(R.string.poly_improvement_dialog_yes_button_text)).performClick()
        settle()
        assertEquals("appOnboarding", launcher.route())
    }
}
