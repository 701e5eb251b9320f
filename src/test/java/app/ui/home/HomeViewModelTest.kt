/*
 * Tests the home screen's DeviceDetailViewModel both on its own and inside a navigation graph
 * hosted by ViewModelHostActivity. Each test builds a fake headset with headsetInDeviceList, wraps
 * its device list in a DeviceRegistry, and waits until the registry lists that one headset as
 * connected before the view model is built through homeOver. ViewModelHostActivity.viewModels is a
 * shared map from view-model class to provider; each UI test fills it before launching the
 * activity and clears it at the end, so a later test never gets a model over an earlier test's
 * registry. Requests go through NavigationViewModel and are either read from its navEvents channel
 * or delivered to a NavHostController by NavigatorEffect in openMainGraph.
 */
package app.ui.home

import android.net.Uri
import android.app.Application
import android.content.ComponentName
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.device2.DeviceDetailViewModel as RemoveDeviceViewModel
import app.devicesettings2.settingsOver
import app.navigation4.DeviceSettingsScreen
import app.navigation4.HomeScreen
import app.navigation4.ProductRenameDialog
import app.navigation4.RemoveDeviceDialog
import app.navigation4.buildRouteUrl
import app.ui.navigation.NavigatorEffect
import com.jalbebex.miriza.R
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import java.util.concurrent.CopyOnWriteArrayList
import main.addMainRoutes
import rename.VolumePresenter
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import app.nav.TopBarController
import javax.inject.Provider
import main.MainNavHost
import main.ViewModelHostActivity
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.analytics.DataSharingConsentStore
import app.auth.AuthStateProvider
import app.cloud.ConnectionStore
import app.cloud.repository.CloudApiClient
import app.cloud.repository.CloudRepository
import app.config.SettingPolicyEntries
import app.device.flow.PrefsRepository
import app.devicesettings2.HeadsetInDeviceList
import app.devicesettings2.PolicyManager
import app.devicesettings2.headsetInDeviceList
import app.devicesettings2.dfuControllerOver
import app.devicesettings2.iotClientOf
import app.devicesettings2.noiseRules
import app.image.LocalizedStrings
import app.navigation2.NavRequest
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import app.persistence2.PolicyRepository
import com.jalbebex.miriza.polydevicequicksettings.storage.db.QuickSettingsDb
import app.support.LocaleTags
import app.settings2.DeviceLocale
import app.settings2.ResourceHolder as SettingsResources
import app.settings2.SettingsTranslator
import app.support.ResourceHolder
import app.util.AssetReader
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalbebex.miriza.cloud.client.ServerInstance
import com.jalbebex.miriza.domain.dfu.CanProceedWithDfuUseCase
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import com.jalbebex.miriza.provider.PhoneBatteryStatusProvider
import com.jalbebex.miriza.ui.composeUI.BottomSheetCardState
import com.jalbebex.miriza.ui.screens.home.support.DeviceSupportMapper
import device.TimeClock
import devicelist.DeviceRegistry
import devicesettings.mapping.SettingItemMapper
import firmware.update.DfuUpdateTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import notifications.NotificationController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import settings.SettingsUiLoader
import android.os.Looper
import com.jalbebex.miriza.ui.screens.settings.settingsui.SettingsUiCategoryDto
import com.jalbebex.miriza.ui.screens.settings.settingsui.SettingsUiCategoryDto.SettingsUiSettingDto
import quicksettings.QuickSetting
import snackbar.SnackbarManager
import tj.QuickSettingsRepository
import ui.state.CaseUpdateState

