/*
 * Robolectric tests drive the app's screens in two ways. openInMain launches MainActivity, marks
 * onboarding done and navigates MainActivity's own controller to a route. openGraph hosts the main
 * routes in ViewModelHostActivity, using view model providers that the test registers first. Each
 * test then checks one of these: the destination's route, the url loaded by the single web view,
 * the nodes on screen, or the next NavRequest the NavigationViewModel emits. Every launched
 * scenario is kept in a list and closed after each test, and the registered providers are cleared
 * so one test's view models never reach the next.
 */
package main

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.launch
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import java.io.File
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.SavedStateHandle
import app.cloud.OnboardConfigFinder
import app.flow3.OnboardingPids
import app.navigation4.AppLicensesScreen
import app.navigation4.LegacyQuickStartGuideScreen
import app.navigation4.SupportScreen
import app.navigation4.SyleTiaWelcomeScreen
import app.navigation4.buildRouteUrl
import app.navigation4.createDevicePidAndTutorialArgsMap
import app.util.AssetReader
import devicelist.HubDevice
import quickguide.BatteryPresenter
import app.analytics.AnalyticsEventLogger
import app.bluetooth3.BluetoothPermissions
import app.analytics.DataSharingConsentStore
import app.cloud.ConnectionStore
import app.device.flow.PrefsRepository
import app.devicesettings2.headsetInDeviceList
import app.nav.TopBarController
import app.navigation2.NavRequest
import app.navigation2.NavigationViewModel
import app.navigation4.FeatureNotAvailableNoInternetDialog
import app.navigation4.GeneralScreen
import app.navigation4.HealthWellnessScreen
import app.navigation4.PrivacyScreen
import app.navigation4.UserGuidesScreen
import app.navigation4.buildWebViewRoute
import app.network2.PreferenceRepository
import app.support2.HeadsetStatusViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalbebex.miriza.LensApp
import com.jalbebex.miriza.LensTestApp
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import com.jalbebex.miriza.ui.MainActivity
import com.jalbebex.miriza.ui.screens.EnabledState
import devicelist.DeviceRegistry
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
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
import stubs.cloud.CloudStandIn
import java.net.URI
import app.config.toConfiguration
import com.jalbebex.miriza.cloud.client.ServerInstance

