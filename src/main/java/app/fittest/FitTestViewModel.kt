/*
 * Runs the fit-test screen for one device, whose product id and UUID come from the navigation
 * arguments. The init block picks the earbud images from the product id and exposes the matching
 * registry entry as deviceState. It then seeds uiState with an in-progress state and launches
 * three collectors that receive this view model. onDeviceSelected and stopFitTest both act on the
 * shared FitTestController and check its fitTestStatus, so a run starts only when none is in
 * progress and is stopped only when one is.
 */
package app.fittest

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventLogger
import devicelist.DeviceRegistry
import devicelist.HubDevice
import app.dfu.FitTestValidator
import app.firmware.InProgressState
import app.navigation4.HomeScreen
import app.navigation2.NavigationViewModel
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.fittest.FitTestPid
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FitTestViewModel(
    savedStateHandle: SavedStateHandle,
    val deviceController: FitTestController,
    val pidRepository: FitTestValidator,
    val navigator: NavigationViewModel,
    val analyticsEventLogger: AnalyticsEventLogger,
    deviceManager: DeviceRegistry,
) : ViewModel() {

    val deviceState: StateFlow<HubDevice?>
    val mutableEvents: Channel<Boolean>
    val events: Channel<Boolean>
    val mutableUiState: MutableStateFlow<FitTestState2>
    val uiState: StateFlow<FitTestState2>

    init {
        // requireNotNull throws when the argument is missing, and toInt throws
        // NumberFormatException when the stored text is not an integer.
        val pid = FitTestPidLookup.findByPid(
            requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_PID")).toInt()
        )
        val deviceUuid = requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_UUID"))

        // Device entry for the UUID passed in the navigation arguments
        deviceState = deviceManager.devices.map { devices -> devices.find { it.deviceId.uuid == deviceUuid } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        // The when has no else and covers both FitTestPid values, so any new product id value
        // needs its own branch here.
        val images = when (pid) {
            FitTestPid.OspreyEarbudPid -> FitTestUiConfig(
                R.drawable.img_voyager_60_left_bud,
                R.drawable.img_voyager_60_right_bud
            )
            FitTestPid.EmuEarbudPid -> FitTestUiConfig(
                R.drawable.img_emu_earbud_left,
                R.drawable.img_emu_earbud_right
            )
        }

        mutableEvents = Channel()
        // events is the same Channel object as mutableEvents, so whatever is sent on one is
        // received from the other.
        events = mutableEvents

        // The first state is in progress, with a null first value for each earbud and the fallback
        // images chosen above.
        mutableUiState = MutableStateFlow(
            FitTestState2(
                InProgress.IN_PROGRESS,
                true,
                EarbudState(null, images.leftEarbudFallbackImageRes, true),
                EarbudState(null, images.rightEarbudFallbackImageRes, true)
            )
        )
        uiState = mutableUiState

        // These coroutines are launched after every property is assigned, because the helpers
        // receive this instance and may read any of them.
        viewModelScope.launch { observeHubDevice(this@FitTestViewModel) }
        viewModelScope.launch { collectFitTestStatus(this@FitTestViewModel) }
        viewModelScope.launch { collectUiState(this@FitTestViewModel) }
    }

    fun onDeviceSelected(device: HubDevice?) {
        // A null device, or one without fit-test support, sends the user to the home route
        // instead.
        if (device != null && device.fitTestSupported) {
            val deviceId = device.deviceId
            val controller = deviceController
            // A fit test that is already running is not started again
            if (controller.fitTestStatus.value !is InProgressState) {
                // The run is launched in the controller's scope rather than viewModelScope, and
                // the job is stored on the controller, so clearing this view model does not cancel
                // it through viewModelScope.
                controller.job = controller.scope.launch { controller.runFitTest(deviceId) }
            }
            return
        }
        navigator.navigate(HomeScreen.buildRoute())
    }

    fun stopFitTest() {
        val controller = deviceController
        val value = controller.fitTestStatus.value
        // The in-progress status read here is passed to stopFitTest as it was at call time; any
        // other status makes this call do nothing.
        if (value is InProgressState) {
            controller.scope.launch { controller.stopFitTest(value) }
        }
    }
}
