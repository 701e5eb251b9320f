package app.fittest

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventLogger
import app.ui.util.HeadsetUtils
import app.coroutines.CoroutineTask
import device.TimeClock
import devicelist.DeviceRegistry
import devicelist.HubDevice
import app.dfu.FitTestValidator
import app.events.UiEventSource
import app.nav.AppRoutes
import app.navigation2.NavigationViewModel
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.fittest.FitTestPid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Builds the fit-test screen state from navigation arguments. The device PID and UUID must be in
 * the SavedStateHandle, or construction throws.
 */
class FitTestViewModel(
    savedStateHandle: SavedStateHandle,
    val deviceController: com.auth0.android.request.internal.a,
    val pidRepository: FitTestValidator,
    val navigator: NavigationViewModel,
    val analyticsEventLogger: AnalyticsEventLogger,
    deviceManager: DeviceRegistry,
    timeClock: TimeClock
) : ViewModel() {

    val deviceState: StateFlow<HubDevice?>
    val mutableEvents: UiEventSource
    val events: UiEventSource
    val mutableUiState: MutableStateFlow<FitTestState2>
    val uiState: StateFlow<FitTestState2>

    init {
        // A missing PID throws IllegalArgumentException, and a non-numeric one throws
        // NumberFormatException from toInt.
        val pid = FitTestPid.findByPid(
            requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_PID")).toInt()
        )
        val deviceUuid = requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_UUID"))

        // Device entry for the UUID passed in the navigation arguments
        deviceState = androidx.room.o_2(7, deviceManager.devices, deviceUuid)
            .stateIn(viewModelScope, xq.d1_2.a(2), null)

        // This when is used as a value, so it must cover every FitTestPid. A new PID needs its own
        // earbud images here.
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

        mutableEvents = UiEventSource()
        events = mutableEvents

        // Both earbuds start with their fallback images and no other data while the test is in
        // progress.
        mutableUiState = MutableStateFlow(
            FitTestState2(
                InProgress.IN_PROGRESS,
                true,
                EarbudState(null, images.leftEarbudFallbackImageRes, true),
                EarbudState(null, images.rightEarbudFallbackImageRes, true)
            )
        )
        uiState = mutableUiState

        // These tasks are launched only after every property is assigned, because each receives
        // this and may read them.
        viewModelScope.launch(block = CoroutineTask(this, null, 6))
        viewModelScope.launch(block = FitTestViewModelTask(this, null, 0))
        viewModelScope.launch(block = FitTestViewModelTask(this, null, 1))
        viewModelScope.launch(block = FitTestViewModelTask(this, null, 2))
    }

    /**
     * A null device, or one without fit-test support, sends the user back to the main route.
     */
    fun onDeviceSelected(device: HubDevice?) {
        if (device != null && HeadsetUtils.supportsFitTest(device)) {
            val deviceId = device.deviceId
            val controller = deviceController
            // A fit test that is already running is not started again
            if (controller.e.value !is InProgressState) {
                controller.g = controller.c.launch(block = CoroutineTask(controller, deviceId, null, 12))
            }
            return
        }
        navigator.navigate(AppRoutes.main.route())
    }

    /**
     * Does nothing unless the controller's current value is an InProgressState. That same value is
     * handed to the stop task.
     */
    fun stopFitTest() {
        val controller = deviceController
        val value = controller.e.value
        if (value is InProgressState) {
            controller.c.launch(block = CoroutineTask(controller, value, null, 13))
        }
    }
}