/** The app's pages, guides and tutorials open from MainActivity's graph with their content; support shares the logs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class)
class AppScreensTest {
    /**
     * The rule launches no activity of its own: each test launches one through ActivityScenario,
     * and the rule finds the Compose content of that activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so every use reads the application context again; it is read as LensApp, so the
     * Config's application must be one.
     */
    private val app get() = ApplicationProvider.getApplicationContext<LensApp>()

    /**
     * Every scenario a test launches is added here so that closeTheActivities can close it,
     * including those opened by the helpers.
     */
    private val scenarios = mutableListOf<ActivityScenario<*>>()

    @After
    fun closeTheActivities() {
        scenarios.forEach { it.close() }
        // The providers live on ViewModelHostActivity rather than on this test, so they outlive it
        // unless they are cleared here.
        ViewModelHostActivity.viewModels.clear()
    }

    /**
     * Depth first over the view tree. The WebView case comes before the ViewGroup case because a
     * WebView is also a ViewGroup; without that order it would be walked as a plain group and
     * never collected.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens [route] in MainActivity's graph; gives the route opened and the url its web view loaded. */
    private fun openInMain(route: String): Pair<String?, String?> {
        // The Bluetooth permissions are granted before launch, so MainActivity starts with them
        // already held.
        shadowOf(app).grantPermissions(*BluetoothPermissions.permissions.toTypedArray())
        // Onboarding done, else MainActivity returns to the launcher on resume; the main looper runs
        // meanwhile, as an edit the app started there is ahead of this one.
        val write = CoroutineScope(Dispatchers.IO).launch {
            PrefsRepository(app, Dispatchers.IO, CoroutineScope(Dispatchers.IO)).putValue(PrefsRepository.SHOW_ONBOARD_KEY, false)
        }
        // A 30 second deadline for the onboarding write; the loop below turns the main looper in
        // 10 ms steps until the write completes or the deadline passes.
        val end = System.currentTimeMillis() + 30_000
        while (!write.isCompleted && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        lateinit var main: MainActivity
        // onActivity runs before launch returns, so main is set by the next line.
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { main = it }
        compose.waitForIdle()
        // The NavController is driven on the UI thread, and waitForIdle lets the new destination
        // compose before it is read.
        compose.runOnUiThread { main.navController.navigate(route) }
        compose.waitForIdle()
        // singleOrNull gives null when the screen has no web view or has more than one, and the
        // url is then null too.
        val loaded = webViews(main.window.decorView).singleOrNull()?.let { shadowOf(it).lastLoadedUrl }
        // The destination's route is its pattern with placeholders, not the filled url; the pdf
        // test below compares against exactly such a pattern.
        return main.navController.currentDestination?.route to loaded
    }

    @Test
    fun privacyShowsThePrivacyPolicy() {
        val (route, loaded) = openInMain(PrivacyScreen.buildRoute())

        assertEquals(PrivacyScreen.buildRoute(), route)
        // The web view must have loaded the resource's url unchanged.
        assertEquals(app.getString(R.string.privacy_url), loaded)
    }

    @Test
    fun healthAndWellnessShowsItsPage() {
        val (route, loaded) = openInMain(HealthWellnessScreen.buildRoute())

        assertEquals(HealthWellnessScreen.buildRoute(), route)
        assertEquals(app.getString(R.string.health_and_wellness_url), loaded)
    }

    @Test
    fun aPdfGuideOpensInTheDocumentViewer() {
        val guide = "http://localhost:8080/guides/headset.pdf"
        // buildWebViewRoute picks the pdf viewer destination for this url, as the route asserted
        // below shows.
        val (route, loaded) = openInMain(buildWebViewRoute(guide))

        assertEquals("pdfWebView?ARG_WEB_VIEW_URL_ID={ARG_WEB_VIEW_URL_ID}", route)
        assertEquals(app.getString(R.string.document_viewer_url) + "http%3A%2F%2Flocalhost%3A8080%2Fguides%2Fheadset.pdf", loaded)
    }

    /** The user guides route over a registry holding one headset, answering [pid] as its product id. */
    private suspend fun openUserGuides(address: String, pid: ByteArray = byteArrayOf(0x0A, 0x1F), test: suspend NavHostController.(HubDevice, NavigationViewModel) -> Unit) {
        val scope = CoroutineScope(Dispatchers.IO)
        val logger = LogDispatcher(emptySet())
        // The fake headset answers pid under key 0x0A02, and it has no settings values.
        val headset = headsetInDeviceList(address, emptyMap(), mapOf(0x0A02 to pid))
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, logger), scope)
        // Waits up to 30 s for the registry to list a connected device, then takes the first
        // connected one. If none connects in time, withTimeout throws and the test fails.
        val device = withTimeout(30_000) { registry.devices.first { devices -> devices.any { it.isConnected } } }.first { it.isConnected }
        val navigator = NavigationViewModel(Dispatchers.IO)
        val prefs = PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope)
        val analytics = AnalyticsEventLogger(FirebaseAnalytics.getInstance(app), MutableStateFlow(CloudEnvironment.PRODUCTION), logger, DataSharingConsentStore(prefs, scope), scope)
        // Registered before the graph opens, so the guides screen's HeadsetStatusViewModel shares
        // this navigator and registry; a click's request then arrives on navigator.navEvents.
        ViewModelHostActivity.viewModels[HeadsetStatusViewModel::class.java] = Provider { HeadsetStatusViewModel(analytics, navigator, registry) }
        val graph = openGraph(navigator, UserGuidesScreen.buildRoute())
        // The test block runs with the graph's controller as its receiver; the headset's client
        // and database are stopped and closed afterwards.
        graph.test(device, navigator)
        headset.client.stopWork()
        headset.db.close()
    }

    private fun openGraph(navigator: NavigationViewModel, startRoute: String): NavHostController {
        // Robolectric launches only activities its package manager knows, so the test's host
        // activity is added first.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ViewModelHostActivity::class.java))
        lateinit var navController: NavHostController
        scenarios += ActivityScenario.launch(ViewModelHostActivity::class.java).onActivity { activity ->
            activity.setContent {
                // Assigned during composition; the value is returned only after waitForIdle, when
                // composition has run, otherwise the lateinit read would throw.
                navController = rememberNavController()
                NavHost(navController, startDestination = startRoute) {
                    // The same main routes MainActivity's graph holds, added to a NavHost that
                    // starts at startRoute.
                    addMainRoutes(this, navController, TopBarController(navigator))
                }
            }
        }
        compose.waitForIdle()
        return navController
    }

    @Test
    fun aHeadsetsUserGuideOpensInTheWebView() = runBlocking {
        openUserGuides("00:11:22:33:44:D7") { device, navigator ->
            app.connectionState.value = EnabledState(true)
            compose.onNodeWithText(device.displayName).performClick()
            assertEquals("webView?ARG_WEB_VIEW_URL_ID=${Uri.encode(device.userGuideUrl)}", nextRoute(navigator))
        }
    }

    @Test
    fun offlineAUserGuideOpensTheNoInternetDialog() = runBlocking {
        openUserGuides("00:11:22:33:44:D9") { device, navigator ->
            app.connectionState.value = EnabledState(false)
            compose.onNodeWithText(device.displayName).performClick()
            assertEquals(FeatureNotAvailableNoInternetDialog.buildRoute(), nextRoute(navigator))
            // The request is followed by hand, as MainActivity's navigation handler would follow
            // it, so that the dialog's text can be checked.
            compose.runOnUiThread { navigate(FeatureNotAvailableNoInternetDialog.buildRoute()) }
            compose.onNodeWithText(app.getString(R.string.internet_required_for_feature)).assertExists()
        }
    }

    /** In the guides list a headset with a tutorial opens the tutorial's welcome page. */
    @Test
    fun aTutorialHeadsetOpensItsTutorialsWelcome() = runBlocking {
        // 0x01, 0x72 taken high byte first is 370, the pid both tutorial arguments of the expected
        // route carry.
        openUserGuides("00:11:22:33:44:D8", byteArrayOf(0x01, 0x72)) { device, navigator ->
            compose.onNodeWithText(device.displayName).performClick()
            assertEquals(buildRouteUrl(SyleTiaWelcomeScreen.route, createDevicePidAndTutorialArgsMap(device.userGuideUrl, 370, 370)), nextRoute(navigator))
        }
    }

    /** The legacy quick start guide pages through the headset's guide asset. */
    @Test
    fun theQuickGuidePagesThroughTheHeadsetsGuideAsset() = runBlocking {
        val logger = LogDispatcher(emptySet())
        val navigator = NavigationViewModel(Dispatchers.IO)
        // The pid reaches BatteryPresenter through its SavedStateHandle and also becomes the
        // route's argument below.
        val args = mapOf("ARG_TUTORIAL_DEVICE_PID" to "370")
        ViewModelHostActivity.viewModels[BatteryPresenter::class.java] = Provider {
            BatteryPresenter(OnboardingPids(logger, AssetReader(app), OnboardConfigFinder(AssetReader(app), logger)), SavedStateHandle(args), navigator)
        }
        // The graph starts on the licenses route; the guide is then opened by navigate, with its
        // arguments filled in by buildRouteUrl.
        val navController = openGraph(navigator, AppLicensesScreen.buildRoute())
        compose.runOnUiThread { navController.navigate(buildRouteUrl(LegacyQuickStartGuideScreen.route, args)) }

        compose.onNodeWithText("Pair your headset").assertExists()
        // The page counter reads "1 / 3" on the first page; two clicks on next reach "3 / 3",
        // where the button reads done.
        compose.onNodeWithText("1 / 3").assertExists()
        compose.onNodeWithText(app.getString(R.string.next)).performClick()
        compose.onNodeWithText("Wear your headset").assertExists()
        compose.onNodeWithText(app.getString(R.string.next)).performClick()
        compose.onNodeWithText("3 / 3").assertExists()
        compose.onNodeWithText(app.getString(R.string.done)).performClick()

        // Done asks the navigator to go back; navEvents is received, and it fails after 5 s if
        // nothing arrives.
        assertEquals(NavRequest.Back, withTimeout(5_000) { navigator.navEvents.receive() })
    }

    @Test
    fun supportWithoutAHeadsetShowsTheNoDevicesPage() {
        openInMain(SupportScreen.buildRoute())

        // No headset is registered, so opening the device row shows the no-devices error.
        compose.onNodeWithText(app.getString(R.string.device)).performClick()

        compose.onNodeWithText(app.getString(R.string.support_no_devices_error)).assertExists()
    }

    /** Support's logs page hands the app's logs to the share sheet as a file of the app's file provider. */
    @Test
    fun theSupportPageSharesTheLogsAsAFile() {
        openInMain(SupportScreen.buildRoute())

        compose.onNodeWithText(app.getString(R.string.support_bottom_sheet_app_logs_share_button)).performScrollTo()
            .performSemanticsAction(SemanticsActions.OnClick) // not a touch: a dialog the app opens over the route may take it
        // The activities started before the share (the app's own) are passed over.
        var chooser: Intent? = null
        // Polls for up to 30 s. Each pass turns the main looper, then drains the started
        // activities until the chooser or the end of the queue.
        compose.waitUntil(30_000) {
            // the share resumes on the main looper after reading the logs on another thread
            shadowOf(Looper.getMainLooper()).idle()
            // generateSequence stops at the first null nextStartedActivity, and firstOrNull stops
            // at the chooser; every intent taken before it is consumed.
            chooser = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }

        // The chooser wraps the send intent in EXTRA_INTENT; the log file's content uri is on the
        // send intent, not on the chooser.
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val file = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.jalbebex.miriza.file.provider", file.authority)
        // The provider's "logs" path is the cache directory.
        assertEquals("logs", file.pathSegments.first())
        // The file is read from the cache directory by the uri's last segment alone, so the log
        // file must sit directly in that directory.
        val logs = File(app.cacheDir, file.lastPathSegment!!).readText()
        // The file begins with a tab-separated header line.
        assertEquals("date\tlevel\ttag\tlog\terror", logs.lines().first())
    }

    /** General settings' about row shows the app's release notes the cloud holds for this version. */
    @Test
    fun releaseNotesShowTheCloudsChaptersForThisVersion() {
        val cloud = CloudStandIn(URI(ServerInstance.PRODUCTION.toConfiguration().endpoint).port).start()
        try {
            cloud.addReleaseNotes("lens-mobile-android", "5.2.0", "What's new" to """
                Pair a second headset
                from the device list""")
            openInMain(GeneralScreen.buildRoute())

            compose.onNodeWithText(app.getString(R.string.release_notes)).performClick()
            // Loading is asynchronous, so the test waits up to 30 s for the chapter's title before
            // it checks the body.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("What's new").fetchSemanticsNodes().isNotEmpty() }

            // The body is shown with neither the raw string's leading newline nor its indentation.
            compose.onNodeWithText("Pair a second headset\nfrom the device list").assertExists()
        } finally {
            cloud.close()
        }
    }

    /** Release notes the cloud does not answer (here no cloud runs) end in the unavailable notice. */
    @Test
    fun releaseNotesTheCloudDoesNotServeShowTheUnavailableNotice() {
        openInMain(GeneralScreen.buildRoute())

        compose.onNodeWithText(app.getString(R.string.release_notes)).performClick()
        // The failure shows the unavailable dialog; the test waits up to 10 s for its message.
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText(app.getString(R.string.release_notes_unavailable_dialog_message)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText(app.getString(R.string.ok)).performClick()

        // Ok dismisses the dialog, so its message is gone.
        compose.onNodeWithText(app.getString(R.string.release_notes_unavailable_dialog_message)).assertDoesNotExist()
    }

    /**
     * The next request must be a Route within 5 s; a Back request fails the cast.
     */
    private suspend fun nextRoute(navigator: NavigationViewModel): String =
        (withTimeout(5_000) { navigator.navEvents.receive() } as NavRequest.Route).route
}
