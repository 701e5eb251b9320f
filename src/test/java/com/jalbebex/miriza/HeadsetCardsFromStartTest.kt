package com.jalbebex.miriza

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.navigation2.NavigationViewModel
import app.navigation4.HomeScreen
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.ui.MainActivity
import devicesettings.FindMyDeviceViewModel
import devicesettings.GeocoderServices
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.AudioDeviceInfoBuilder

/**
 * Issue 28, the headset's own cards run from the program's start (LauncherActivity, a guest, a
 * connected headset at home, its Device settings): remove forgets the headset and goes home; Find My
 * Device lists the headset where the phone is, with the address near it, and plays its tone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class)
class HeadsetCardsFromStartTest {
    @get:Rule
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    val compose = createEmptyComposeRule(kotlinx.coroutines.test.StandardTestDispatcher())

    private val app get() = ApplicationProvider.getApplicationContext<LensApp>()

    /** Starts the program to home with [headset] connected and opens its Device settings from its card. */
    private fun openDeviceSettings(headset: HeadsetModel) = startToHome(compose).also {
        compose.waitUntil(30_000) { settle(compose, 1); compose.onAllNodesWithText(headset.name).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(app.getString(R.string.talkback_device_settings)).performClick()
        settle(compose)
    }

    /** Taps the card [text] of the settings screen, swiping up (the screen is small) until it shows. */
    private fun tapCard(text: Int) {
        val card = compose.onNodeWithText(app.getString(text))
        for (swipe in 0 until 12) {
            if (compose.onAllNodesWithText(app.getString(text)).fetchSemanticsNodes().isNotEmpty() && card.isDisplayed()) break
            compose.onRoot().performTouchInput { swipeUp() }
            settle(compose, 2)
        }
        card.performClick()
        settle(compose)
    }

    private fun route(main: androidx.test.core.app.ActivityScenario<MainActivity>): String? {
        var route: String? = null
        main.onActivity { route = it.navigator.currentRoute.value }
        return route
    }

    @Test
    fun removeForgetsTheHeadsetAndGoesHome() {
        val headset = HeadsetModel("00:11:22:33:44:C1", "Desk")
        connectHeadsets(headset)
        val main = openDeviceSettings(headset)

        tapCard(R.string.talkback_remove_device)
        compose.onNodeWithText(app.getString(R.string.ok)).performClick()
        settle(compose, 40)

        assertEquals(HomeScreen.buildRoute(), route(main))
        compose.onNodeWithText(app.getString(R.string.no_devices_connected)).assertExists()
    }

    @Test
    fun findMyDeviceListsTheHeadsetWhereThePhoneIsWithItsAddressAndPlaysItsTone() {
        val headset = HeadsetModel("00:11:22:33:44:C2", "Desk")
        // The phone plays media on the headset (A2DP), and its location is on.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp::class.java))
        shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build()))
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(true)
        connectHeadsets(headset)
        val main = openDeviceSettings(headset)

        tapCard(R.string.find_my_device)
        // The phone's geocoder knows the street at the place (Robolectric's geocoder answers per instance: the screen's).
        main.onActivity { activity ->
            val controller = NavigationViewModel::class.java.getDeclaredField("navController").apply { isAccessible = true }.get(activity.navigator) as NavHostController
            val viewModel = ViewModelProvider(controller.currentBackStackEntry!!)[FindMyDeviceViewModel::class.java]
            val services = FindMyDeviceViewModel::class.java.getDeclaredField("services").apply { isAccessible = true }.get(viewModel) as GeocoderServices
            shadowOf(services.geocoder).setFromLocation(listOf(Address(Locale.US).apply {
                thoroughfare = "Main Street"; featureName = "12"; locality = "Springfield"; setAddressLine(0, "12 Main Street, Springfield")
            }))
        }
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.6; longitude = -122.3 })
        settle(compose)
        compose.onNodeWithText(headset.name).performClick()
        compose.waitUntil(10_000) { settle(compose, 1); compose.onAllNodesWithText("Near 12 Main Street").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Springfield").assertExists()

        // Play: the headset's LED alert, command 2056 (0x0808) on.
        compose.onNodeWithText(app.getString(R.string.play_button_description)).performClick()
        compose.waitUntil(10_000) {
            settle(compose, 1)
            synchronized(headset.requests) { headset.requests.any { it.size > 8 && it[5].toInt() == 8 && it[6].toInt() == 8 && it[7] == NornelinMessageType.PERFORM_COMMAND.wireCode.toByte() && it[8].toInt() == 1 } }
        }
    }
}
