package app.devices.flow

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.cloud.ConnectionStore
import app.cloud.OnboardConfigFinder
import app.devicesettings2.headsetInDeviceList
import app.navigation2.NavRequest
import app.navigation2.NavigationViewModel
import app.util.AssetReader
import devicelist.DeviceRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 10: the fit test's start screen of a listed headset shows the pid's start texts from the
 * fittest assets and its start opens the fit test of that pid and headset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FitTestViewModelTest {

    @Test
    fun theStartScreenShowsThePidsTextsAndStartsItsFitTest() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val logger = LogDispatcher(emptySet())
        val headset = headsetInDeviceList("00:11:22:33:44:F7", emptyMap())
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, logger), CoroutineScope(Dispatchers.IO))
        withTimeout(5_000) { while (registry.findDevice(headset.deviceId.uuid) == null) delay(10) }
        val navigator = NavigationViewModel(Dispatchers.Unconfined)
        val viewModel = FitTestViewModel(registry,
            SavedStateHandle(mapOf("ARG_DEVICE_PID" to "45082", "ARG_DEVICE_UUID" to headset.deviceId.uuid)),
            FitTestConfigRepository(logger, AssetReader(app), OnboardConfigFinder(AssetReader(app), logger)), navigator)
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LaunchFitTestState("Fit test", "Check the fit of your earbuds",
            "Put both earbuds in your ears, then start the test."), viewModel.state.value)
        withTimeout(5_000) { while (!viewModel.uiState.value) { shadowOf(Looper.getMainLooper()).idle(); delay(10) } }
        viewModel.launchFitTest()
        assertEquals(NavRequest.Route("fitTest?ARG_DEVICE_PID=45082&ARG_DEVICE_UUID=${headset.deviceId.uuid}"),
            withTimeout(5_000) { navigator.events.first() })
        headset.client.stopWork()
        headset.db.close()
    }
}
