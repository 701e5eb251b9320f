/*
 * Builds a fake headset with the headsetInDeviceList helper, giving it one reply for the battery
 * read, and waits until a DeviceRegistry over its device list reports it as the only connected
 * device. It then hosts ConnectionIndicator and DevicePager for that one HubDevice in a bare
 * ComponentActivity, checks the pager's nodes by test tag, and clicks the settings button, whose
 * callback records the device it was handed. The registry must reach the connected state before
 * composition, because the composables receive a fixed HubDevice rather than a flow. The client is
 * stopped and the database closed at the end.
 */
package app.ui.home

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.cloud.ConnectionStore
import app.devicesettings2.headsetInDeviceList
import devicelist.DeviceRegistry
import devicelist.HubDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.state.PagerUiState

/**
 * The home pager: a connected headset from the home's device list shows on its page with
 * the connection indicator, its battery row and the update button, and its card's menu button hands
 * the headset to the device menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomePagerTest {
    /**
     * Empty rule: ActivityScenario launches the activity below, and the rule only finds and drives
     * its composition.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aConnectedHeadsetShowsOnItsPageAndItsMenuButtonOpensTheDeviceMenu() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Battery: level 3 of 5 levels, charging, 120 minutes of talk time, not a high estimate.
        val battery = byteArrayOf(3, 5, 1, 0, 120, 0)
        // The third argument maps a code to the bytes sent in reply; only the battery read is
        // answered here, with the bytes above.
        val listed = headsetInDeviceList("00:11:22:33:44:AA", emptyMap(), mapOf(0x0A1A to battery))
        val (client, db) = listed.client to listed.db
        val registry = DeviceRegistry(listed.deviceList, ConnectionStore(app, LogDispatcher(emptySet())), CoroutineScope(Dispatchers.IO))
        val headset = run {
            // Waits at most 30 s for a list holding exactly one connected device; singleOrNull
            // makes lists of zero or two devices fail the check instead of throwing, and single()
            // then takes that device.
            withTimeout(30_000) { registry.devices.first { it.singleOrNull()?.isConnected == true } }.single()
        }

        // Set only by the settings-button callback, so it stays null unless the click reaches
        // onDeviceSettingsButtonClick.
        var menuFor: HubDevice? = null
        // Robolectric can only launch an activity that is registered with the package manager, so
        // ComponentActivity is added first.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            activity.setContent {
                Column {
                    ConnectionIndicator(isDeviceLinked = headset.isConnected, isLimitedSupportConnected = false)
                    // One-page pager state and a PagerUiState listing only this headset's id;
                    // isUpdateAvailable is true so that the update button checked below is shown.
                    DevicePager(1f, headset, rememberPagerState { 1 }, PagerUiState(listOf(headset.deviceId), null), emptyFlow(),
                        isUpdateAvailable = true, quickSettings = emptyList(), onDeviceIndexChanged = {}, onUserStartDrag = {},
                        onReleaseNotesLinkClick = {}, onSoftwareUpdateClick = {}, onDeviceSettingsButtonClick = { menuFor = it },
                        onQuickSettingsClick = {})
                }
            }
        }

        compose.onNodeWithText("Connected").assertExists()
        compose.onNodeWithTag("horizontal_pager").assertExists()
        // Both battery tags are looked up in the unmerged tree, where child nodes keep their own
        // tags.
        compose.onNodeWithTag("device_page_device_battery_level", useUnmergedTree = true).assertExists()
        compose.onNodeWithTag("device_page_device_battery", useUnmergedTree = true).assertExists()
        compose.onNodeWithTag("home_screen_update_available_button").assertExists()
        compose.onNodeWithTag("home_screen_device_fab_settings").performClick()
        // The callback must have received the very HubDevice the pager was given, not just one
        // with the same address.
        assertEquals(headset, menuFor)
        // Stops the helper's client before its database is closed.
        client.stopWork()
        Unit
        db.close()
    }
}