/**
 * The home: its view model, built as ServiceFactory case 12 builds it, selects the
 * connected headset of the device list, names it, stops searching and lists its case-update card;
 * its software update, asked for with the phone online, opens the headset's settings with the
 * software update section open; the card's quick settings follow their switch. Through the main
 * graph: the card shows the headset's name, status and battery and its menu button opens the
 * headset's settings; the rename dialog gives the headset its new name; the remove dialog, opened from the
 * headset's settings, forgets it and goes home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class HomeViewModelTest {
    /**
     * Robolectric gives each test a fresh application, and JUnit a fresh instance of this class,
     * so these fields are rebuilt for every test.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val logger = LogDispatcher(emptySet())

    // Each test's in-memory database stays open: the app's scopes over it still read it after the test's end.
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Drives the view model without any UI: results are read from its flows, from the tracker and
     * from the navigator's channel.
     */
    @Test
    fun theConnectedHeadsetIsSelectedNamedAndGivenItsCard() = runBlocking {
        val headset = headsetInDeviceList("00:11:22:33:44:E1", emptyMap())
        // No NavHost is attached to this navigator; its requests are read straight from navEvents
        // below.
        val navigator = NavigationViewModel(Dispatchers.IO)
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, logger), CoroutineScope(Dispatchers.IO))
        // homeOver also hands back the DfuUpdateTracker the view model was built on, so the test
        // can watch the tracker's own state.
        val (home, tracker) = homeOver(headset, registry, navigator)
        // Same wait as in every test here: exactly one device, connected, within 30 s.
        val listed = withTimeout(30_000) { registry.devices.first { it.singleOrNull()?.isConnected == true } }.single()

        // first { it != null } skips the initial null and waits until the view model has picked up
        // the listed headset's name, which must equal the registry's display name.
        assertEquals(listed.displayName, withTimeout(30_000) { home.deviceName.first { it != null } })
        // Waits for the search animation flag to turn false; first returns that false value, which
        // is then compared.
        assertEquals(false, withTimeout(30_000) { home.startSearchAnimation.first { !it } })
        // The charge-case update offer is asked for the selected headset; it has no case, so its card stays collapsed.
        assertEquals(mapOf(listed.deviceId.uuid to false), withTimeout(30_000) { tracker.stateFlowReadOnly.first { it.isNotEmpty() } })
        // The card list is keyed by the same uuid; a single card, COLLAPSED, with null as its last
        // field, matches the tracker's false entry for that headset.
        assertEquals(listOf(CaseUpdateState(listed.deviceId.uuid, BottomSheetCardState.COLLAPSED, null)),
            withTimeout(30_000) { home.caseUpdateBottomSheetStates.first { it.isNotEmpty() } })

        // The expected route carries the expand flag and the uuid, the uuid passed through
        // Uri.encode because it is put into a query string.
        home.onSoftwareUpdateClicked(listed.deviceId)
        // receive() takes the next request from the navigator's channel and fails after 10 s if
        // none comes.
        assertEquals(NavRequest.Route("deviceSettings?ARG_SHOULD_EXPAND_SOFTWARE_UPDATE=true&ARG_DEVICE_UUID=${Uri.encode(listed.deviceId.uuid)}"),
            withTimeout(10_000) { navigator.navEvents.receive() })
        headset.client.stopWork()
    }

    /**
     * Hosts the whole MainNavHost rather than the graph built by openMainGraph, so home as the
     * first screen comes from the main graph itself.
     */
    @Test
    fun mainActivitysGraphOpensAtHomeShowingTheConnectedHeadset() = runBlocking {
        val headset = headsetInDeviceList("00:11:22:33:44:E2", emptyMap())
        val navigator = NavigationViewModel(Dispatchers.IO)
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, logger), CoroutineScope(Dispatchers.IO))
        val listed = withTimeout(30_000) { registry.devices.first { it.singleOrNull()?.isConnected == true } }.single()
        // The provider builds a new home view model each time it is asked; it is registered before
        // the launch so the graph's home screen gets a model over this registry and navigator.
        ViewModelHostActivity.viewModels[DeviceDetailViewModel::class.java] = Provider { homeOver(headset, registry, navigator).first }
        // Registered with the package manager so that ActivityScenario can launch it under
        // Robolectric.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ViewModelHostActivity::class.java))
        ActivityScenario.launch(ViewModelHostActivity::class.java).onActivity { activity ->
            activity.setContent { MainNavHost(rememberNavController(), TopBarController(navigator)) }
        }

        // The name only appears once the view model has read the connected headset, so this waits
        // up to 30 s for it.
        compose.waitUntil(30_000) { compose.onAllNodesWithText(listed.displayName).fetchSemanticsNodes().isNotEmpty() }
        // single() throws unless exactly one node reads Connected, so a missing or a doubled
        // indicator both fail the test.
        compose.onAllNodesWithText("Connected").fetchSemanticsNodes().single()
        // Clears the shared providers so that the next test does not build its view model over
        // this test's registry.
        ViewModelHostActivity.viewModels.clear()
        headset.client.stopWork()
    }

    @Test
    fun theHomeCardShowsTheHeadsetsBatteryAndItsSettingsButtonOpensItsSettings() = runBlocking {
        val headset = headsetInDeviceList("00:11:22:33:44:E3", emptyMap())
        val navigator = NavigationViewModel(Dispatchers.IO)
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, logger), CoroutineScope(Dispatchers.IO))
        val listed = withTimeout(30_000) { registry.devices.first { it.singleOrNull()?.isConnected == true } }.single()
        ViewModelHostActivity.viewModels[DeviceDetailViewModel::class.java] = Provider { homeOver(headset, registry, navigator).first }
        // openMainGraph starts at home and returns its controller, so the destination can be
        // checked after the click.
        val navController = openMainGraph(navigator)

        compose.waitUntil(30_000) { compose.onAllNodesWithText(listed.displayName).fetchSemanticsNodes().isNotEmpty() }
        // The card must show the registry's percentage as plain text; when the percentage is null
        // the card is expected to show 0.
        compose.onNodeWithTag("device_page_device_battery_level").assertTextEquals("${listed.hubDeviceBattery.percentage ?: 0}")
        // The settings button is found by its TalkBack description rather than by its test tag.
        compose.onNodeWithContentDescription(app.getString(R.string.talkback_device_settings)).performClick()
        // currentDestination.route is the route pattern from buildRoute, not the filled-in URL;
        // the uuid is checked separately from the entry's arguments.
        compose.waitUntil(10_000) { navController.currentDestination?.route == DeviceSettingsScreen.buildRoute() }
        assertEquals(listed.deviceId.uuid, navController.currentBackStackEntry?.arguments?.getString("ARG_DEVICE_UUID"))
        ViewModelHostActivity.viewModels.clear()
        headset.client.stopWork()
    }

    @Test
    fun theRemoveDialogFromTheHeadsetsSettingsForgetsItAndGoesHome() = runBlocking {
        val headset = headsetInDeviceList("00:11:22:33:44:E4", emptyMap())
        // This navigator is both attached to the graph below and watched by NavigatorEffect in
        // openMainGraph.
        val navigator = NavigationViewModel(Dispatchers.Main)
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, logger), CoroutineScope(Dispatchers.IO))
        // Only the uuid is kept; it keys the remove dialog's saved state and both routes navigated
        // to below.
        val uuid = withTimeout(30_000) { registry.devices.first { it.singleOrNull()?.isConnected == true } }.single().deviceId.uuid
        ViewModelHostActivity.viewModels[DeviceDetailViewModel::class.java] = Provider { homeOver(headset, registry, navigator).first }
        ViewModelHostActivity.viewModels[RemoveDeviceViewModel::class.java] = Provider {
            // The dialog's saved state holds the uuid under ARG_DEVICE_UUID, as the dialog's route
            // supplies it.
            RemoveDeviceViewModel(navigator, registry, SavedStateHandle(mapOf("ARG_DEVICE_UUID" to uuid)), headset.deviceList)
        }
        val navController = openMainGraph(navigator)
        // Opened from the headset's settings, as its remove card opens it; MainActivity attaches the navigator to its graph.
        compose.runOnUiThread {
            navigator.attach(navController)
            // Settings go on the back stack first so that the dialog sits above them; the expand
            // flag is passed as the string false.
            navController.navigate(buildRouteUrl(DeviceSettingsScreen.route, mapOf("ARG_DEVICE_UUID" to uuid, "ARG_SHOULD_EXPAND_SOFTWARE_UPDATE" to "false")))
            // Route arguments are filled into the dialog's route by buildRouteUrl, in the same way
            // as for settings just above.
            navController.navigate(buildRouteUrl(RemoveDeviceDialog.route(), mapOf("ARG_DEVICE_UUID" to uuid)))
        }

        // The confirmation text proves the dialog itself is on screen, not just its route on the
        // back stack.
        compose.onNodeWithText(app.getString(R.string.remove_device_confirmation_description)).assertExists()
        compose.onNodeWithText(app.getString(R.string.ok)).performClick()
        // Confirming must empty the registry's list; this waits up to 30 s for the forgotten
        // headset to drop out.
        withTimeout(30_000) { registry.devices.first { it.isEmpty() } }
        // Home then shows its no-device text, which needs the graph to be back at home.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(app.getString(R.string.no_devices_connected)).fetchSemanticsNodes().isNotEmpty() }
        // The dialog's watch of its headset, which is gone, leaves home where it is.
        Thread.sleep(1_000)
        // After the sleep, waitForIdle lets any navigation still pending run before the
        // destination is checked.
        compose.waitForIdle()
        // The graph must end on home's route pattern, with settings and the dialog gone.
        assertEquals(HomeScreen.buildRoute(), navController.currentDestination?.route)
        ViewModelHostActivity.viewModels.clear()
        headset.client.stopWork()
    }

    @Test
    fun theRenameDialogGivesTheHeadsetItsNewName() = runBlocking {
        // Every request the fake headset receives is added here; a CopyOnWriteArrayList, so the
        // waitUntil polling below can iterate it while requests are still being added.
        val requests = CopyOnWriteArrayList<ByteArray>()
        val headset = headsetInDeviceList("00:11:22:33:44:E5", emptyMap(), requests = requests)
        val navigator = NavigationViewModel(Dispatchers.Main)
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, logger), CoroutineScope(Dispatchers.IO))
        val listed = withTimeout(30_000) { registry.devices.first { it.singleOrNull()?.isConnected == true } }.single()
        // The same name and uuid arguments feed both the dialog's route and the presenter's saved
        // state.
        val args = mapOf("ARG_DEVICE_NAME" to listed.displayName, "ARG_DEVICE_UUID" to listed.deviceId.uuid)
        // The third element of homeOver's triple is the client.RetrofitClient the presenter also
        // takes, so home and the rename dialog share one instance.
        val (home, _, deviceUseCase) = homeOver(headset, registry, navigator)
        ViewModelHostActivity.viewModels[DeviceDetailViewModel::class.java] = Provider { home }
        // VolumePresenter is the view model registered for the rename dialog in this test.
        ViewModelHostActivity.viewModels[VolumePresenter::class.java] = Provider { VolumePresenter(SavedStateHandle(args), deviceUseCase, navigator, headset.deviceList) }
        val navController = openMainGraph(navigator)
        // NavHostController.navigate must be called on the main thread, hence runOnUiThread.
        compose.runOnUiThread { navController.navigate(buildRouteUrl(ProductRenameDialog.route(), args)) }

        // Replaces the field's whole text, so none of the old name is left next to the new one.
        compose.onNodeWithTag("rename_dialog_name_field").performTextReplacement("Desk")
        compose.onNodeWithText(app.getString(R.string.rename)).performClick()
        // The headset's rename command (1071) carries the name as counted UTF-8 text.
        val renamed = listOf(0x04, 0x2F, NornelinMessageType.PERFORM_COMMAND.wireCode.toInt(), 0, 4) + "Desk".map { it.code }
        // Each request's first five bytes are dropped and the rest read as unsigned values; the
        // test passes once one request's remainder equals the expected list exactly, which for
        // Desk ends in 4 followed by the codes of D, e, s and k.
        compose.waitUntil(10_000) { requests.any { request -> request.drop(5).map { it.toInt() and 0xff } == renamed } }
        // The home card then shows the new name.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Desk").fetchSemanticsNodes().isNotEmpty() }
        // The dialog closes back onto home.
        assertEquals(HomeScreen.buildRoute(), navController.currentDestination?.route)
        ViewModelHostActivity.viewModels.clear()
        headset.client.stopWork()
    }

    /**
     * MainActivity's graph at home; the navigator's requests reach it as LauncherActivity hands them
     * to its own graph. deviceSettings' content is its own part's: a plain destination stands for it.
     */
    private fun openMainGraph(navigator: NavigationViewModel): NavHostController {
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ViewModelHostActivity::class.java))
        // Assigned inside setContent, so it only exists after the first composition; lateinit
        // because of that.
        lateinit var navController: NavHostController
        ActivityScenario.launch(ViewModelHostActivity::class.java).onActivity { activity ->
            activity.setContent {
                navController = rememberNavController()
                // Home is the start destination, the same route pattern the tests compare against.
                NavHost(navController, startDestination = HomeScreen.buildRoute()) {
                    addMainRoutes(this, navController, TopBarController(navigator))
                    // The arguments list is cast to the type composable takes; the empty body
                    // draws nothing, so only the route and its arguments matter.
                    @Suppress("UNCHECKED_CAST")
                    composable(DeviceSettingsScreen.buildRoute(), DeviceSettingsScreen.items as List<NamedNavArgument>) {}
                }
                // Every Route request becomes navigate on the controller, and any other request
                // pops the back stack.
                NavigatorEffect(navController, navigator) { controller, request ->
                    if (request is NavRequest.Route) controller.navigate(request.route) else controller.popBackStack()
                }
            }
        }
        // Waits for the first composition, so navController has been assigned before it is
        // returned.
        compose.waitForIdle()
        return navController
    }
}

