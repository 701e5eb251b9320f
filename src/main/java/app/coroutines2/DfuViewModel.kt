/*
 * Drives the firmware update screens for one device named by saved-state arguments, exposing
 * uiState as the combination of the current page, the reported percent and the device name, mapped
 * by pageState. Button clicks move through DfuPages.pages, run pre-checks through the uploader,
 * and call startDfu, which creates an updater through dfuManager, logs analytics, launches it and
 * stores it as dfuManager.dfuSession. Every state of an observed process passes through follow,
 * which records it in processState, copies its percent and, once the status is finished, moves to
 * the outcome page that pageAt derives from processState. On creation the init block reattaches to
 * a session already held by dfuManager.
 */
package app.coroutines2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import devicelist.HubDevice as DeviceInfoState
import devicelist.DeviceRegistry
import app.dfu3.DfuController
import app.dfu3.DfuUpdater
import dfu.DfuProcessState
import dfu.DfuStatus
import dfu.ErrorStatus
import logging.LogDispatcher
import app.navigation2.NavigationViewModel as Navigator
import app.notification.device.DfuNotificationManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.jalbebex.miriza.domain.dfu.CanProceedWithDfuUseCase as FirmwareUploader
import com.jalbebex.miriza.R
import app.coroutines2.SoftwareUpdateState as DescriptionPage
import app.coroutines2.ThreeEasyStepsState as InstructionsPage
import app.coroutines2.UpdatingState as ProgressPage
import app.coroutines2.UpdateSuccessState as SuccessPage
import app.coroutines2.UpdateErrorState as ErrorPage
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import com.jalbebex.miriza.domain.dfu.CanProceedWithDfuUseCase
import com.jalbebex.miriza.viewmodel.dfu.DfuPageButtonType
import app.navigation4.DfuBlockedByInCallDialog
import app.navigation4.DfuNotReadyDialog
import app.navigation4.DfuPhoneBatteryTooLowDialog
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DfuViewModel(
    deviceManager: DeviceRegistry,
    private val lensLogger: LogDispatcher,
    private val dfuManager: DfuController,
    private val uploader: FirmwareUploader?,
    private val navigator: Navigator,
    private val notificationManager: DfuNotificationManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /** Latest state of the observed DFU process, if any. */
    var processState: DfuProcessState? = null

    /**
     * requireNotNull throws IllegalArgumentException when the argument is absent, so the ViewModel
     * cannot be built without a device uuid.
     */
    val deviceUuid: String = requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_UUID"))

    // A blank value or the literal "null" means that no language was chosen.
    val languageId: String? = savedStateHandle.get<String>("ARG_LANGUAGE_ID")
        .takeUnless { it == null || it.isBlank() || it == "null" }

    /**
     * valueOf matches exact constant names without trimming, so "MAIN_DEVICE,CHARGE_CASE" yields
     * both types while "MAIN_DEVICE, CHARGE_CASE" keeps only MAIN_DEVICE because " CHARGE_CASE" is
     * rejected; requireNotNull fails construction when the argument is absent.
     */
    var devicesToUpdate: ArrayList<DfuDeviceType> =
        requireNotNull(savedStateHandle.get<String>("ARG_DFU_DEVICES"))
            .split(",")
            .mapNotNullTo(ArrayList()) { value ->
                // Names that are no device type are skipped.
                try {
                    DfuDeviceType.valueOf(value)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

    /**
     * Holds the registry's device whose uuid matches, or null once none does; Eagerly keeps it
     * updated for the whole viewModelScope, and the findDevice result gives startDfu and
     * buttonClicked a value before the first emission.
     */
    val deviceState: StateFlow<DeviceInfoState?> = deviceManager.devices.map { devices -> devices.find { it.deviceId.uuid == deviceUuid } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, deviceManager.findDevice(deviceUuid))

    /**
     * A missing device or missing display name both become "", and the flow is only active while
     * uiState is being collected.
     */
    private val deviceName: StateFlow<String> = deviceState
        .map { device -> device?.displayName.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    private val disposables = CompositeDisposable()

    /**
     * Percent last copied from the followed process by follow; pageState reads it only for the
     * updating page.
     */
    val progress = MutableStateFlow(0)

    /**
     * Starts on the first page; NEXT advances from this page's index, and the pre-checks in
     * buttonClicked are skipped while it is still the first page.
     */
    val currentPage = MutableStateFlow(DfuPages.pages[0])

    /**
     * Recomputed whenever the page, percent or name changes; the initial value renders the first
     * page with 0 percent and an empty name, so collectors get a state before the upstream flows
     * emit.
     */
    val uiState: StateFlow<DfuPageProvider> = combine(currentPage, progress, deviceName) { page, percent, name ->
        pageState(page, percent, name)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), pageState(DfuPages.pages[0], 0, ""))

    private val _events = MutableSharedFlow<Int>()
    val events = _events

    init {
        // Launched in viewModelScope, so the call is cancelled together with the ViewModel.
        viewModelScope.launch { notificationManager.cancelDfuNotification() }

        // Reattach to a process that is already running.
        val process = dfuManager.dfuSession
        if (process != null) {
            // Only a Starting or Updating status switches to the updating page here; any other
            // status leaves the first page until follow sees a finished status.
            val status = process.state.value.status
            if (status is DfuStatus.Starting || status is DfuStatus.Updating) {
                currentPage.update { DfuPages.updatingPage }
            }
            // Observation lives in viewModelScope and ends when the ViewModel is cleared, while
            // the process itself keeps running.
            viewModelScope.launch { process.state.collect { follow(it) } }
        }
    }

    /** Starts a DFU process for the device unless one is already running. */
    fun startDfu() {
        // Throws IllegalArgumentException if the registry does not know the device yet.
        val device = requireNotNull(deviceState.value)
        val deviceId = device.deviceId
        val logger = dfuManager.log
        var process: DfuUpdater? = null
        // Only one session may exist, so a second start only logs; process stays null and nothing
        // new is observed.
        if (dfuManager.dfuSession != null) {
            logger.logThrowable(
                LogScope.USER_SCOPE,
                LogType.DFU,
                "Only one DFU process can happen at a time. Tried to launch for: $deviceId lang:$languageId",
                null
            )
        } else {
            // The device is looked up again in the controller's own list; if it is absent, the
            // call logs and starts nothing.
            val info = dfuManager.deviceListProvider.getDevice(deviceId)
            if (info == null) {
                logger.logThrowable(LogScope.USER_SCOPE, LogType.DFU, "Couldn't find device with id $deviceId", null)
            } else {
                // Passes the device's current language as a string (null when it has none)
                // together with the chosen languageId and the requested device types.
                val newProcess = dfuManager.settings.create(
                    deviceId,
                    info.displayName,
                    info.extendedDeviceInfo.currentLanguageID?.toString(),
                    languageId,
                    devicesToUpdate
                )
                process = newProcess
                logger.logTagged(
                    LogType.DFU,
                    LogScope.USER_SCOPE,
                    "d",
                    "Starting DFU for $deviceId, langId: $languageId, devices: $devicesToUpdate"
                )
                // The charge-unit pid comes from renbeVex first and falls back to chargeStand;
                // when neither exists, the bundle stores null under charge_unit_pid.
                val pid = info.hardwareId.pid
                val chargeUnitPid = info.componentsInfo.renbeVex?.pid?.value
                    ?: info.componentsInfo.chargeStand?.pid?.value
                val includesMainDevice = devicesToUpdate.any { it == DfuDeviceType.MAIN_DEVICE }
                val includesChargeUnit = devicesToUpdate.any {
                    it == DfuDeviceType.CHARGE_CASE || it == DfuDeviceType.CHARGE_STAND
                }
                val bundle = Bundle()
                bundle.putString(
                    "update_type",
                    when {
                        // For example [MAIN_DEVICE, CHARGE_CASE] gives
                        // headset_and_charge_unit_update, [CHARGE_STAND] gives charge_unit_update,
                        // and [MAIN_DEVICE] or an empty list gives headset_update.
                        includesMainDevice && includesChargeUnit -> "headset_and_charge_unit_update"
                        includesChargeUnit -> "charge_unit_update"
                        else -> "headset_update"
                    }
                )
                bundle.putString("charge_unit_pid", chargeUnitPid?.toString())
                dfuManager.analyticsEventLogger.logEvent("firmware_update_started", pid, bundle)
                // Tracking runs in the controller's scope, not the ViewModel's, so it outlives
                // this screen.
                dfuManager.sharedFlow.launch { dfuManager.trackProcess(newProcess) }

                val mutableState = newProcess.mutableState
                // A newly created process is expected to be Idle; any other status is logged and
                // the process is not run a second time.
                if (mutableState.value.status !is DfuStatus.Idle) {
                    newProcess.logger.logAppMessage(
                        LogScope.USER_SCOPE,
                        "Tried to start same process multiple times for ${newProcess.deviceId}"
                    )
                } else {
                    // Setting Starting before run is launched means observers see Starting from
                    // the first collection instead of Idle.
                    mutableState.value = DfuProcessState(
                        newProcess.deviceId,
                        newProcess.deviceName,
                        newProcess.currentLanguageId,
                        newProcess.languageId,
                        emptyList(),
                        DfuStatus.Starting
                    )
                    // Runs on the process's own scope and dispatcher, so the update continues
                    // after the ViewModel is cleared.
                    newProcess.scope.launch(newProcess.dispatcher) { newProcess.run() }
                }
                // Stored as the session even when the Idle check failed, which blocks later starts
                // through the check above.
                dfuManager.dfuSession = newProcess
            }
        }
        process?.let { started ->
            viewModelScope.launch { started.state.collect { follow(it) } }
        }
    }

    /**
     * A page's button. Past the first page, START and RETRY pass the pre-checks first (the headset
     * ready, no call, the phone's battery), else the dialog of the refusal opens and the page stays.
     */
    fun buttonClicked(buttonType: DfuPageButtonType) {
        viewModelScope.launch {
            // The first page starts nothing, so it skips both the device lookup and the
            // pre-checks.
            if (currentPage.value != DfuPages.pages[0]) {
                // Throws if the device is not known yet, as startDfu does.
                val device = requireNotNull(deviceState.value)
                // Every type other than CLOSE_ON_FINISH and NEXT is checked, which covers START
                // and RETRY.
                if (buttonType != DfuPageButtonType.CLOSE_ON_FINISH && buttonType != DfuPageButtonType.NEXT) {
                    // A null uploader makes the subject null, which falls to the else branch, so
                    // the click proceeds without checks; each refusal opens its dialog and returns
                    // early, leaving the page unchanged.
                    when (uploader?.canProceedWithDfu(device.deviceId, device.isInCall, devicesToUpdate.map { it.name })) {
                        CanProceedWithDfuUseCase.Result.PHONE_BATTERY_TOO_LOW -> return@launch navigator.navigate(DfuPhoneBatteryTooLowDialog.buildRoute())
                        CanProceedWithDfuUseCase.Result.OTA_DFU_NOT_READY -> return@launch navigator.navigate(DfuNotReadyDialog.buildRoute())
                        CanProceedWithDfuUseCase.Result.BLOCKED_BY_IN_CALL -> return@launch navigator.navigate(DfuBlockedByInCallDialog.buildRoute())
                        else -> {}
                    }
                }
            }
            when (buttonType) {
                DfuPageButtonType.RETRY -> {
                    // Clearing the previous state keeps pageAt from picking an outcome from the
                    // old run until the new process reports.
                    processState = null
                    currentPage.value = DfuPages.updatingPage
                    startDfu()
                }
                // Uses the page's index as its position in DfuPages.pages; from the last page,
                // index + 1 equals the list size and leads to the outcome page, while anything
                // beyond that throws.
                DfuPageButtonType.NEXT -> currentPage.value = pageAt(currentPage.value.index + 1)
                DfuPageButtonType.START -> {
                    currentPage.value = DfuPages.updatingPage
                    startDfu()
                }
                DfuPageButtonType.CLOSE_ON_FINISH -> {
                    // The notification is cancelled before leaving, so it does not remain after
                    // the finished flow is closed.
                    notificationManager.cancelDfuNotification()
                    navigator.navigateBack()
                }
            }
        }
    }

    /** Keeps the observed state, its progress for the updating page, and at its end the outcome page. */
    private fun follow(state: DfuProcessState) {
        processState = state
        progress.value = state.progressPercent
        // pageAt(size) picks failedPage or completedPage from the processState that was just set.
        if (state.status.finished) currentPage.value = pageAt(DfuPages.pages.size)
    }

    /**
     * Maps each page type to its provider; Success and Error receive the device name, Error keeps
     * its default failed description, and any unmatched page type falls back to Description.
     */
    fun pageState(page: DfuPageState, progressPercent: Int, deviceName: String): DfuPageProvider = when (page) {
        is DescriptionPage -> Description(page, page.descriptionResId)
        is InstructionsPage -> Instructions(page, descriptionResId = page.descriptionResId)
        is ProgressPage -> {
            // From 90 percent on the verifying texts are shown.
            val (descriptionResId, progressBarTextResId) = if (progressPercent >= 90) {
                R.string.firmware_update_verifying_description to R.string.verifying_software
            } else {
                R.string.firmware_update_updating_description to R.string.updating_software
            }
            InProgress(
                page,
                descriptionResId = descriptionResId,
                progressPercent = progressPercent,
                progressBarTextResId = progressBarTextResId
            )
        }
        is SuccessPage -> Success(page, deviceName)
        is ErrorPage -> Error(page, deviceName)
        else -> Description(page, page.descriptionResId)
    }

    override fun onCleared() {
        disposables.dispose()
    }

    fun pageAt(index: Int): DfuPageState {
        val pages = DfuPages.pages
        // One past the last page shows the outcome of the process.
        if (pages.size == index) {
            // A null processState gives a null status, which is neither Failed nor ErrorStatus, so
            // completedPage is returned; any index other than size goes to pages[index] and throws
            // when out of range.
            return if (processState?.status.let { it is DfuStatus.Failed || it is ErrorStatus }) DfuPages.failedPage else DfuPages.completedPage
        }
        return pages[index]
    }
}
