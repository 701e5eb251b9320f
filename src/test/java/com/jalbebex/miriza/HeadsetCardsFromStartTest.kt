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
import androidx.test.espresso.Espresso.pressBack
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

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.google.gson.Gson
import com.jalbebex.miriza.cloud.CloudConfiguration
import java.io.File
import java.net.URI
import stubs.cloud.CloudStandIn
import androidx.lifecycle.Lifecycle
import app.device.status.DeviceListProviderImpl
import app.factory.AppComponent
import android.os.BatteryManager
import androidx.compose.ui.test.onNodeWithTag
import androidx.test.core.app.ActivityScenario
import com.jalbebex.miriza.ui.LauncherActivity

/**
 * The headset's own cards run from the program's start (LauncherActivity, the graph's own
 * headset client and the shipped definitions, a connected headset at home), as a new user meets them:
 * remove forgets the headset and goes home; Find My Device lists the headset where the phone is, with
 * the address near it, and plays its tone, and lists it still after a rotation; the cloud's release runs from home to the new version; a
 * drop in the background is posted.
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

    @Test
    fun findMyDeviceStillListsTheHeadsetAfterTheScreenIsRecreated() {
        val headset = HeadsetModel("00:11:22:33:44:C3", "Desk")
        connectHeadsets(headset)
        val main = openDeviceSettings(headset)
        tapCard(R.string.find_my_device)
        compose.waitUntil(10_000) { settle(compose, 1); shows(headset.name) }
        // A rotation recreates the activity; the screen lists the headset again.
        main.recreate()
        settle(compose)
        compose.onNodeWithText(headset.name).assertExists()
    }

    private val deviceList get() = (app.generatedComponent() as AppComponent).featureStore.get() as DeviceListProviderImpl

    /** Waits up to 60 s, the program going on meanwhile, for [done]. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) settle(compose, 5)
        check(done())
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Home's update button opens the headset's settings offering [offer]; the user's taps (Update, Continue, Start update) run
     * it to completion over the device-SDK stand-in; Close goes back to the settings, and Back home.
     */
    private fun updateFromHome(main: ActivityScenario<MainActivity>, offer: String) {
        compose.onNodeWithTag("home_screen_update_available_button").performClick()
        until { shows(offer) }
        tapCard(R.string.update)
        compose.onNodeWithText(app.getString(R.string.continue_string)).performClick()
        settle(compose)
        compose.onNodeWithText(app.getString(R.string.start_update)).performClick()
        settle(compose)
        until { shows(app.getString(R.string.firmware_update_completed)) }
        compose.onNodeWithText(app.getString(R.string.close)).performClick()
        settle(compose)
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle(compose)
        assertEquals(HomeScreen.buildRoute(), route(main))
    }

    /** The phone is on Wi-Fi and charged, as an update asks. */
    private fun phoneReadyForAnUpdate() {
        val network = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
    }

    /**
     * Signed in on the welcome screen through the cloud's sign-in page, with the cloud offering the headset's product a
     * release: home's card and the headset's settings offer it, and the user's taps (home's update, the settings' Update,
     * Continue, Start update) run it over the device-SDK stand-in; the headset restarts into it and home then shows its
     * new version, with no offer. The screen is a phone's height: on 470 dp home's update button lies below the window.
     */
    @Test
    @Config(qualifiers = "h800dp")
    fun theCloudsReleaseIsOfferedOnHomeAndRunsToTheNewVersion() {
        CloudStandIn.trustOwnCertificate()
        val config = Gson().fromJson(File("src/main/assets/prod01.json").readText(), CloudConfiguration::class.java)
        val standIn = CloudStandIn(URI(config.endpoint).port, config.iotProvisioningHost.substringAfter(":").toInt()).start()
        try {
            standIn.addRelease("A1F", "1.3", byteArrayOf(1, 2, 3), setId = "1.3.0.7")
            standIn.addUser("bob@example.com", "secret")
            // The headset is ready for an update (0x0818).
            val headset = HeadsetModel("00:11:22:33:44:E2", "Office headset", settings = mapOf(0x0818 to byteArrayOf(1)))
            val connectLater = connectHeadsets()
            phoneReadyForAnUpdate()

            val main = startToHome(compose, signInOnItsPage(standIn, "bob@example.com"))
            // The headset connects: home's card offers the update, which opens the headset's settings at its software.
            connectLater(headset)
            val update = app.getString(R.string.firmware_update_software_update)
            until { shows(update) }
            // The card's release notes link shows the notes the cloud holds for the offered release (the headset reports no
            // encryption: its unencrypted release); dismissed, home is back.
            standIn.addReleaseNotes("a1f-unencrypted", "1.3.0.7", "What's new in 1.3.0.7" to "Clearer calls")
            compose.onNodeWithText(app.getString(R.string.release_notes)).performClick()
            until { shows("What's new in 1.3.0.7") && shows("Clearer calls") }
            pressBack()
            until { !shows("Clearer calls") }
            assertEquals(true, shows(update))
            updateFromHome(main, app.getString(R.string.update_available_colon) + " 1.3.0.7")
            headset.setId = listOf(1, 3, 0, 7)
            drop(headset.address)
            settle(compose)
            reconnect(headset.address)

            until { shows(app.getString(R.string.version, "1.3.0.7")) }
            assertEquals(false, shows(update))
        } finally {
            standIn.close()
        }
    }

    @Test
    fun aHeadsetThatDropsWhileTheAppIsInTheBackgroundGoesOfflineAndItsDisconnectIsPosted() {
        val headset = HeadsetModel("00:11:22:33:44:E1", "Office headset")
        connectHeadsets(headset)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = startToHome(compose)
        until { deviceList.devicesState.value.singleOrNull()?.isOnline == true }
        compose.onNodeWithText("Office headset").assertExists()

        main.moveToState(Lifecycle.State.CREATED)
        settle(compose)
        drop(headset.address)

        until { deviceList.devicesState.value.single().isOnline == false }
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        until { manager.activeNotifications.any { it.notification.extras.getString("android.text") == app.getString(R.string.notification_device_disconnected_description) } }
        assertEquals("Office headset", manager.activeNotifications.single {
            it.notification.extras.getString("android.text") == app.getString(R.string.notification_device_disconnected_description)
        }.notification.extras.getString("android.title"))
    }

    /**
     * Signed in, with the cloud offering a release without a set ID ("1.3": language 1, bluetooth 3) in the language
     * the headset reports (English, 0): home offers it, the user's taps run it to completion, and home then shows the new
     * version.
     */
    @Test
    @Config(qualifiers = "h800dp")
    fun aReleaseWithoutASetIdIsOfferedOnHomeAndRunsToTheNewVersion() {
        CloudStandIn.trustOwnCertificate()
        val config = Gson().fromJson(File("src/main/assets/prod01.json").readText(), CloudConfiguration::class.java)
        val standIn = CloudStandIn(URI(config.endpoint).port, config.iotProvisioningHost.substringAfter(":").toInt()).start()
        try {
            standIn.addRelease("A1F", "1.3", byteArrayOf(1, 2, 3))
            standIn.addUser("bob@example.com", "secret")
            // The headset reports English (0x0E1A) and is ready for an update (0x0818).
            val headset = HeadsetModel("00:11:22:33:44:E3", "Office headset", settings = mapOf(0x0E1A to byteArrayOf(0), 0x0818 to byteArrayOf(1)))
            val connectLater = connectHeadsets()
            phoneReadyForAnUpdate()
            val main = startToHome(compose, signInOnItsPage(standIn, "bob@example.com"))
            connectLater(headset)
            val update = app.getString(R.string.firmware_update_software_update)
            until { shows(update) }
            updateFromHome(main, app.getString(R.string.update))
            headset.firmware = 1 to 3
            drop(headset.address)
            settle(compose)
            reconnect(headset.address)

            until { shows(app.getString(R.string.version, "3.0")) }
            assertEquals(false, shows(update))
        } finally {
            standIn.close()
        }
    }

    /**
     * Signed in through the login route, with the cloud offering the headset's product a release: a headset with a low
     * battery that connects while the app is in the background posts its update and its low battery, under its name,
     * each opening the app with its own state.
     */
    @Test
    fun aHeadsetThatConnectsWhileTheAppIsInTheBackgroundPostsItsUpdateAndItsLowBattery() {
        CloudStandIn.trustOwnCertificate()
        val standIn = CloudStandIn(8480, 8443).start()
        try {
            standIn.addRelease("A1F", "1.3", byteArrayOf(1, 2, 3), setId = "1.3.0.7")
            standIn.grant(standIn.addUser("erin@example.com", "secret"), standIn.addTenant("Globex"), "device_user")
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val connect = connectHeadsets()
            val main = startToHome(compose, signInOnItsPage(standIn, "erin@example.com"))
            main.moveToState(Lifecycle.State.CREATED)
            settle(compose)
            connect(HeadsetModel("00:11:22:33:44:E3", "Office headset", batteryLevel = 1))

            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val posted = { channel: String -> manager.activeNotifications.singleOrNull { it.notification.channelId == channel }?.notification?.extras?.getString("android.title") }
            until { posted("DEVICE_SOFTWARE_UPDATE") != null && posted("LOW_BATTERY") != null }
            assertEquals("Office headset", posted("DEVICE_SOFTWARE_UPDATE"))
            assertEquals("Office headset", posted("LOW_BATTERY"))
            // A tap on each opens MainActivity with its own state, which the in-app banner follows.
            val state = { channel: String -> shadowOf(manager.activeNotifications.single { it.notification.channelId == channel }.notification.contentIntent).savedIntent.getStringExtra("notificationDeviceState") }
            assertEquals("UPDATE_AVAILABLE", state("DEVICE_SOFTWARE_UPDATE"))
            assertEquals("LOW_BATTERY", state("LOW_BATTERY"))
        } finally {
            standIn.close()
        }
    }
}
