/*
 * Runs a fit test screen for one device, using a PID and device UUID taken from saved state. It
 * watches that device and keeps a single UI state flow in step with two sources: the device's
 * connection state and the fit test session's updates. At startup it waits for the first non-null
 * device, then either starts the session or navigates back to the main route. Session updates
 * become a stage through the mapper, which also gets each side's connection. The screen calls
 * onPause or onStop to stop the session, refreshDevice to run the start check again, and
 * notifyStageReady to learn whether the test is done.
 */
package com.jalbebex.miriza.ui.screens.fittest

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fittestui.FitTestSideState
import fittestui.FitTestUiState
import fittestui.GetFitTestUiConfigUseCase
import com.jalbebex.miriza.model.FormFactor
import destinations.Destinations
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import events.EventChannel
import events.EventFlow
import navigation.Navigator
import devices.Device
import devices.DeviceManager
import devices.isFullyConnected
import devices.isLeftConnected
import devices.isRightConnected
import fittestsession.FitTestSession

class FitTestViewModel(
    savedStateHandle: SavedStateHandle,
    private val manager: FitTestSession,
    private val fitTestStageMapper: FitTestStageMapper,
    private val navigator: Navigator,
    deviceManager: DeviceManager,
    getFitTestUiConfigUseCase: GetFitTestUiConfigUseCase,
) : ViewModel() {
    /**
     * Sends one value per notifyStageReady call, and that value is true only when the stage is
     * Testing.Done.
     */
    private val _screen = EventChannel<Boolean>()
    val screen: EventFlow<Boolean> = _screen

    /**
     * Throws if the argument is missing, and toInt throws on text that is not a number.
     */
    private val pid =
        FitTestPid.fromValue(
            requireNotNull(savedStateHandle.get<String>("ARG_TUTORIAL_DEVICE_PID")).toInt()
        )
    private val deviceUuid =
        requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_UUID"))

    /**
     * Starts as null until the device manager emits for this UUID.
     */
    private val device: StateFlow<Device?> =
        deviceManager
            .observe(deviceUuid)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = null,
            )

    /**
     * Must be declared before _uiState, because initialState reads config and properties
     * initialise in declaration order.
     */
    private val config = getFitTestUiConfigUseCase.execute(pid)

    private val _uiState = MutableStateFlow(initialState())
    val uiState: StateFlow<FitTestUiState> = _uiState

    init {
        viewModelScope.launch {
            // Suspends until a device appears, so the start check runs once here and never sees
            // null.
            val currentDevice = device.filterNotNull().first()
            handleDevice(currentDevice)
        }

        syncUiState()

        observeSession()
    }

    private fun observeSession() {
        viewModelScope.launch {
            manager.updates().collect { update ->
                val currentDevice = device.value
                val leftConnected = currentDevice?.isLeftConnected()
                val rightConnected = currentDevice?.isRightConnected()
                _uiState.update { state ->
                    state.copy(stage = fitTestStageMapper.map(update, leftConnected, rightConnected))
                }
            }
        }
    }

    // Starts the fit test on a fully connected device, otherwise leaves the screen.
    private fun handleDevice(device: Device?) {
        if (device == null || !device.isFullyConnected()) {
            navigator.navigate(Destinations.Main.route())
        } else {
            manager.start(device.uuid)
        }
    }

    private fun stopSession() {
        manager.stop()
    }

    private fun syncUiState() {
        viewModelScope.launch {
            // Each emission rewrites the pairing flag and both sides. A side stays enabled only
            // while it is not connected, and its image URL keeps its old value when the device has
            // none.
            device.collectLatest { current ->
                val connected = current?.isFullyConnected() == true
                _uiState.update { state ->
                    val left = state.left.copy(
                        enabled = current?.isLeftConnected() != true,
                        imageUrl = current?.image(FormFactor.LEFT)?.url
                            ?: state.left.imageUrl,
                    )
                    val right = state.right.copy(
                        enabled = current?.isRightConnected() != true,
                        imageUrl = current?.image(FormFactor.RIGHT)?.url
                            ?: state.right.imageUrl,
                    )
                    // For example, with left connected and right not, showPairing is true, left is
                    // disabled and right is enabled.
                    state.copy(
                        showPairing = !connected,
                        left = left,
                        right = right,
                    )
                }
            }
        }
    }

    /**
     * Shows pairing with both sides enabled and no image URL until the device emits.
     */
    private fun initialState(): FitTestUiState =
        FitTestUiState(
            stage = FitTestStage.Initial,
            showPairing = true,
            left = FitTestSideState(imageUrl = null, roundImage = config.left(), enabled = true),
            right = FitTestSideState(imageUrl = null, roundImage = config.right(), enabled = true),
        )

    fun onPause() {
        stopSession()
    }

    fun notifyStageReady() {
        viewModelScope.launch {
            // The result depends on the stage at the moment the coroutine runs.
            _screen.send(_uiState.value.stage is FitTestStage.Testing.Done)
        }
    }

    /**
     * Uses the current snapshot, so calling this before the device has arrived navigates to the
     * main route.
     */
    fun refreshDevice() {
        handleDevice(device.value)
    }

    /**
     * Does the same as onPause, so both lifecycle events stop the session.
     */
    fun onStop() {
        stopSession()
    }
}
