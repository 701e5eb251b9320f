/*
 * Robolectric tests open the deviceSettings route for a fake headset whose requests are captured
 * into a shared list. openSettings wires the settings stack by hand (rules, executors,
 * definitions, policies, DFU controller, translator, category loader) and registers the
 * SettingsViewModel provider. It then hosts the main routes and navigates to the settings route.
 * The provider reads that route's arguments from the controller's current entry, so the view model
 * must be created only after that navigation. Tests click through the screen, then check the
 * command bytes the headset heard or the navigator's next request, which they follow on the
 * controller.
 */
package main

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.analytics.DataSharingConsentStore
import app.assets.AssetJsonLoader
import app.auth.AuthStateProvider
import app.cloud.ConnectionStore
import app.cloud.repository.CloudApiClient
import app.cloud.repository.CloudRepository
import app.config.SettingPolicyEntries
import app.device.flow.PrefsRepository
import app.devicesettings2.DeviceExecutorManager
import app.devicesettings2.DeviceSettingsLoader
import app.devicesettings2.DeviceSettingsManifest
import app.devicesettings2.HeadsetInDeviceList
import app.devicesettings2.PolicyManager
import app.devicesettings2.RulesCache
import app.devicesettings2.SettingsApplier
import app.devicesettings2.SettingsUseCase
import app.devicesettings2.headsetInDeviceList
import app.devicesettings2.dfuControllerOver
import app.devicesettings2.iotClientOf
import app.devicesettings2.signedInCloudOfferingAnUpdate
import app.factory.ConfigHolder
import app.image.LocalizedStrings
import app.nav.TopBarController
import app.navigation2.NavRequest
import app.navigation2.NavigationViewModel
import app.navigation4.AppLicensesScreen
import app.navigation4.DefaultSettingsRestoredDialog
import app.navigation4.DeviceSettingsScreen
import app.navigation4.buildRouteUrl
import app.network2.PreferenceRepository
import app.ota.UpdateMapper
import app.persistence2.PolicyRepository
import app.screens.SettingsViewModel
import app.settings2.DeviceLocale
import app.settings2.ResourceHolder
import app.settings2.SettingsTranslator
import app.support.LocaleTags
import app.util.AssetReader
import categories.RetrofitClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.jalbebex.miriza.R
import com.jalbebex.miriza.cloud.client.ServerInstance
import com.jalbebex.miriza.domain.dfu.CanProceedWithDfuUseCase
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import com.jalbebex.miriza.provider.PhoneBatteryStatusProvider
import device.TimeClock
import device.mapper.DeviceInfoMapper
import devicelist.DeviceRegistry
import devicesettings.mapping.SettingItemMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import settings.SettingsUiLoader
import settingsitems.Dropdown
import java.util.Collections
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NamedNavArgument
import androidx.navigation.compose.composable
import app.navigation4.CustomButtonScreen
import app.navigation4.EqualizerScreen
import app.navigation4.FindMyDeviceScreen
import app.navigation4.LaunchFitTestScreen
import app.navigation4.ProductRenameDialog
import app.navigation4.QuickSettingsSelectionScreen
import app.navigation4.QuickStartGuideScreen
import app.navigation4.RemoveDeviceDialog
import javax.inject.Provider
import android.content.Intent
import android.os.BatteryManager
import app.device.status.HeadsetUpdateOffer
import app.navigation4.SoftwareUpdateScreen
import com.jalbebex.miriza.cloud.CloudConfiguration
import java.io.File
import java.net.URI
import java.time.Duration
import stubs.cloud.CloudStandIn

