/*
 * Drives the fit test from its start route to its result screen inside the main navigation graph,
 * with real view models built over a headset from headsetInDeviceList. Providers for both view
 * models are put into ViewModelHostActivity's map, and the graph is opened at launchFitTest. The
 * test clicks start and checks the route the navigator emits, then hands that route to the
 * NavController itself. Finally it waits for the per-earbud results that the headset's event reply
 * produces. The map is static, so the @After method clears it, keeping these providers out of
 * later tests.
 */
package app.devices.flow

import android.net.Uri
import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.analytics.DataSharingConsentStore
import app.cloud.ConnectionStore
import app.cloud.OnboardConfigFinder
import app.device.FitTestRepository
import app.device.flow.PrefsRepository
import app.devicesettings2.headsetInDeviceList
import app.dfu.FitTestValidator
import app.fittest.FitTestController
import app.navigation2.NavRequest
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import app.util.AssetReader
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import devicelist.DeviceRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import main.ViewModelHostActivity
import main.openMainGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.fittest.FitTestViewModel as FitTestRunViewModel
import javax.inject.Provider

/**
 * The fit test's start route of a listed headset shows the pid's texts from the fittest
 * assets; its start opens the fit test of that pid and headset, which runs on the headset and
 * shows each earbud's result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FitTestViewModelTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun clearTheViewModels() = ViewModelHostActivity.viewModels.clear()

    @Test
    fun theStartScreenShowsThePidsTextsAndItsStartRunsTheFitTest() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val logger = LogDispatcher(emptySet())
        // The headset runs the fit test (0x0F5A) and answers with its result: left ear bad (1), right ear good (0).
        val headset = headsetInDeviceList("00:11:22:33:44:F7", emptyMap(), supportedCommands = listOf(0x0F5A),
            commandEvents = mapOf(0x0F5A to byteArrayOf(1, 0)))
        val scope = CoroutineScope(Dispatchers.IO)
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, logger), scope)
        // Polls every 10 ms until the registry's entry for this uuid reports fitTestSupported; a
        // null from findDevice counts as not yet, and after 5 seconds the timeout fails the test.
        withTimeout(5_000) { while (registry.findDevice(headset.deviceId.uuid)?.fitTestSupported != true) delay(10) }
        val navigator = NavigationViewModel(Dispatchers.IO)
        val prefs = PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope)
        // Analytics logs under the PRODUCTION environment with consent read from the same
        // preferences as above.
        val analytics = AnalyticsEventLogger(FirebaseAnalytics.getInstance(app), MutableStateFlow(CloudEnvironment.PRODUCTION), logger, DataSharingConsentStore(prefs, scope), scope)
        // Both view models read these same args; the pid is passed as a decimal string and
        // reappears unchanged in the route asserted below.
        val args = mapOf("ARG_DEVICE_PID" to "45082", "ARG_DEVICE_UUID" to headset.deviceId.uuid)
        // Each Provider builds its view model only when the host activity asks for it, over the
        // shared registry and navigator.
        ViewModelHostActivity.viewModels[FitTestViewModel::class.java] = Provider {
            FitTestViewModel(registry, SavedStateHandle(args), FitTestConfigRepository(logger, AssetReader(app), OnboardConfigFinder(AssetReader(app), logger)), navigator)
        }
        ViewModelHostActivity.viewModels[FitTestRunViewModel::class.java] = Provider {
            // FitTestController runs over a FitTestRepository on the headset client, so starting
            // the test sends command 0x0F5A to the helper's headset, which answers with the event
            // bytes 1, 0.
            FitTestRunViewModel(SavedStateHandle(args), FitTestController(FitTestRepository(headset.client), scope), FitTestValidator(logger),
                navigator, analytics, registry)
        }
        // The returned NavController is kept because this test, not an activity, must forward the
        // navigator's routes.
        val navController = openMainGraph(compose, navigator, "launchFitTest", args)

        compose.onNodeWithText("Check the fit of your earbuds").assertExists()
        compose.onNodeWithText("Put both earbuds in your ears, then start the test.").assertExists()
        // The start is enabled once the headset is listed.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(app.getString(R.string.start_test)) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.start_test)).performClick()
        // The navigator's channel holds the request the click produced; receive waits up to 5
        // seconds for it.
        val request = withTimeout(5_000) { navigator.navEvents.receive() }
        // The uuid goes through Uri.encode, so characters such as ':' become percent escapes,
        // while the pid stays as given.
        assertEquals(NavRequest.Route("fitTest?ARG_DEVICE_PID=45082&ARG_DEVICE_UUID=${Uri.encode(headset.deviceId.uuid)}"), request)
        // MainActivity hands the navigator's request to the graph.
        compose.runOnUiThread { navController.navigate((request as NavRequest.Route).route) }

        // Waiting for the fail text, then finding the good text too, shows each earbud's result on
        // screen at once.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(app.getString(R.string.fit_test_fail)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.fit_test_good)).assertExists()
        // Stops the client's work and closes the in-memory database.
        headset.client.stopWork()
        headset.db.close()
    }
}
