/*
 * Two Robolectric Compose tests launch ViewModelHostActivity with the main navigation graph at the
 * home drawer and open the find-my-device route from the drawer item. mainGraphAtTheDrawer builds
 * FindMyDeviceController, DeviceRegistry, a Room location database, the geocoder and analytics
 * around a test headset. It then registers providers for FindMyDeviceViewModel and the drawer's
 * view model in the activity's static map and returns what the tests inspect. One test grants
 * location, feeds a GPS fix and checks the stored location, the geocoded text and the play command
 * sent to the headset. The other walks the three permission and location-settings dialogs, and
 * each test clears the provider map and stops the headset's client at its end.
 */
package devicesettings

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.analytics.DataSharingConsentStore
import app.auth.util.ServiceWrapper
import app.bluetooth.BluetoothManagerHolder
import app.bluetooth.HeadsetAudioRouter
import app.cloud.ConnectionStore
import app.database.DeviceLocationRepository
import app.device.flow.PrefsRepository
import app.devicesettings2.HeadsetInDeviceList
import app.devicesettings2.headsetInDeviceList
import app.image.LocalizedStrings
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import app.playback.FindMyDeviceController
import app.playback.ToneController
import app.support.ResourceHolder
import android.bluetooth.BluetoothManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalbebex.miriza.findmydevice.store.DeviceLocationDatabase
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import devicelist.DeviceRegistry
import headset.findmydevice.FmdDeviceMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import location.LocationSource
import location.LocationTracker
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothProfile
import android.content.ComponentName
import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import app.nav.TopBarController
import app.navigation4.HomeDrawerScreen
import app.settings3.NavigationViewModel as DrawerViewModel
import device.TimeClock
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import main.ViewModelHostActivity
import main.addMainRoutes
import org.junit.Rule
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * Find My Device, opened from the drawer through the main graph's findMyDevice route: with
 * the phone's location known, a connected headset is stored as seen there and shown with the street
 * near that place; its play button sends the headset the SDK's find-my-device command.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FindMyDeviceViewModelTest {
    /**
     * The compose rule is empty because ActivityScenario launches the activity and its content is
     * set in onActivity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The main graph at the drawer, whose find-my-device route shows [headset] over the app's classes. */
    private class Route(val controller: FindMyDeviceController, val registry: DeviceRegistry, val locations: DeviceLocationDatabase,
        val scenario: ActivityScenario<ViewModelHostActivity>, val navController: () -> NavHostController)

    private fun mainGraphAtTheDrawer(headset: HeadsetInDeviceList): Route {
        val logger = LogDispatcher(emptySet())
        val scope = CoroutineScope(Dispatchers.IO)
        // The registry is built over the test headset's device list, so the route lists that
        // headset.
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, logger), scope)
        val bluetoothManager = app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // The headset is the phone's bonded A2DP output, so the tone can play on it.
        shadowOf(bluetoothManager.adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp::class.java))
        // The bonded device's address matches the one the first test gives its headset.
        shadowOf(bluetoothManager.adapter).setBondedDevices(setOf(bluetoothManager.adapter.getRemoteDevice("00:11:22:33:44:F1")))
        // A single Bluetooth A2DP output device gives the audio routing an output to find.
        shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build()))
        // allowMainThreadQueries lets queries run on the main thread; each test closes the
        // database at its end.
        val locations = Room.inMemoryDatabaseBuilder(app, DeviceLocationDatabase::class.java).allowMainThreadQueries().build()
        // The controller is given each collaborator directly, including a repository over the
        // in-memory DAO, a tone controller on Dispatchers.Unconfined and the headset's client
        // inside a ServiceWrapper.
        val controller = FindMyDeviceController(LocationSource(app, scope), LocationTracker(app, scope, logger), scope, headset.deviceList,
            DeviceLocationRepository(locations.deviceLocationDao(), Dispatchers.IO),
            ToneController(logger, app, HeadsetAudioRouter(logger, app, bluetoothManager, BluetoothManagerHolder(bluetoothManager)), Dispatchers.Unconfined),
            ServiceWrapper(headset.client, 16), logger)
        val consent = DataSharingConsentStore(PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope), scope)
        val analytics = AnalyticsEventLogger(FirebaseAnalytics.getInstance(app), MutableStateFlow(CloudEnvironment.PRODUCTION), logger, consent, scope)
        val strings = LocalizedStrings(app)
        val services = GeocoderServices(app, Dispatchers.Main, logger)
        // The shadow geocoder returns this single address whatever the coordinates, so the street
        // text and locality that the first test waits for come from it.
        shadowOf(services.geocoder).setFromLocation(listOf(Address(Locale.US).apply {
            thoroughfare = "Main Street"; featureName = "12"; locality = "Springfield"; setAddressLine(0, "12 Main Street, Springfield")
        }))
        // One NavigationViewModel is shared by the find-my-device view model, the drawer's view
        // model and the top bar.
        val navigator = NavigationViewModel(Dispatchers.IO)
        // ViewModelHostActivity takes its view models from this static map keyed by class; each
        // Provider builds a new instance per call, and the map outlives the activity, so the tests
        // clear it at their end.
        ViewModelHostActivity.viewModels[FindMyDeviceViewModel::class.java] = Provider {
            FindMyDeviceViewModel(controller, registry, ResourceHolder(strings), SavedStateHandle(),
                strings, services, navigator, FmdDeviceMapper(strings), analytics, headset.deviceList)
        }
        ViewModelHostActivity.viewModels[DrawerViewModel::class.java] = Provider { DrawerViewModel(TimeClock(0), ConnectionStore(app, logger), navigator) }
        // Registering the activity with the shadow package manager lets ActivityScenario resolve
        // and launch it.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ViewModelHostActivity::class.java))
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Location starts enabled; the second test turns it off to reach the turn-on dialog.
        shadowOf(locationManager).setLocationEnabled(true)
        // lateinit because the controller is created only inside setContent; Route reads it
        // through a lambda, so callers see it once composition has run.
        lateinit var navController: NavHostController
        val scenario = ActivityScenario.launch(ViewModelHostActivity::class.java).onActivity { activity ->
            activity.setContent {
                navController = rememberNavController()
                // The graph starts at the home drawer, whose find-my-device item the tests click;
                // addMainRoutes adds the main graph's routes to it.
                NavHost(navController, startDestination = HomeDrawerScreen.buildRoute()) { addMainRoutes(this, navController, TopBarController(navigator)) }
            }
        }
        return Route(controller, registry, locations, scenario) { navController }
    }

    @Test
    fun theRouteShowsAConnectedHeadsetWhereThePhoneIsWithTheAddressNearItAndPlaysItsTone() = runBlocking {
        // Both location permissions are granted first, so opening the route shows none of the
        // dialogs that the second test goes through.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A CopyOnWriteArrayList, because requests are added as the headset receives them while
        // the test thread reads the list.
        val requests = CopyOnWriteArrayList<ByteArray>()
        val headset = headsetInDeviceList("00:11:22:33:44:F1", emptyMap(), requests = requests)
        // The genes of the single device in the list identify the headset's stored location later.
        val genes = headset.deviceList.devicesState.value.single().genes
        val (controller, registry, locations) = mainGraphAtTheDrawer(headset).let { Triple(it.controller, it.registry, it.locations) }
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The drawer's item opens the route, which starts the phone's location updates; a GPS fix
        // arrives, and the connected headset listed is selected.
        compose.onNodeWithText(app.getString(com.jalbebex.miriza.R.string.main_menu_find_my_device)).performClick()
        compose.waitForIdle()
        // Latitude 47.6 from this fix is what the stored location must carry.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.6; longitude = -122.3 })
        // The display name the registry holds for the headset's UUID is the text the route must
        // show before it can be clicked.
        val name = registry.findDevice(headset.deviceId.uuid)!!.displayName
        compose.waitUntil(10_000) { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(name).performClick()
        // Waits up to 10 s for the geocoded street text, which follows the selection of the
        // headset.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Near 12 Main Street").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Springfield").assertExists()
        compose.onNodeWithText(app.getString(com.jalbebex.miriza.R.string.connected)).assertExists()
        // Stored where the phone is, as where the headset was last seen.
        assertEquals(47.6, controller.deviceLocationFlow.first().single { it.genes == genes }.geoLocation.latitude, 1e-9)

        // Play: the headset's LED alert, command 2056 (0x0808) on.
        compose.onNodeWithText(app.getString(com.jalbebex.miriza.R.string.play_button_description)).performClick()
        compose.waitUntil(10_000) {
            // A request matches when it has at least nine bytes, indexes 5 and 6 both hold 8,
            // index 7 is the PERFORM_COMMAND wire code and index 8 is 1; the earlier bytes are not
            // checked.
            requests.any { it.size > 8 && it[5].toInt() == 8 && it[6].toInt() == 8 && it[7] == NornelinMessageType.PERFORM_COMMAND.wireCode.toByte() && it[8].toInt() == 1 }
        }
        ViewModelHostActivity.viewModels.clear()
        headset.client.stopWork()
        locations.close()
    }

    @Test
    fun withoutLocationTheRouteOpensTheDialogThatLeadsToIt() = runBlocking {
        // This headset records no requests, and no location permission is granted at first.
        val headset = headsetInDeviceList("00:11:22:33:44:F2", emptyMap())
        val route = mainGraphAtTheDrawer(headset)
        val findMyDevice = app.getString(com.jalbebex.miriza.R.string.main_menu_find_my_device)
        // reopen pops back to the drawer on the UI thread, keeping the drawer itself, then clicks
        // its item again, so each dialog comes from a fresh entry into the route.
        val reopen = {
            compose.runOnUiThread { route.navController().popBackStack(HomeDrawerScreen.buildRoute(), false) }
            compose.onNodeWithText(findMyDevice).performClick()
        }
        // Drains, through nextStartedActivity until it returns null, every activity started since
        // the last drain and returns their actions; each call consumes what it reads.
        val started = { generateSequence { shadowOf(app).nextStartedActivity }.map { it.action }.toList() }

        // Never asked: the usage explanation, whose OK asks for precise location.
        compose.onNodeWithText(findMyDevice).performClick()
        compose.onNodeWithText(app.getString(com.jalbebex.miriza.R.string.location_usage_explanation)).assertExists()
        compose.onNodeWithText(app.getString(com.jalbebex.miriza.R.string.ok)).performClick()
        compose.waitForIdle()
        // Only ACCESS_FINE_LOCATION is requested, as recorded on the activity's shadow.
        route.scenario.onActivity { assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(it).lastRequestedPermission.requestedPermissions.toList()) }
        // Refused once: the enable-location dialog, which opens the app's settings.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        reopen()
        compose.onNodeWithText(app.getString(com.jalbebex.miriza.R.string.enable_location_positive_button)).performClick()
        // The positive button starts the app details settings screen, found among the actions
        // drained since the test began.
        assertTrue(Settings.ACTION_APPLICATION_DETAILS_SETTINGS in started())
        // Allowed with location off: the turn-on dialog, which opens the location settings.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Both permissions are now granted, so the disabled location setting alone selects the
        // dialog.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        reopen()
        compose.onNodeWithText(app.getString(com.jalbebex.miriza.R.string.turn_on_location_positive_button)).performClick()
        assertTrue(Settings.ACTION_LOCATION_SOURCE_SETTINGS in started())
        ViewModelHostActivity.viewModels.clear()
        headset.client.stopWork()
        route.locations.close()
    }
}
