/*
 * Backs the screen that launches a fit test for one device, using a tutorial PID and a device UUID
 * that must be present in the saved navigation arguments. On creation it starts two coroutines.
 * One loads the launch config into a nullable state flow. The other checks once that the observed
 * device's tutorial PID matches this screen's PID, and navigates back if it does not. A connection
 * flag derived from the same device flow decides, when openFitTest is called, whether to open the
 * fit-test route or the device-not-connected deeplink.
 */
package com.jalbebex.miriza.ui.screens.tutorials.fittest

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.ui.screens.fittest.FitTestPid
import devices.DeviceManager
import devices.isConnected
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import launchfittest.GetLaunchFitTestDrawableUseCase
import launchfittest.LaunchFitTestConfig
import launchfittest.LaunchFitTestConfigMapper
import launchfittest.LoadLaunchFitTestConfigUseCase
import navigation.DeepLinks
import navigation.Destinations
import navigation.LoginEvent
import routing.Navigator
import tutorials.GetTutorialPidUseCase

class LaunchFitTestViewModel(
    deviceManager: DeviceManager,
    savedStateHandle: SavedStateHandle,
    getLaunchFitTestDrawableUseCase: GetLaunchFitTestDrawableUseCase,
    private val loadLaunchFitTestConfigUseCase: LoadLaunchFitTestConfigUseCase,
    private val getTutorialPidUseCase: GetTutorialPidUseCase,
    private val navigator: Navigator
) : ViewModel() {

    /**
     * The PID arrives as a string and is parsed with toInt, so a missing argument fails
     * requireNotNull and non-numeric text throws NumberFormatException during construction.
     */
    private val fitTestPid = FitTestPid.fromPid(
        requireNotNull(savedStateHandle.get<String>("ARG_TUTORIAL_DEVICE_PID")).toInt()
    )

    private val deviceUuid: String = requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_UUID"))

    /**
     * Stays null until loading finishes, and stays null if the use case finds no config.
     */
    private val launchFitTestConfigState = MutableStateFlow<LaunchFitTestConfig?>(value = null)
    val launchFitTestConfig: StateFlow<LaunchFitTestConfig?> = launchFitTestConfigState
    val launchFitTestDrawable = getLaunchFitTestDrawableUseCase(fitTestPid)

    // Device flow -----------------------------------------------------------------------------------------------------------------------------------------
    private val deviceFlow = deviceManager.observeDevice(deviceUuid)
    /**
     * True only when a device is present and reports connected. Until a collector starts sharing,
     * the value is false, and openFitTest reads it directly.
     */
    val isDeviceConnected: StateFlow<Boolean> = deviceFlow
        .map { device -> device != null && device.isConnected() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
            initialValue = false
        )

    init {
        loadLaunchFitTestConfig(fitTestPid)
        observeDeviceConnection()
    }

    // Device connection  ----------------------------------------------------------------------------------------------------------------------------------
    private fun observeDeviceConnection() {
        viewModelScope.launch {
            // first() takes only the current emission, which may be a null device, so later device
            // changes never repeat this check.
            val device = deviceFlow.first()
            val pid = getTutorialPidUseCase(device)

            // For example, if the device resolves to PID 12 while the screen was opened for 15,
            // the user is sent back.
            if (pid == null || pid != fitTestPid.pid) {
                navigator.navigateBack()
            }
        }
    }

    // Fit test config -------------------------------------------------------------------------------------------------------------------------------------
    private fun loadLaunchFitTestConfig(pid: FitTestPid) {
        viewModelScope.launch {
            // The mapper runs only on a non-null config; a null result is emitted as null.
            launchFitTestConfigState.emit(
                loadLaunchFitTestConfigUseCase(pid)?.run(LaunchFitTestConfigMapper::map)
            )
        }
    }

    // Public methods --------------------------------------------------------------------------------------------------------------------------------------
    fun openFitTest() {
        // A connected device builds the fit-test route with the UUID and PID as parameters;
        // otherwise the shared device-not-connected deeplink is used.
        val deeplink = if (isDeviceConnected.value) {
            DeepLinks.addParameters(
                baseDeeplink = Destinations.FitTest.route,
                DeepLinks.fitTestParameters(
                    argDeviceId = deviceUuid,
                    fitTestPid = fitTestPid.pid
                )
            )
        } else {
            LoginEvent.DeviceNotConnected.deeplink
        }

        navigator.navigate(deeplink)
    }
}
