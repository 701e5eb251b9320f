/*
 * Runs MainActivity's navigation graph under Robolectric on view models that each test builds
 * itself. A test puts Providers into ViewModelHostActivity.viewModels, keyed by class, before
 * mainGraphAt or openMainGraph launches the host activity, so the screens get view models wired to
 * the test's own NavigationViewModel, repositories and device registry. The test then checks the
 * text on screen, the controller's current route, the bar entries on TopBarController, or the
 * requests a screen sends down navigator.navEvents.
 */
package main

import android.app.Application
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.core.app.NotificationManagerCompat
import app.auth.AuthStateProvider
import app.lifecycle.ActivityTracker
import app.navigation4.GeneralScreen
import app.navigation4.SyleTiaScreen
import app.settings3.SettingsViewModel
import app.syletia.ui.OnboardImages
import app.syletia.ui.SyleTiaViewModel as TutorialViewModel
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import notifications.NotificationsManager
import snackbar.SnackbarManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.analytics.AnalyticsEventLogger
import app.analytics.DataSharingConsentStore
import app.cloud.ConnectionStore
import app.cloud.OnboardConfigFinder
import app.device.flow.PrefsRepository
import app.devicesettings2.headsetInDeviceList
import app.flow3.OnboardingPids
import app.image.LocalizedStrings
import app.lambdas.SyleTiaViewModel
import app.navigation2.NavRequest
import app.navigation4.PrivacyScreen
import app.navigation4.HomeDrawerScreen
import app.navigation4.SupportScreen
import app.navigation4.SyleTiaWelcomeScreen
import app.navigation4.buildRouteUrl
import app.navigation4.createDevicePidAndTutorialArgsMap
import app.support2.HeadsetStatusViewModel
import app.ui.guide.QuickStartGuideViewModel
import device.mapper.DeviceInfoMapper
import app.support2.SupportViewModel
import app.util.AssetReader
import com.google.firebase.analytics.FirebaseAnalytics
import device.TimeClock
import devicelist.DeviceRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import app.nav.IconType
import app.nav.TopBarController
import app.navigation2.NavigationViewModel
import app.settings3.NavigationViewModel as DrawerViewModel
import app.navigation4.AppLicensesScreen
import app.navigation4.ColorThemeScreen
import app.network2.PreferenceRepository
import app.settings3.ThemeViewModel
import com.jalbebex.miriza.R
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** MainActivity's graph: a navigation4 route opens with its content, which sets the route's top bar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainNavHostTest {
    /**
     * An empty rule sets no content and launches no activity: mainGraphAt launches
     * ViewModelHostActivity itself, and the rule only finds nodes, clicks them and waits for idle.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * viewModels is reached through the class, not an instance, so it outlives each test; clearing
     * it keeps one test's Providers from serving the next test's graph.
     */
    @After
    fun clearTheViewModels() = ViewModelHostActivity.viewModels.clear()

    @Test
    fun theColourThemeRouteOpensItsScreenThroughTheGraph() {
        val scope = CoroutineScope(Dispatchers.IO)
        val navigator = NavigationViewModel(Dispatchers.IO)
        val topBar = TopBarController(navigator)
        ViewModelHostActivity.viewModels[ThemeViewModel::class.java] = Provider {
            ThemeViewModel(PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope), navigator, Dispatchers.IO)
        }
        val navController = mainGraphAt(compose, topBar, ColorThemeScreen.buildRoute())

        compose.onNodeWithText(app.getString(R.string.dark_theme)).assertExists()
        assertEquals(ColorThemeScreen.buildRoute(), navController.currentDestination?.route)
        // The screen's content writes an entry under its route into topBarState; only the entry's
        // type is checked, not which icon it holds.
        assertTrue(topBar.topBarState.value[ColorThemeScreen.route] is IconType)
    }

    @Test
    fun theLicencesRouteListsTheAppsLibraries() {
        val navigator = NavigationViewModel(Dispatchers.IO)
        val navController = openGraph(navigator, AppLicensesScreen.buildRoute())

        // Waits up to 5 s for the first library name to reach the semantics tree, then expects a
        // second name at once with no further wait.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Gson").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Apollo Kotlin").assertExists()
        assertEquals(AppLicensesScreen.buildRoute(), navController.currentDestination?.route)
    }

    private fun openGraph(navigator: NavigationViewModel, startRoute: String) = mainGraphAt(compose, TopBarController(navigator), startRoute)

    @Test
    fun aDrawerItemOpensItsSettingsScreen() {
        val scope = CoroutineScope(Dispatchers.IO)
        val navigator = NavigationViewModel(Dispatchers.IO)
        // DrawerViewModel is the settings3 NavigationViewModel under an alias, a different class
        // from the navigation2 navigator it is given; ThemeViewModel is registered too because the
        // click ends on the colour theme screen.
        ViewModelHostActivity.viewModels[DrawerViewModel::class.java] = Provider {
            DrawerViewModel(TimeClock(0), ConnectionStore(app, LogDispatcher(emptySet())), navigator)
        }
        ViewModelHostActivity.viewModels[ThemeViewModel::class.java] = Provider {
            ThemeViewModel(PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope), navigator, Dispatchers.IO)
        }
        // The graph starts at the drawer route, so the later route check passes only if the item's
        // click moves the controller.
        val navController = openGraph(navigator, HomeDrawerScreen.buildRoute())

        compose.onNodeWithText(app.getString(R.string.main_menu_color_theme)).performClick()

        compose.onNodeWithText(app.getString(R.string.dark_theme)).assertExists()
        assertEquals(ColorThemeScreen.buildRoute(), navController.currentDestination?.route)
    }

    @Test
    fun supportsDeviceHelpListsTheConnectedHeadset() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO)
        val logger = LogDispatcher(emptySet())
        // headsetInDeviceList gives a headset with its own device list, client and database; the
        // registry watches that list through a ConnectionStore.
        val headset = headsetInDeviceList("00:11:22:33:44:D5", emptyMap())
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, logger), scope)
        // Blocks up to 30 s until any device reports connected, so the support screens have a
        // connected headset to show; on timeout withTimeout throws and the test fails.
        withTimeout(30_000) { registry.devices.first { devices -> devices.any { it.isConnected } } }
        val navigator = NavigationViewModel(Dispatchers.IO)
        val prefs = PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope)
        val analytics = AnalyticsEventLogger(FirebaseAnalytics.getInstance(app), MutableStateFlow(CloudEnvironment.PRODUCTION), logger, DataSharingConsentStore(prefs, scope), scope)
        ViewModelHostActivity.viewModels[SupportViewModel::class.java] = Provider {
            SupportViewModel(prefs, LocalizedStrings(app), registry, analytics, navigator, null, null, null)
        }
        ViewModelHostActivity.viewModels[HeadsetStatusViewModel::class.java] = Provider { HeadsetStatusViewModel(analytics, navigator, registry) }
        val navController = openGraph(navigator, SupportScreen.buildRoute())

        compose.onNodeWithText(app.getString(R.string.device)).performClick()

        // The expected name comes from the registry itself, the first connected device's
        // displayName, so no fixed device name is needed.
        val name = registry.devices.value.first { it.isConnected }.displayName
        compose.onNodeWithText(name).assertExists()
        assertEquals("polySupportDevices", navController.currentDestination?.route)
        headset.client.stopWork()
        headset.db.close()
    }

    @Test
    fun theTutorialWelcomeShowsTheDevicesOnboardingAndOpensTheTutorial() = runBlocking {
        val logger = LogDispatcher(emptySet())
        val navigator = NavigationViewModel(Dispatchers.IO)
        // One args map feeds both the SavedStateHandle and the route URL, so the view model and
        // the opened route see the same guide link and numbers.
        val args = createDevicePidAndTutorialArgsMap("https://localhost/guide", 370, 370)
        ViewModelHostActivity.viewModels[SyleTiaViewModel::class.java] = Provider {
            SyleTiaViewModel(OnboardingPids(logger, AssetReader(app), OnboardConfigFinder(AssetReader(app), logger)), TimeClock(0), navigator, SavedStateHandle(args))
        }
        // openMainGraph first starts at the licences route, then navigates on the UI thread to the
        // URL built from the screen name and args, and waits for idle.
        val navController = openMainGraph(compose, navigator, SyleTiaWelcomeScreen.name, args)

        compose.onNodeWithText("Get to know your headset.").assertExists()
        compose.onNodeWithText(app.getString(R.string.next)).performClick()

        // The request Next sends is read straight off navEvents within 5 s: a Route for the
        // tutorial built from the same args, while the controller still shows the welcome route.
        assertEquals(NavRequest.Route(buildRouteUrl("syleTia", args)), withTimeout(5_000) { navigator.navEvents.receive() })
        assertEquals(SyleTiaWelcomeScreen.buildRoute(), navController.currentDestination?.route)
    }

    @Test
    fun theQuickStartGuidePagesThroughTheDevicesGuide() {
        val navigator = NavigationViewModel(Dispatchers.IO)
        val args = mapOf("ARG_DEVICE_PID" to "1224")
        ViewModelHostActivity.viewModels[QuickStartGuideViewModel::class.java] = Provider {
            QuickStartGuideViewModel(SavedStateHandle(args), DeviceInfoMapper(0), navigator, LocalizedStrings(app))
        }
        val navController = openMainGraph(compose, navigator, "quickStartGuide", args)

        compose.onNodeWithText(app.getString(R.string.quick_start_guide_intro_description)).assertExists()
        // Each Next advances the page counter: the intro is followed by "1 / 6", then "2 / 6"; the
        // second check waits for idle first.
        compose.onNodeWithText(app.getString(R.string.next)).performClick()
        compose.onNodeWithText("1 / 6").assertExists()
        compose.onNodeWithText(app.getString(R.string.next)).performClick()
        compose.waitForIdle()
        compose.onNodeWithText("2 / 6").assertExists()
    }

    @Test
    fun aGeneralSettingsToggleIsStored() = runBlocking {
        // SupervisorJob keeps one failed child from cancelling the scope that the repositories,
        // sign-in chain and view model share; the scope is cancelled at the end.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val logger = LogDispatcher(emptySet())
        val prefs = PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope)
        val auth = AuthStateProvider(scope)
        val connection = ConnectionStore(app, logger)
        // signInChain builds the tenant and sign-in managers on this test's auth, prefs, scope and
        // connection, so SettingsViewModel works over the same stores the test reads back.
        val (tenants, login) = signInChain(logger, auth, prefs, ActivityTracker(), scope, connection)
        val analytics = AnalyticsEventLogger(FirebaseAnalytics.getInstance(app), MutableStateFlow(CloudEnvironment.PRODUCTION), logger, DataSharingConsentStore(prefs, scope), scope)
        val navigator = NavigationViewModel(Dispatchers.IO)
        ViewModelHostActivity.viewModels[SettingsViewModel::class.java] = Provider {
            SettingsViewModel(logger, tenants, prefs, NotificationsManager(NotificationManagerCompat.from(app)), LocalizedStrings(app), analytics,
                connection, LocalizedStrings(app), Dispatchers.IO, scope, navigator, login, SnackbarManager())
        }
        openGraph(navigator, GeneralScreen.buildRoute())
        val charging = app.getString(R.string.device_charging)
        // Waits up to 15 s for the charging row to appear, then expects its toggle on before the
        // click.
        compose.waitUntil(15_000) { compose.onAllNodesWithText(charging).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(charging).assertIsOn()

        // the toggle sits below the account and about rows
        compose.onNodeWithText(charging).performScrollTo().performClick()

        // the main looper runs while the toggle's write is awaited: an edit started there may be ahead of it
        compose.waitUntil(30_000) { runBlocking { prefs.observeBooleans(listOf("notificationDeviceChargingId")).first() }["notificationDeviceChargingId"] == false }
        // The stored flag is polled through observeBooleans until it reads false, for up to 30 s;
        // idling afterwards lets pending UI work finish before the toggle is checked off.
        compose.waitForIdle()
        compose.onNodeWithText(charging).assertIsOff()

        // The privacy category has its own screen: its route is asked for.
        compose.onNodeWithText(app.getString(R.string.privacy_policy)).performScrollTo().performClick()
        // The cast throws ClassCastException if the first request is any other kind, and
        // withTimeout fails the test if none comes within 5 s.
        assertEquals(PrivacyScreen.buildRoute(), (withTimeout(5_000) { navigator.navEvents.receive() } as NavRequest.Route).route)
        scope.cancel()
    }

    @Test
    fun theTutorialPagesThroughTheDevicesChaptersAndSlides() = runBlocking {
        val logger = LogDispatcher(emptySet())
        val headset = headsetInDeviceList("00:11:22:33:44:D6", emptyMap())
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, logger), CoroutineScope(Dispatchers.IO))
        withTimeout(30_000) { registry.devices.first { devices -> devices.any { it.isConnected } } }
        val navigator = NavigationViewModel(Dispatchers.IO)
        val args = createDevicePidAndTutorialArgsMap("https://localhost/guide", 370, 370)
        val configs = OnboardingPids(logger, AssetReader(app), OnboardConfigFinder(AssetReader(app), logger))
        // Set when the graph asks the Provider for the view model, so the test can read its state;
        // reading it before then throws UninitializedPropertyAccessException.
        lateinit var tutorial: TutorialViewModel
        ViewModelHostActivity.viewModels[TutorialViewModel::class.java] = Provider {
            TutorialViewModel(registry, configs, registry, TimeClock(0), navigator, SavedStateHandle(args)).also { tutorial = it }
        }
        val navController = openMainGraph(compose, navigator, SyleTiaScreen.name, args)

        compose.onNodeWithText("Pair your headset").assertExists()
        // The view model maps each pager page index, 0 to 2, to an image set from OnboardImages;
        // the whole map is compared.
        assertEquals(mapOf(0 to OnboardImages.voyager60Images, 1 to OnboardImages.voyager605Images, 2 to OnboardImages.voyager602Images),
            tutorial.selectedIndexState.value.imageForOnboardingPagerPage)
        compose.onNodeWithText(app.getString(R.string.next)).performClick()
        // The counter reads "2 / 3" after one Next; the second Next reaches the last slide, whose
        // button is Done.
        compose.onNodeWithText("2 / 3").assertExists()
        compose.onNodeWithText(app.getString(R.string.next)).performClick()
        compose.onNodeWithText("You are ready").assertExists()
        compose.onNodeWithText(app.getString(R.string.done)).performClick()

        // Done is checked by the request it sends: NavRequest.Back, read off navEvents within 5 s.
        assertEquals(NavRequest.Back, withTimeout(5_000) { navigator.navEvents.receive() })
        headset.client.stopWork()
        headset.db.close()
    }
}
