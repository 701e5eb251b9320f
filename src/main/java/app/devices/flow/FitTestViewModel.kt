/*
 * Backs the fit test launch screen. It reads the device pid and uuid from the saved navigation
 * arguments and loads the launch texts for that pid once, when the view model is created. It also
 * tracks whether the registry currently lists a device with that uuid. launchFitTest forwards the
 * same pid and uuid to the running test route.
 */
package app.devices.flow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import devicelist.DeviceRegistry as DeviceManager
import app.fittest.FitTestPidLookup
import app.navigation2.NavigationViewModel
import app.navigation4.FitTestScreen as FitTestRunningScreen
import app.navigation4.buildRouteUrl
import com.jalbebex.miriza.ui.screens.fittest.FitTestPid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FitTestViewModel(
    deviceManager: DeviceManager,
    savedStateHandle: SavedStateHandle,
    private val repository: FitTestConfigRepository,
    private val navigator: NavigationViewModel
) : ViewModel() {
    /**
     * Throws if the argument is missing or is not a decimal integer, so the screen must be opened
     * with both arguments set.
     */
    val pid: FitTestPid = FitTestPidLookup.findByPid(requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_PID")).toInt())
    private val uuid: String = requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_UUID"))

    private val _state = MutableStateFlow<LaunchFitTestState?>(null)
    val state = _state

    val images = when (pid) {
        FitTestPid.EmuEarbudPid -> emuFitTestImages
        FitTestPid.OspreyEarbudPid -> voyagerFitTestImages
    }

    private val deviceFlow = deviceManager.devices.map { devices -> devices.find { it.deviceId.uuid == uuid } }

    /**
     * Starts as false, so the start button does nothing until the device appears. Upstream
     * collection stops 2 ms after the last collector leaves.
     */
    val uiState = deviceFlow.map { it != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2), initialValue = false)

    init {
        viewModelScope.launch {
            // Until this emits, state stays null and the screen draws no content.
            _state.emit(repository.readLaunchTexts(pid))
        }
    }

    fun launchFitTest() {
        navigator.navigate(buildRouteUrl(FitTestRunningScreen.route, mapOf("ARG_DEVICE_PID" to pid.pid, "ARG_DEVICE_UUID" to uuid)))
    }
}
