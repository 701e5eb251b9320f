package app.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventLogger
import com.jalbebex.miriza.domain.dfu.CanProceedWithDfuUseCase as CloudRepository
import app.cloud.ConnectionStore
import com.jalbebex.miriza.ui.screens.home.support.DeviceSupportMapper as ValueFlag
import kotlinx.coroutines.flow.combine
import app.device.status.DeviceListProviderImpl
import app.devicesettings2.PolicyManager
import app.devicesettings2.SettingsUseCase
import com.jalbebex.miriza.model.DeviceId
import app.image.LocalizedStrings
import tj.QuickSettingsRepository
import app.navigation2.NavigationViewModel
import app.navigation4.DefaultSettingsRestoredDialog
import app.navigation4.DeviceSettingsScreen
import app.navigation4.DfuBlockedByInCallDialog
import app.navigation4.DfuNotReadyDialog
import app.navigation4.DfuPhoneBatteryTooLowDialog
import app.navigation4.FeatureNotAvailableNoInternetDialog
import app.navigation4.SoftwareUpdateScreen
import app.navigation4.buildRouteUrl
import app.navigation4.createDeviceFirmwareArgsMap as deviceFirmwareArgsMap
import app.support.ResourceHolder
import client.RetrofitClient
import com.jalbebex.miriza.domain.dfu.CanProceedWithDfuUseCase
import com.jalbebex.miriza.model.DeviceInfo
import device.TimeClock
import devicelist.DeviceRegistry
import devicesettings.HUB_DEVICE_CARD_BUILDER
import devicesettings.NoAlert as DeviceEntry
import devicesettings.DeviceSettingFlow
import devicesettings.MATCHING_SETTINGS_CATEGORY
import devicesettings.DeviceSettingsEvent as UpdateUiState
import deviceui.DeviceListUiState
import firmware.update.DfuUpdateTracker
import kotlinx.coroutines.flow.map
import helpers.isCaseOneStepDfuSupported
import helpers.isStandOneStepDfuSupported
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LogDispatcher
import notifications.NotificationController
import snackbar.SnackbarManager
import settingsitems.SettingCategoryItem
import settingsitems.RadioSelected
import settingsitems.SettingsEvent
import settingsitems.ToggleSwitch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import app.screens.openDisabledReasonDialog
import app.screens.settingDropdownOf
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import com.jalbebex.miriza.model.settings.GlobalSettingId
import devicesettings.LanguageAlert
import devicesettings.RestoreDefaultsAlert
import settingsitems.DisabledClick
import settingsitems.DropdownClick
import settingsitems.SettingButtonClick

/**
 * State for the device detail screen. Every derived flow is shared in viewModelScope and stops
 * when the ViewModel is cleared.
 */