/** The home's view model over [registry], with each argument built as the graph builds it. */
internal fun homeOver(headset: HeadsetInDeviceList, registry: DeviceRegistry, navigator: NavigationViewModel): Triple<DeviceDetailViewModel, DfuUpdateTracker, client.RetrofitClient> {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val logger = LogDispatcher(emptySet())
    // SupervisorJob, so one failing child coroutine does not cancel the other components that
    // share this scope.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // PreferenceRepository wraps PrefsRepository on the same scope; the consent store and the
    // tracker below both read it.
    val preferences = PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope)
    val analytics = AnalyticsEventLogger(FirebaseAnalytics.getInstance(app), MutableStateFlow(CloudEnvironment.PRODUCTION), logger,
        DataSharingConsentStore(preferences, scope), scope)
    val connection = ConnectionStore(app, logger)
    // No update is offered for the headset.
    val dfu = dfuControllerOver(headset, analytics, connection, scope)
    // The tracker watches the registry and the dfu controller; its state map is what the first
    // test checks.
    val tracker = DfuUpdateTracker(preferences, registry, dfu, Dispatchers.IO, scope)
    // settingsOver yields executors, definitions and settings, used by the policy manager, the
    // setting-item mapper and the settings client below.
    val (executors, definitions, settings) = settingsOver(headset, noiseRules)
    val auth = AuthStateProvider(scope)
    // Uses the DEV server instance, with an API client over the same auth provider the policy
    // manager gets.
    val cloud = CloudRepository(logger, ServerInstance.DEV, CloudApiClient(auth), SettingPolicyEntries())
    val policies = PolicyManager(logger, headset.deviceList, PolicyRepository(logger, headset.db.settingsDao()),
        cloud, iotClientOf(app, scope), auth,
        connection, executors, Dispatchers.Default)
    val strings = LocalizedStrings(app)
    val translator = SettingsTranslator(logger, AssetReader(app), Dispatchers.IO, LocaleTags, DeviceLocale())
    // categories.RetrofitClient and client.RetrofitClient are distinct classes told apart by
    // package; this one takes a settings UI loader over the headset's JSON loader.
    val categories = categories.RetrofitClient(SettingsUiLoader(headset.jsonLoader, Dispatchers.IO),
        SettingItemMapper(strings, translator, definitions), translator, SettingsResources(strings))
    // This one instance is passed twice to the view model and is also returned for the rename
    // dialog's presenter.
    val deviceUseCase = client.RetrofitClient(settings, scope, headset.deviceList, analytics)
    // A new in-memory QuickSettingsDb is built on every call, so quick settings never carry over
    // from one view model to another.
    val home = DeviceDetailViewModel(tracker, navigator, registry, connection, NotificationController(dfu, navigator),
        DeviceSupportMapper(), cloud, analytics, ResourceHolder(strings), QuickSettingsRepository(Room.inMemoryDatabaseBuilder(app, QuickSettingsDb::class.java).build().quickSettingsDao()), categories,
        settings, headset.deviceList, policies, TimeClock(12), registry, SnackbarManager(), deviceUseCase, deviceUseCase,
        TimeClock(12), CanProceedWithDfuUseCase(PhoneBatteryStatusProvider(app), dfu), strings, logger)
    // A triple, so tests can destructure the view model, the tracker and the shared client.
    return Triple(home, tracker, deviceUseCase)
}
