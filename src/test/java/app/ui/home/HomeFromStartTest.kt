package app.ui.home

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.espresso.Espresso.pressBack
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.miriza.HeadsetModel
import com.jalbebex.miriza.LensApp
import com.jalbebex.miriza.R
import com.jalbebex.miriza.LensTestApp
import com.jalbebex.miriza.connectHeadsets
import com.jalbebex.miriza.settle
import com.jalbebex.miriza.startToHome
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Started from LauncherActivity by a new user with a bonded, connected headset, and a second
 * one connecting while home shows, the program's own client reads them with the shipped definitions;
 * home shows a card for each with its name, battery and version, and each card's settings button opens
 * that headset's Device settings. Bluetooth turned off while home shows no headset shows the Bluetooth-off
 * screen, and turned on again the no-device state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class)
class HomeFromStartTest {
    @get:Rule
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    @Test
    fun twoConnectedHeadsetsShowOnHomeAndEachCardOpensItsDeviceSettings() {
        val first = HeadsetModel("00:11:22:33:44:A1", "Headset One", batteryLevel = 2, firmware = 1 to 2)
        val second = HeadsetModel("00:11:22:33:44:A2", "Headset Two", batteryLevel = 4, firmware = 3 to 4)
        val connectLater = connectHeadsets(first)
        val main = startToHome(compose)
        waitToShow("Headset One")
        connectLater(second)

        // Level 2 of 5 is 50 %, level 4 is 100 %; the version is the firmware release read (0x0A04).
        for ((headset, texts) in listOf(first to listOf("Headset One", "50", "Version 2.0"), second to listOf("Headset Two", "100", "Version 4.0"))) {
            if (headset == second) compose.onNodeWithTag("horizontal_pager").performTouchInput { swipeLeft() }
            texts.forEach { text -> waitToShow(text) }
            compose.onNodeWithTag("home_screen_device_fab_settings").performClick()
            waitToShow("Device settings")
            main.onActivity { assertEquals(headset.address, it.navController.currentBackStackEntry?.arguments?.getString("ARG_DEVICE_UUID")) }
            pressBack()
            settle(compose)
        }
    }

    @Test
    fun bluetoothTurnedOffOnHomeShowsItsScreenUntilItIsOnAgain() {
        connectHeadsets()
        startToHome(compose)
        val app = ApplicationProvider.getApplicationContext<LensApp>()
        waitToShow(app.getString(R.string.no_devices_connected))
        val turn = { on: Boolean ->
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on)
            app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
        }
        turn(false)
        waitToShow(app.getString(R.string.bluetooth_off_title))
        compose.onNodeWithText(app.getString(R.string.bluetooth_off_description)).assertExists()
        turn(true)
        waitToShow(app.getString(R.string.no_devices_connected))
        assertEquals(0, compose.onAllNodesWithText(app.getString(R.string.bluetooth_off_title)).fetchSemanticsNodes().size)
    }

    private fun waitToShow(text: String) {
        repeat(100) { if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) settle(compose, 1) }
        compose.onNodeWithText(text).assertExists()
    }
}