class DeviceDetailViewModel(
    val renbeVexUpdateSheetController: DfuUpdateTracker,
    val navigator: NavigationViewModel,
    deviceManager: DeviceRegistry,
    val settingsStore: ConnectionStore,
    val notificationController: NotificationController,
    val updateChecker: ValueFlag,
    val releaseNotesRepository: app.cloud.repository.CloudRepository,
    val analyticsEventLogger: AnalyticsEventLogger,
    val deviceNameFormatter: ResourceHolder,
    val quickSettingsRepository: QuickSettingsRepository,
    val deviceCommandSender: categories.RetrofitClient,
    val deviceSettingsManager: SettingsUseCase,
    val deviceListProvider: DeviceListProviderImpl,
    val policyManager: PolicyManager,
    val timeClock: TimeClock,
    val serviceWrapper: DeviceRegistry,
    val snackbarManager: SnackbarManager,
    val retrofitClient: RetrofitClient,
    val variantHolder: RetrofitClient,
    val secondaryTimeClock: TimeClock,
    val cloudRepository: CloudRepository,
    val resourceProvider: LocalizedStrings,
    val lensLogger: LogDispatcher,
) : ViewModel() {

    var lastSyncTime: Long = 0L

    val deviceListState = deviceManager.devices
    /**
     * Starts at 0, so deviceInfoState is derived for id 0 until another id is set.
     */
    val selectedDeviceIdState = MutableStateFlow(0)

    /**
     * Holds null until the first mapped value arrives. sendUpdateCommand throws while it is still
     * null.
     */
    val deviceInfoState =
        combine(
            deviceListState,
            selectedDeviceIdState,
            { devices, index -> devices.getOrNull(index) }
        ).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null
        )

    /**
     * Reads null until the upstream emits.
     */
    val deviceSupportState = SettingItem(deviceInfoState, this, 0)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            null
        )

    /**
     * Reads false until the first value arrives, so no update is offered before then.
     */
    val isUpdateAvailableState = SettingItem(deviceInfoState, this, 1)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            false
        )

    /**
     * Whether home offers the selected headset's update (the first commit's app.device.flow.MappingCollector
     * kind 17): the connected headset's own, or its charge case's or stand's where that updates in one step.
     */
    val isCentralSoftwareUpdateAvailable = deviceInfoState.map { v ->
        v != null && ((v.isConnected && v.hubUpdateDevice.isSupported) ||
            (v.componentsData.renbeVex?.updateData?.updateAvailable == true && v.isCaseOneStepDfuSupported()) ||
            (v.componentsData.chargeStand?.updateData?.updateAvailable == true && v.isStandOneStepDfuSupported()))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    val isDeviceEnabledState = DeviceSettingFlow(deviceInfoState, 1)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            false
        )

    val isSettingsEnabledState = DeviceSettingFlow(deviceInfoState, 2)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            false
        )

    /**
     * Starts as true so the screen reports searching before any device info is mapped.
     */
    val isSearchingState = DeviceSettingFlow(deviceInfoState, 3)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            true
        )

    val deviceCapabilitiesState = combine(
        renbeVexUpdateSheetController.stateFlowReadOnly,
        deviceListState,
        HUB_DEVICE_CARD_BUILDER
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        emptyList()
    )

    val updateStatusState = MutableStateFlow<Any?>(null)
    /**
     * Exposed as StateFlow so that observers can read the value but cannot write it.
     */
    val updateStatusFlow: StateFlow<Any?> = updateStatusState

    val screenStateState = MutableStateFlow<DownloadJob>(Hidden)
    val screenStateFlow: StateFlow<DownloadJob> = screenStateState

    val updateUiState = MutableStateFlow<UpdateUiState>(DeviceEntry)
    val updateUiFlow: StateFlow<UpdateUiState> = updateUiState

    val progressTracker = Channel<Int>()
    /**
     * Reads progressTracker's values; each value is received once.
     */
    val progressTrackerFlow = progressTracker.receiveAsFlow()

    val errorMessageState = MutableStateFlow<Any?>(null)

    /**
     * The initial value uses the current device list snapshot with no error, so the first frame
     * already lists devices.
     */
    val dfuStatusState = combine(
        deviceListState,
        errorMessageState,
        { devices, error -> DeviceListUiState(devices, error) },
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        DeviceListUiState(deviceListState.value, null)
    )

    val pendingActionState = MutableStateFlow<List<SettingCategoryItem>>(emptyList())
    val selectedDeviceNameState = MutableStateFlow<String?>(null)
    val selectedDeviceUuidState = MutableStateFlow<String?>(null)

    val canProceedState = combine(
        selectedDeviceNameState,
        pendingActionState,
        MATCHING_SETTINGS_CATEGORY
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        null,
    )

    val warningsState = pendingActionState.map { categories -> categories.mapNotNull { it.badgeText } }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        emptyList()
    )

    // The names HomeScreen reads these states under.
    val caseUpdateBottomSheetStates get() = deviceCapabilitiesState
    val isSettingsEnabled get() = isSettingsEnabledState
    val deviceName get() = deviceSupportState
    val fwWarningsStatus get() = warningsState
    val startSearchAnimation get() = isSearchingState
    val homeDialogState get() = screenStateFlow
    val infoPopupState get() = updateStatusFlow
    val pageEffect get() = progressTrackerFlow
    val settingsDialogState get() = updateUiFlow

    /**
     * Each task runs concurrently in viewModelScope and is cancelled with it. Launch order does
     * not guarantee that one finishes before another starts.
     */
    init {
        viewModelScope.launch(block = HomeLaunchTask(this, null, 1))
        viewModelScope.launch(block = HomeLaunchTask(this, null, 0))
        viewModelScope.launch(block = HomeLaunchTask(this, null, 3))
        viewModelScope.launch(block = HomeLaunchTask(this, null, 2))
    }

    /**
     * Checks whether a firmware update may start for [deviceInfo] and navigates either to the
     * software update screen or to the dialog explaining why it can not start.
     */
    suspend fun handleDfuCheck(
        deviceInfo: DeviceInfo,
        version: String,
        components: List<String?>
    ) {
        // The in-call flag is passed so that an active call can block the update.
        val hasSupportingPairedHeadset = cloudRepository.canProceedWithDfu(
            deviceInfo.deviceId,
            deviceInfo.callState.isInCall,
            components
        )
        // READY opens the update screen with uuid, version and components. Each other result opens
        // its own explanatory dialog.
        when (hasSupportingPairedHeadset) {
            CanProceedWithDfuUseCase.Result.READY -> {
                val route = buildRouteUrl(
                    SoftwareUpdateScreen.route,
                    deviceFirmwareArgsMap(deviceInfo.deviceId.uuid, version, components)
                )
                navigator.navigate(route)
            }
            CanProceedWithDfuUseCase.Result.PHONE_BATTERY_TOO_LOW -> {
                val route = DfuPhoneBatteryTooLowDialog.buildRoute()
                navigator.navigate(route)
            }
            CanProceedWithDfuUseCase.Result.OTA_DFU_NOT_READY -> {
                val route = DfuNotReadyDialog.buildRoute()
                navigator.navigate(route)
            }
            CanProceedWithDfuUseCase.Result.BLOCKED_BY_IN_CALL -> {
                val route = DfuBlockedByInCallDialog.buildRoute()
                navigator.navigate(route)
            }
        }
    }

    fun resetUpdateState() {
        // The previous value is ignored, and the state is always set to DeviceEntry.
        updateUiState.update { DeviceEntry }
    }

    /**
     * The update state is reset before the name is cleared. DeviceListFilterLambda calls this
     * whenever the device is missing, offline or unavailable.
     */
    fun resetSelection() {
        resetUpdateState()
        selectedDeviceNameState.update { null }
    }

    /**
     * @param deviceId the device whose settings screen is opened
     * @param shouldExpandSoftwareUpdate whether the software update section starts expanded
     */
    fun navigateToSoftwareUpdate(deviceId: DeviceId, shouldExpandSoftwareUpdate: Boolean) {
        val screenRoute = DeviceSettingsScreen.route
        val deviceUuid = deviceId.uuid
        val args = HashMap<String, String>()
        // Route arguments are strings. The boolean travels as "true" or "false" text, and the
        // destination must read these exact keys.
        args["ARG_DEVICE_UUID"] = deviceUuid
        args["ARG_SHOULD_EXPAND_SOFTWARE_UPDATE"] = shouldExpandSoftwareUpdate.toString()
        val route = buildRouteUrl(screenRoute, args)

        navigator.navigate(route)
    }

    fun onDeviceSettingsButtonClick(deviceId: DeviceId) = navigateToSoftwareUpdate(deviceId, false)

    /** Home's tap on a quick setting opens the sheet of its category's settings (canProceedState). */
    fun onQuickSettingClick(key: String) = selectedDeviceNameState.update { key }

    /**
     * A row of that sheet, as the device's settings take it: a toggle or a radio choice is written to
     * the headset, a dropdown opens its choices, the restore-defaults button its alert, and a disabled
     * row opens the dialog of its reason.
     */
    fun onSettingClick(event: SettingsEvent) {
        val deviceId = deviceInfoState.value?.deviceId ?: return
        when (event) {
            is ToggleSwitch -> retrofitClient.sendCommand(deviceId, event.settingId, event.newValue.toString())
            is RadioSelected -> retrofitClient.sendCommand(deviceId, event.settingId, event.newValue)
            is DropdownClick -> settingDropdownOf(canProceedState.value as? List<*> ?: return, event.id)?.let { updateUiState.value = it }
            is SettingButtonClick -> if (event.id.equals(GlobalSettingId.RESTORE_DEFAULTS, ignoreCase = true)) updateUiState.value = RestoreDefaultsAlert
            is DisabledClick -> openDisabledReasonDialog(navigator, event.reason)
            else -> {}
        }
    }

    /**
     * A dropdown's choice: the language is kept as the chosen one (selectedDeviceUuidState) and
     * first asks through its alert, any other setting closes the choices and is written.
     */
    fun onSettingDropdownNewValueSelected(settingId: String, newValue: String) {
        val deviceUuid = requireNotNull(deviceInfoState.value).deviceId.uuid
        if (settingId == "0x1") {
            selectedDeviceUuidState.update { newValue }
            updateUiState.update { LanguageAlert(deviceUuid, newValue) }
        } else {
            resetUpdateState()
            retrofitClient.sendCommand(DeviceId(deviceUuid), settingId, newValue)
        }
    }

    /** The restore alert closes before the headset's defaults are restored and the confirmation opens. */
    fun onRestoreDefaultsAlertConfirmClick() {
        resetUpdateState()
        sendUpdateCommand(GlobalSettingId.RESTORE_DEFAULTS)
        navigator.navigate(DefaultSettingsRestoredDialog.route())
    }

    /** The language alert's confirm: the alert closes, then the headset's update in the chosen language starts once the check lets it. */
    fun onLanguageAlertConfirmClick(deviceId: String) {
        val language = selectedDeviceUuidState.value ?: return
        resetUpdateState()
        val device = deviceListProvider.getDevice(DeviceId(deviceId)) ?: return
        // The language is the headset's own: its part is the one updated.
        viewModelScope.launch { handleDfuCheck(device, language, listOf(DfuDeviceType.MAIN_DEVICE.name)) }
    }

    fun onLanguageAlertDialogDismiss() {
        selectedDeviceUuidState.update { null }
        resetUpdateState()
    }

    // The other settings dialogs close without more (nothing on home opens the trusted devices' or
    // the paired devices' alert).
    fun onRestoreDefaultsAlertDialogDismiss() = resetUpdateState()
    fun onSettingDropdownDialogDismiss() = resetUpdateState()
    fun onLanguageUpdateUnavailableDialogDismiss() = resetUpdateState()
    fun onClearTrustedDeviceListDialogDismiss() = resetUpdateState()
    fun onDeleteAllPairedDevicesDialogDismiss() = resetUpdateState()

    /** Closing the sheet clears the chosen quick setting. */
    fun onSettingsBottomSheetDismiss() = resetSelection()

    fun onDrawerIconClick() = navigator.navigate("homeDrawer")

    /**
     * Home's release notes link (HomeActionRef kind 9): the notes the cloud holds for the release it offers the
     * selected headset (its pid, the offered version, encrypted or not) show in their sheet, the first chapter's
     * header and body; without an offer or notes, the notice that they are unavailable.
     */
    fun onDeviceReleaseNotesClick() {
        val device = deviceInfoState.value?.let { deviceListProvider.getDevice(it.deviceId) } ?: return
        analyticsEventLogger.logWithDevice("device_release_notes_opened", device.hardwareId.pid)
        viewModelScope.launch {
            val notes = device.prettyUpdateFirmwareVersion?.let { releaseNotesRepository.getReleaseNotes(device.hardwareId.pid, it, device.isEncrypted) }
            val chapter = notes?.getOrNull()?.chapters?.firstOrNull()
            screenStateState.value = chapter?.let { ApplicationComponent(it.header, it.markdownBody.orEmpty()) } ?: NonEmptyStringContinuation
        }
    }

    fun onReleaseNotesBottomSheetDismiss() = screenStateState.update { Hidden }
    fun onReleaseNotesUnavailableDialogDismiss() = screenStateState.update { Hidden }

    fun onDeviceUpdateClick(deviceId: DeviceId) = onSoftwareUpdateClicked(deviceId)

    fun onSoftwareUpdateClicked(deviceId: DeviceId) {
        // Only the network state at the moment of the click is checked. A later reconnect does not
        // resume the navigation.
        if (!settingsStore.connectionState.value.isConnected) {
            // Device can not be updated when network unavailable
            navigator.navigate(FeatureNotAvailableNoInternetDialog.buildRoute())
            return
        }

        // Passing true opens the settings screen with the software update section expanded.
        navigateToSoftwareUpdate(deviceId, true)
    }

    /**
     * Sends the provided [command] to the currently selected device.
     */
    fun sendUpdateCommand(command: String) {
        // requireNotNull throws IllegalArgumentException when no device info is available yet.
        val deviceUuid = requireNotNull(deviceInfoState.value).deviceId.uuid
        retrofitClient.sendCommand(
            DeviceId(deviceUuid),
            command,
            ""
        )
    }
}