/**
 * The deviceSettings route of MainActivity's graph opened for a connected headset
 * as the device menu opens it: the shipped settings data lists its categories; a toggle and a
 * dropdown write the headset's setting and restore defaults resets it. Each card
 * of the headset's own screens opens its route for the
 * headset. Opened as home's update opens it, the software category's update opens the
 * headset's software update. A language chosen asks first, and its confirm opens that update
 * in the language.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DeviceSettingsRouteTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * SupervisorJob keeps one failing child from cancelling the rest; the scope is cancelled after
     * each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Shared by the view model, the top bar and the tests, which read its requests from navEvents.
     */
    private val navigator = NavigationViewModel(Dispatchers.IO)
    /**
     * The fake headset adds requests from its own threads while awaitCommand reads them; iteration
     * still takes the list's lock.
     */
    private val requests: MutableList<ByteArray> = Collections.synchronizedList(mutableListOf())
    private lateinit var headset: HeadsetInDeviceList
    /**
     * Set only when the provider creates the view model, that is once the settings route composes.
     */
    private lateinit var viewModel: SettingsViewModel
    private lateinit var navController: NavHostController

    @After
    fun stop() {
        ViewModelHostActivity.viewModels.clear()
        scope.cancel()
        runBlocking { headset.client.stopWork() }
        // The in-memory database stays open: the app's scopes over it still read it after the test's end.
    }

    /**
     * Opens the graph and the headset's settings route (with the software category to open, as home's
     * update opens it); the view model reads the route's arguments. [updateOffer]: the cloud's.
     */
    private fun openSettings(address: String, screenStandIns: Boolean = false,
                             expandSoftwareUpdate: Boolean = false, updateOffer: HeadsetUpdateOffer? = null) = runBlocking {
        // The headset's secure Bluetooth is on and its sidetone medium; it is ready for an update (0x0818).
        headset = headsetInDeviceList(address, mapOf(0x0410 to 1.toByte()), mapOf(0x0421 to byteArrayOf(1),
            0x0818 to byteArrayOf(1)), requests, updateOffer = updateOffer)
        // The settings read the headset as it is when they open (its offered languages too), so they open, as from
        // home, once the offer has come.
        if (updateOffer != null) withTimeout(30_000) { headset.deviceList.devicesState.first { it.single().updateData != null } }
        val logger = LogDispatcher(emptySet())
        // Policies are stored in the headset's in-memory database.
        val policies = PolicyRepository(logger, headset.db.settingsDao())
        val rules = RulesCache(headset.jsonLoader, logger, Dispatchers.IO)
        // The executors and the definitions below share one rules cache; SettingsApplier works
        // over the same rules.
        val executors = DeviceExecutorManager(logger, headset.client, ConfigHolder(headset.jsonLoader), rules,
            Dispatchers.Default, headset.deviceList, SettingsApplier(rules))
        val definitions = DeviceSettingsLoader(rules, DeviceInfoMapper(4), UpdateMapper(logger, 1), logger)
        val useCase = SettingsUseCase(executors, DeviceSettingsManifest(definitions), headset.deviceList, definitions)
        val connection = ConnectionStore(app, logger)
        val auth = AuthStateProvider(scope)
        val iot = iotClientOf(app, scope)
        // The policy manager reads the cloud's setting policies through the DEV server instance,
        // using the same auth, connection and executors as the rest of the stack.
        val policyManager = PolicyManager(logger, headset.deviceList, policies,
            CloudRepository(logger, ServerInstance.DEV, CloudApiClient(auth), SettingPolicyEntries()), iot, auth,
            connection, executors, Dispatchers.Default)
        val analytics = AnalyticsEventLogger(FirebaseAnalytics.getInstance(app), MutableStateFlow(CloudEnvironment.PRODUCTION), logger,
            DataSharingConsentStore(PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope), scope), scope)
        // The DFU controller over this headset backs CanProceedWithDfuUseCase, which reads the
        // phone battery too.
        val dfu = dfuControllerOver(headset, analytics, connection, scope)
        val strings = LocalizedStrings(app)
        val translator = SettingsTranslator(logger, AssetReader(app), Dispatchers.IO, LocaleTags, DeviceLocale())
        // Categories come from the shipped settings UI asset, parsed with Gson and mapped through
        // the strings, translator and definitions.
        val categories = RetrofitClient(SettingsUiLoader(AssetJsonLoader(AssetReader(app), Gson()), Dispatchers.IO),
            SettingItemMapper(strings, translator, definitions), translator, ResourceHolder(strings))
        // The same object is passed to the view model in both positions.
        val commands = client.RetrofitClient(useCase, scope, headset.deviceList, analytics)
        // The provider runs when the settings route asks for its view model. By then that route is
        // the current entry, so its ARG_DEVICE_UUID and ARG_SHOULD_EXPAND_SOFTWARE_UPDATE arrive
        // in the SavedStateHandle.
        ViewModelHostActivity.viewModels[SettingsViewModel::class.java] = Provider {
            SettingsViewModel(logger, CanProceedWithDfuUseCase(PhoneBatteryStatusProvider(app), dfu), TimeClock(12), commands, commands,
                DeviceRegistry(headset.deviceList, connection, scope), TimeClock(null, 17), navigator, connection, categories, useCase,
                snackbar.SnackbarManager(), strings, headset.deviceList, policyManager, analytics, SavedStateHandle.createHandle(null, navController.currentBackStackEntry!!.arguments))
                .also { viewModel = it }
        }
        // Robolectric launches only activities its package manager knows.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ViewModelHostActivity::class.java))
        ActivityScenario.launch(ViewModelHostActivity::class.java).onActivity { activity ->
            activity.setContent {
                navController = rememberNavController()
                // The graph starts on another route; the settings route is reached by navigate
                // below, with its arguments.
                NavHost(navController, startDestination = AppLicensesScreen.buildRoute()) {
                    addMainRoutes(this, navController, TopBarController(navigator))
                    // The headset's own screens are their parts': plain destinations stand for them.
                    @Suppress("UNCHECKED_CAST")
                    if (screenStandIns) {
                        listOf(EqualizerScreen, CustomButtonScreen, QuickSettingsSelectionScreen, LaunchFitTestScreen, FindMyDeviceScreen, SoftwareUpdateScreen,
                            QuickStartGuideScreen)
                            .forEach { composable(it.buildRoute(), it.items as List<NamedNavArgument>) {} }
                        listOf(ProductRenameDialog, RemoveDeviceDialog).forEach { composable(it.buildRoute(), it.arguments) {} }
                    }
                }
            }
        }
        // The boolean goes in as the text "true" or "false".
        val args = mapOf("ARG_DEVICE_UUID" to headset.deviceId.uuid, "ARG_SHOULD_EXPAND_SOFTWARE_UPDATE" to "$expandSoftwareUpdate")
        compose.runOnUiThread { navController.navigate(buildRouteUrl(DeviceSettingsScreen.route, args)) }
        // The "Wireless" category appears once the shipped settings data has loaded, which can
        // take up to 30 s.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Wireless").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(DeviceSettingsScreen.buildRoute(), navController.currentDestination?.route)
    }

    /** Waits for the headset to hear the command [id] with [payload]. */
    private fun awaitCommand(id: Int, vararg payload: Byte) {
        // The high byte of id, then its low byte, then the perform-command code, then the payload:
        // id 0x0421 with payload 0 gives 0x04, 0x21, the code, 0x00.
        val expected = byteArrayOf((id shr 8).toByte(), id.toByte(), NornelinMessageType.PERFORM_COMMAND.wireCode.toByte()) + payload
        // Each request's first five bytes are skipped, and the rest must equal the expected bytes
        // exactly.
        compose.waitUntil(10_000) { synchronized(requests) { requests.any { it.copyOfRange(5, it.size).contentEquals(expected) } } }
    }

    @Test
    fun aToggleAndADropdownWriteTheHeadsetsSettingAndRestoreDefaultsResetsIt() {
        openSettings("00:11:22:33:44:E1")
        compose.onNodeWithText("Wireless").performClick()
        // The toggle opens on, since the fake's value is 1.
        compose.onNodeWithText("Secure Bluetooth").assertIsOn()
        compose.onNodeWithText("Sound").performScrollTo().performClick()
        compose.onNodeWithText("Medium").assertExists()

        // Clearing the toggle writes 0 to 0x0421.
        compose.onNodeWithText("Secure Bluetooth").performClick()
        awaitCommand(0x0421, 0)

        compose.onNodeWithText("Sidetone").performClick()
        // High writes 2 to 0x0410.
        compose.onNodeWithText("High").performClick()
        awaitCommand(0x0410, 2)

        compose.onNodeWithText("Reset headset").performScrollTo().performClick()
        compose.onNodeWithText("Restore").performScrollTo().performClick()
        compose.onNodeWithText(app.getString(R.string.reset)).performClick()
        // Restoring sends command 0x0F13 with an empty payload, then the navigator asks for the
        // restored-defaults dialog.
        awaitCommand(0x0F13)
        assertEquals(NavRequest.Route(DefaultSettingsRestoredDialog.route()), runBlocking { withTimeout(5_000) { navigator.navEvents.receive() } })
    }

    @Test
    fun eachOfTheHeadsetsOwnScreensOpensFromItsCard() {
        openSettings("00:11:22:33:44:E3", screenStandIns = true)
        // Set, because the settings route created the view model in openSettings.
        val device = requireNotNull(viewModel.deviceInfoState.value)
        val uuid = device.deviceId.uuid
        val screens = listOf(
            "Equalizer" to EqualizerScreen.buildRoute(),
            app.getString(R.string.custom_button) to CustomButtonScreen.buildRoute(),
            app.getString(R.string.quick_settings_subtitle) to QuickSettingsSelectionScreen.buildRoute(),
            app.getString(R.string.quick_start_guide_title) to QuickStartGuideScreen.buildRoute(),
            app.getString(R.string.find_my_device) to FindMyDeviceScreen.buildRoute(),
            app.getString(R.string.rename) to ProductRenameDialog.buildRoute(),
            app.getString(R.string.talkback_remove_device) to RemoveDeviceDialog.buildRoute(),
        )
        // Cards are clicked in list order, and each route is popped before the next card, so every
        // card is clicked on the settings screen.
        for ((card, route) in screens) {
            compose.onNodeWithText(card).performScrollTo().performClick()
            // The navigator's request, followed as MainActivity's navigation handler follows it.
            val request = runBlocking { withTimeout(5_000) { navigator.navEvents.receive() } } as NavRequest.Route
            compose.runOnUiThread { navController.navigate(request.route) }
            compose.waitForIdle()
            assertEquals(route, navController.currentDestination?.route)
            val arguments = requireNotNull(navController.currentBackStackEntry?.arguments)
            // Find my device and the quick start guide are not checked for the uuid; the quick
            // start guide is checked for the pid instead.
            if (route != FindMyDeviceScreen.buildRoute() && route != QuickStartGuideScreen.buildRoute()) assertEquals(uuid, arguments.getString("ARG_DEVICE_UUID"))
            if (route == QuickStartGuideScreen.buildRoute()) {
                // The pid argument is the device's decimalPidVersion as text.
                assertEquals("${device.decimalPidVersion}", arguments.getString("ARG_DEVICE_PID"))
            }
            if (route == ProductRenameDialog.buildRoute()) assertEquals(device.displayName, arguments.getString("ARG_DEVICE_NAME"))
            compose.runOnUiThread { navController.popBackStack() }
            compose.waitForIdle()
        }
    }

    @Test
    fun homesUpdateOpensTheSoftwareCategoryWhoseUpdateOpensTheHeadsetsSoftwareUpdate() {
        CloudStandIn.trustOwnCertificate()
        val config = Gson().fromJson(File("src/main/assets/dev01.json").readText(), CloudConfiguration::class.java)
        CloudStandIn(URI(config.endpoint).port, config.iotProvisioningHost.substringAfter(":").toInt()).start().use { standIn ->
            val cloud = signedInCloudOfferingAnUpdate(app, standIn)
            // The sticky battery intent reads 80 of 100, that is 80 %, and it is sent before the
            // settings open.
            app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
            // "true" in the expand argument has the software category open without a click.
            openSettings("00:11:22:33:44:E4", screenStandIns = true, expandSoftwareUpdate = true,
                updateOffer = HeadsetUpdateOffer(cloud, UpdateMapper(LogDispatcher(emptySet()), 0)))

            // The software category opens on its own (after its delay on the main looper) and offers the update.
            compose.waitUntil(30_000) {
                // idleFor moves the looper's clock ahead 100 ms per pass, so delayed tasks come
                // due.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.onAllNodesWithText(app.getString(R.string.update)).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithText(app.getString(R.string.update)).performScrollTo().performClick()
            // The checks end on the main looper, which the test thread turns.
            var request: NavRequest? = null
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                // tryReceive never blocks, so each pass idles the looper first and then looks for
                // the request.
                request = navigator.navEvents.tryReceive().getOrNull()
                request != null
            }
            compose.runOnUiThread { navController.navigate((request as NavRequest.Route).route) }
            compose.waitForIdle()
            assertEquals(SoftwareUpdateScreen.buildRoute(), navController.currentDestination?.route)
            val arguments = requireNotNull(navController.currentBackStackEntry?.arguments)
            assertEquals(headset.deviceId.uuid, arguments.getString("ARG_DEVICE_UUID"))
            // The update opens for the main device.
            assertEquals("MAIN_DEVICE", arguments.getString("ARG_DFU_DEVICES"))
        }
    }

    @Test
    fun aLanguageChoiceAsksFirstAndItsConfirmOpensTheHeadsetsUpdateInThatLanguage() {
        CloudStandIn.trustOwnCertificate()
        val config = Gson().fromJson(File("src/main/assets/dev01.json").readText(), CloudConfiguration::class.java)
        CloudStandIn(URI(config.endpoint).port, config.iotProvisioningHost.substringAfter(":").toInt()).start().use { standIn ->
            val cloud = signedInCloudOfferingAnUpdate(app, standIn)
            // The offered release carries the English and German language packs.
            standIn.addRelease("A1F", "1.3", byteArrayOf(1, 2, 3), setId = "1.3.0.7", languageIds = listOf(1033, 1031))
            app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
            openSettings("00:11:22:33:44:E5", screenStandIns = true,
                updateOffer = HeadsetUpdateOffer(cloud, UpdateMapper(LogDispatcher(emptySet()), 0)))
            compose.onNodeWithText("Language").performScrollTo().performClick()
            compose.waitUntil(30_000) {
                shadowOf(Looper.getMainLooper()).idle()
                // The wait also requires the language dropdown "0x1" to have values, since
                // "Deutsch" can only be picked once they are loaded.
                compose.onAllNodesWithText("Headset language").fetchSemanticsNodes().isNotEmpty() &&
                    viewModel.categories.value.flatMap { it.settings }.any { it is Dropdown && it.id == "0x1" && it.possibleValues.isNotEmpty() }
            }
            compose.onNodeWithText("Headset language").performScrollTo().performClick()
            // Choosing a language asks for confirmation before anything is sent.
            compose.onNodeWithText("Deutsch").performClick()

            compose.onNodeWithText(app.getString(R.string.confirm_language_change)).assertExists()
            compose.onNodeWithText(app.getString(R.string.language_start_update_button)).performClick()
            var request: NavRequest? = null
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                request = navigator.navEvents.tryReceive().getOrNull()
                request != null
            }
            compose.runOnUiThread { navController.navigate((request as NavRequest.Route).route) }
            compose.waitForIdle()
            assertEquals(SoftwareUpdateScreen.buildRoute(), navController.currentDestination?.route)
            val arguments = requireNotNull(navController.currentBackStackEntry?.arguments)
            // German's id 1031 reaches the update route as text.
            assertEquals("1031", arguments.getString("ARG_LANGUAGE_ID"))
            assertEquals("MAIN_DEVICE", arguments.getString("ARG_DFU_DEVICES"))
        }
    }
}
