package com.jalbebex.miriza.viewmodel.dfu

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalbebex.miriza.domain.dfu.CanProceedWithDfuUseCase
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import com.jalbebex.miriza.logger.LogType

import dfustate.DfuProcessState
import dfustate.DfuStatus

import disposables.DisposableBag

import destinations.AppDestination
import destinations.DfuDeviceArgs
import destinations.DfuDialog

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import logging.LensLogger

import notification.NotificationManager

import events.EventChannel
import events.EventFlow

import navigation.Navigator

import device.DeviceManager

import settings.SettingsScreenStateManager

import steps.DfuStep
import steps.DfuSteps

import dfu.DfuManager
import dfu.DfuProcess

/**
 * This class manages the various states of the DFU process for a given headset/charge stand/charge case
 * device so we can use these flows to drive the DFU screens for all device types
 *
 * @param deviceManager device manager used to observe the device being updated
 * @param lensLogger logging
 * @param dfuManager overall DFU management
 * @param canProceedWithDfuUseCase checks to see whether a DFU can proceed
 * @param navigator stack navigation for android
 * @param notificationManager manager of local to-user notifications
 */
class DFUViewModel(deviceManager: DeviceManager,
                   private val lensLogger: LensLogger,
                   private val dfuManager: DfuManager,
                   private val canProceedWithDfuUseCase: CanProceedWithDfuUseCase,
                   private val navigator: Navigator,
                   private val notificationManager: NotificationManager,
                   private val settingsScreenStateManager: SettingsScreenStateManager,
                   savedStateHandle: SavedStateHandle
): ViewModel() {
    /**
     * The view model cannot be built without a device UUID; a missing argument throws here.
     */
    private val deviceUuid = requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_UUID"))
    private val languageId = sanitizeLanguageId(savedStateHandle.get<String>("ARG_LANGUAGE_ID"))
    /**
     * This is a var because a failed update narrows it to the devices still needing an update
     * before a retry.
     */
    private var dfuDevices: List<DfuDeviceType> = DfuDeviceArgs.decode(requireNotNull(savedStateHandle.get<String>("ARG_DFU_DEVICES")))

    /**
     * Started eagerly and seeded with the current device, so the value can be read synchronously
     * before any emission arrives.
     */
    private val deviceState = deviceManager.observeDevice(deviceUuid)
        .stateIn(
            scope = this.viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = deviceManager.getDevice(deviceUuid)
        )

    /**
     * When only the charge case or only the charge stand is being updated, show its product name,
     * otherwise show the name of the device.
     */
    private val deviceName = deviceState.map {
        // The size check comes first, so first() never runs on an empty list; an empty or
        // multi-device list falls through to the headset name.
        val deviceName = if(dfuDevices.size == 1 && dfuDevices.first() == DfuDeviceType.CHARGE_CASE) {
            // charge case name
            it?.renbeVex?.productInfo?.displayName
        } else if(dfuDevices.size == 1 && dfuDevices.first() == DfuDeviceType.CHARGE_STAND) {
            it?.chargeStandInfo?.chargeStand?.productInfo?.displayName
        } else {
            // headset
            it?.displayName
        }

        // A missing device or display name shows as an empty string.
        deviceName ?: ""
    }
    .stateIn(
        scope = this.viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = ""
    )

    private val disposables = DisposableBag()
    private val stepCounter = MutableStateFlow(0)
    private val stepCounterReadOnly = stepCounter

    /**
     * DfuSteps.steps must hold at least one step, since the flow starts at index 0.
     */
    private val currentStep = MutableStateFlow(DfuSteps.steps[0])
    private val currentStepReadOnly = currentStep

    private val deviceEvents = EventChannel()
    private val deviceEventsReadOnly = deviceEvents

    private var dfuProcessState: DfuProcessState? = null

    init {
        forwardStepEvents()

        // Re-attaches to an update already running, so the screen reflects it rather than starting
        // from scratch.
        dfuManager.activeDfuProcess()?.let {
            // attach to the currently active DFU process, if any
            observeDfuProcess(it)
        }
    }

    companion object {
        private val TAG = DFUViewModel::class.java.simpleName
    }

    /**
     * Removes the devices that were already updated successfully so that
     * we don't attempt to update them again.
     */
    private fun removeCompletedDevices(state: DfuProcessState) {
        dfuDevices = dfuDevices.filter {
            // Keeps devices whose update state is false or null; only a definite true removes a
            // device.
            state.isDeviceUpdated(it) != true
        }
    }

    val deviceEventsFlow: EventFlow
        get() = deviceEventsReadOnly

    val currentStepState: StateFlow<DfuStep>
        get() = currentStepReadOnly

    val stepCounterState: StateFlow<Int>
        get() = stepCounterReadOnly

    val deviceNameState: StateFlow<String>
        get() = deviceName

    val maxStep: Int
        get() = DfuSteps.steps.size + 1 // all steps plus the final result step

    /**
     * Forwards the index of every step change to the event channel.
     */
    private fun forwardStepEvents() {
        viewModelScope.launch {
            currentStep.collect {
                deviceEvents.send(it.index)
            }
        }
    }

    private fun observeDfuProcess(dfuProcess: DfuProcess) {
        viewModelScope.launch {
            // The state is stored before the step changes, so computeStep sees the latest status.
            dfuProcess.states.collect {
                // keep a copy of the most recent DFU process state
                dfuProcessState = it

                // keep the step counter in sync with the DFU process
                stepCounter.value = it.step

                when(it.status) {
                    is DfuStatus.Completed -> {
                        // show the success step
                        currentStep.update { DfuSteps.success }
                    }
                    is DfuStatus.Failed -> {
                        // show the failure step
                        currentStep.update { DfuSteps.failure }
                        // on retry, don't update the devices that were already updated
                        removeCompletedDevices(it)
                    }
                    else -> {
                        // Ignore...
                    }
                }

                // cancel() here cancels only this collecting coroutine, not viewModelScope, so
                // other work in the view model keeps running.
                if (it.status.isTerminal) {
                    lensLogger.log(
                        LogType.APP,
                        TAG,
                        "Received terminal event, stopped tracking DFU process. $it"
                    )
                    // final event emitted, finish flow and ignore future events
                    cancel()
                }
            }
        }
    }

    /**
     * The language id may arrive as the string 'null'; treat it, like a blank value, as no language.
     */
    private fun sanitizeLanguageId(languageId: String?): String? {
        // Returns null for null, blank or the literal "null", and otherwise returns the id
        // unchanged.
        return if (languageId.isNullOrBlank() || languageId == "null") null else languageId
    }

    private fun startDfuTransfer() {
        // start the update for the current device and observe the new DFU process
        val currentHeadset = requireNotNull(deviceState.value)

        // If startDfu returns null, nothing is observed and the current step stays as set by the
        // caller.
        dfuManager.startDfu(
            headset = currentHeadset.headset,
            languageId = this@DFUViewModel.languageId,
            devicesBeingUpgraded = dfuDevices
        )?.let {
            observeDfuProcess(it)
        }
    }

    private fun goBack() {
        // Index 0 is the first regular step; going back from it leaves the flow.
        if(currentStepReadOnly.value.index == 0) {
            // already on the first step, leave the DFU screens
            viewModelScope.launch { navigator.navigateUp() }
        } else {
            currentStep.update { computeStep(currentStepReadOnly.value.index - 1) }
        }
    }

    fun computeStep(state: Int): DfuStep {
        // Only an index equal to the step count maps to a result step. With 3 steps, index 3 gives
        // success or failure, and indices 0 to 2 give the steps themselves.
        return if (DfuSteps.steps.size == state) {
            // past the last step, show the success or failure step depending on the last DFU status
            if (dfuProcessState?.status is DfuStatus.Completed) {
                // A null state, as after a retry resets it, counts as failure.
                DfuSteps.success
            } else {
                DfuSteps.failure
            }
        } else {
            DfuSteps.steps[state]
        }
    }

    fun onPageButtonClick(buttonType: DfuPageButtonType) {
        viewModelScope.launch {
            // On the success step the readiness check is skipped entirely.
            if (currentStepReadOnly.value.index != DfuSteps.success.index) {
                val deviceToBeUpdated = requireNotNull(deviceState.value)
                // NEXT and CLOSE_ON_FINISH never run the readiness check, while START and RETRY
                // do.
                if (buttonType != DfuPageButtonType.CLOSE_ON_FINISH && buttonType != DfuPageButtonType.NEXT) {
                    // outside the success step, only go on when the update can proceed
                    when(canProceedWithDfuUseCase.canProceed(deviceToBeUpdated, dfuDevices)) {
                        // READY falls through to the button handling below; every other result
                        // returns without acting on the button.
                        CanProceedWithDfuUseCase.Result.READY -> { }
                        CanProceedWithDfuUseCase.Result.PHONE_BATTERY_TOO_LOW -> {
                            navigator.navigate(DfuDialog.PhoneBatteryTooLow.route())
                            return@launch
                        }
                        CanProceedWithDfuUseCase.Result.OTA_DFU_NOT_READY -> {
                            navigator.navigate(
                                DfuDialog.OtaDfuNotReady.route()
                            )
                            return@launch
                        }
                        else -> return@launch
                    }
                }
            }

            when (buttonType) {
                DfuPageButtonType.START -> {
                    // advance and start the update
                    currentStep.update { computeStep(currentStepReadOnly.value.index + 1) }
                    startDfuTransfer()
                }
                DfuPageButtonType.NEXT -> {
                    // advance to the next step
                    currentStep.update { computeStep(currentStepReadOnly.value.index + 1) }
                }
                // The old state is cleared before the new transfer starts, so a stale Completed
                // cannot pick the result step.
                DfuPageButtonType.RETRY -> {
                    // forget the previous DFU process state
                    dfuProcessState = null

                    // try again
                    startDfuTransfer()

                    // go back two steps
                    currentStep.update { computeStep(currentStepReadOnly.value.index - 2) }
                }
                // Clears notifications and the active-DFU flag before returning to the home
                // screen.
                DfuPageButtonType.CLOSE_ON_FINISH -> {
                    // reset the DFU process state
                    dfuProcessState = null
                    notificationManager.cancelAll()
                    settingsScreenStateManager.setDfuActive(false)
                    navigator.popBackStackTo(AppDestination.Home.route())
                }
                else -> {
                    // ignore
                }
            }
        }
    }

    fun onBackPressed() = goBack()

    override fun onCleared() {
        // Pending disposables are released before the base class finishes clearing.
        disposables.clear()
        super.onCleared()
    }
}
