package app.devices.flow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devicemanager.DeviceManager
import app.devicemanager.Variant
import app.devicemanager.awaitReady
import app.devicemanager.findDevice
import app.devicemanager.variantOrDisconnected
import app.navigation2.NavigationViewModel
import app.screens.FitTestRunningScreen
import app.tracking.EventTracker
import com.jalbebex.miriza.ui.screens.fittest.FitTestPid
import app.dispatch3.VariantHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FitTestViewModel(
    deviceManager: DeviceManager,
    savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker,
    private val repository: VariantHolder,
    private val navigator: NavigationViewModel
) : ViewModel() {
    /**
     * Both navigation arguments are required, and a missing one throws when the view model is
     * built. A non-numeric PID throws NumberFormatException.
     */
    val pid: FitTestPid = FitTestPid.findByPid(requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_PID")).toInt())
    private val uuid: String = requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_UUID"))

    private val _state = MutableStateFlow<LaunchFitTestState?>(null)
    val state = _state

    /**
     * This when is exhaustive, so every new FitTestPid entry needs an image set here.
     */
    val images = when (pid) {
        FitTestPid.EmuEarbudPid -> emuFitTestImages
        FitTestPid.OspreyEarbudPid -> voyagerFitTestImages
    }

    private val deviceFlow = deviceManager.devices.findDevice(uuid)

    /**
     * True while the device is found. It starts false until the flow emits.
     */
    val uiState = deviceFlow.map { it != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2), initialValue = false)

    init {
        viewModelScope.launch {
            // Local resources, so the texts appear without waiting for the device.
            _state.emit(pid.localFitTestResources)
        }

        // The fit-test status is reset only once the device is connected and ready. If it is
        // disconnected, nothing is reset.
        viewModelScope.launch {
            deviceFlow.variantOrDisconnected()?.let { variant ->
                deviceFlow.awaitReady<Variant>(variant)
                repository.resetFitTestStatus()
            }
        }
    }

    fun launchFitTest() {
        navigator.tryNavigate(FitTestRunningScreen.route)
    }
}
