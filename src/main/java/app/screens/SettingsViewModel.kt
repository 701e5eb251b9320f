package app.screens

import app.analytics.AnalyticsEventLogger
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cloud.ConnectionStore
import com.jalbebex.miriza.domain.dfu.CanProceedWithDfuUseCase
import com.jalbebex.miriza.model.DeviceInfo
import device.TimeClock
import devicesettings.NoAlert as DeviceEntry
import devicesettings.DeviceSettingsEvent
import kotlinx.coroutines.flow.map
import com.jalbebex.miriza.receiver.NetworkInfo
import app.device.status.DeviceListProviderImpl
import com.jalbebex.miriza.model.DeviceId
import devicelist.DeviceRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LogDispatcher
import app.navigation2.NavigationViewModel
import categories.RetrofitClient
import app.image.LocalizedStrings
import app.navigation4.DfuBlockedByInCallDialog
import app.navigation4.DfuNotReadyDialog
import app.navigation4.DfuPhoneBatteryTooLowDialog
import app.navigation4.SoftwareUpdateScreen
import app.navigation4.buildRouteUrl
import app.navigation4.createDeviceFirmwareArgsMap as deviceFirmwareArgsMap
import app.devicesettings2.PolicyManager
import app.devicesettings2.SettingsUseCase
import settingsitems.SettingCategoryItem
import snackbar.SnackbarManager
import kotlinx.coroutines.flow.SharingStarted
import app.navigation4.DefaultSettingsRestoredDialog
import app.navigation4.FeatureNotAvailableNoInternetDialog
import app.navigation4.SettingUnavailableDialog
import app.navigation4.SettingUnavailableInCallDialog
import com.jalbebex.miriza.model.settings.GlobalSettingId
import com.jalbebex.miriza.ui.shared.settings.EnableStatus.Disabled.DisabledStatusReason
import devicesettings.LanguageAlert
import devicesettings.PreferenceSettingValue
import devicesettings.RestoreDefaultsAlert
import devicesettings.SettingDropdown
import settingsitems.DisabledClick
import settingsitems.Dropdown
import settingsitems.DropdownClick
import settingsitems.ExpandableCategoryClick
import settingsitems.RadioSelected
import settingsitems.SettingButtonClick
import settingsitems.SettingsEvent
import settingsitems.ToggleSwitch
import app.navigation4.CustomButtonScreen
import app.navigation4.EqualizerScreen
import app.navigation4.FindMyDeviceScreen
import app.navigation4.LaunchFitTestScreen
import app.navigation4.ProductRenameDialog
import app.navigation4.QuickSettingsSelectionScreen
import app.navigation4.RemoveDeviceDialog
import app.navigation4.createDevicePidAndUuidArgsMap
import app.navigation4.createDeviceUuidArgsMap
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.settings.data.CategoryType
import settingsitems.CustomScreenCategoryClick
import settingsitems.DfuUpdate
import app.navigation4.QuickStartGuideScreen
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType

class SettingsViewModel(
    val lensLogger: LogDispatcher,
    val dfuChecker: CanProceedWithDfuUseCase,
    val analyticsLogger: TimeClock,
    val preferences: client.RetrofitClient,
    val deviceCommands: client.RetrofitClient,
    val connectionMonitor: DeviceRegistry,
    val eventLogger: TimeClock,
    val navigator: NavigationViewModel,
    connectionStore: ConnectionStore,
    val deviceStore: RetrofitClient,
    val deviceSettingsManager: SettingsUseCase,
    val snackbarManager: SnackbarManager,
    val resourceProvider: LocalizedStrings,
    deviceListProvider: DeviceListProviderImpl,
    val policyManager: PolicyManager,
    val analyticsEventLogger: AnalyticsEventLogger,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Throws IllegalArgumentException when the argument is missing, so deviceUuid is never null.
     */
    val deviceUuid: String = requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_UUID"))

    /**
     * Also throws if missing. Only "true", ignoring case, gives true; any other string gives
     * false.
     */
    var shouldExpandSoftwareUpdate: Boolean =
        requireNotNull(savedStateHandle.get<String>("ARG_SHOULD_EXPAND_SOFTWARE_UPDATE")).toBoolean()

    /**
     * The phone's network state; settings that need the internet are disabled without it.
     */
    val deviceSettingsState: StateFlow<NetworkInfo> = connectionStore.connectionState

    /**
     * This is null until the device emits, so readers must handle null.
     */
    val deviceInfoState: StateFlow<DeviceInfo?> =
        deviceListProvider.observeDevice(DeviceId(deviceUuid))
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val languageFlow = MutableStateFlow<String?>(null)

    val expandedCategoryIdsFlow = MutableStateFlow<Set<String>>(emptySet())

    val categoriesFlow = MutableStateFlow<List<SettingCategoryItem>>(emptyList())
    val categories: StateFlow<List<SettingCategoryItem>> = categoriesFlow

    /**
     * The headset's own screens, listed after its setting categories; each card opens its screen
     * (hubnative's "EQ" for the equalizer, the rename setting's id for the rename dialog). Set
     * before init's loading, which may append them at once.
     */
    val deviceScreenCategories: List<SettingCategoryItem> = listOf(
        Triple("EQ", R.string.equalizer_label, R.drawable.ic_icon_settings),
        Triple(CategoryType.CATEGORY_DEVICE_CUSTOM_BUTTON.type, R.string.custom_button, R.drawable.ic_icon_settings),
        Triple(CategoryType.CATEGORY_QUICK_SETTINGS_SELECTION.type, R.string.quick_settings_subtitle, R.drawable.ic_icon_settings),
        Triple(CategoryType.CATEGORY_TUTORIAL_FIT_TEST.type, R.string.tutorials_fit_test, R.drawable.ic_fit_test),
        Triple(CategoryType.CATEGORY_TUTORIAL_QUICK_START_GUIDE.type, R.string.quick_start_guide_title, R.drawable.ic_quick_guide),
        Triple(CategoryType.CATEGORY_FIND_MY_DEVICE.type, R.string.find_my_device, R.drawable.ic_icon_find_my_device),
        Triple(GlobalSettingId.SETTING_ID_RENAME_DEVICE, R.string.rename, R.drawable.ic_icon_settings),
        Triple(CategoryType.CATEGORY_DELETE_DEVICE.type, R.string.talkback_remove_device, R.drawable.ic_icon_bin),
    ).map { (id, title, icon) -> SettingCategoryItem(id, resourceProvider.getText(title), emptyList(), icon, null, true, false) }

    val loadStateFlow = MutableStateFlow<DeviceSettingsEvent>(DeviceEntry)
    val settingsUiState: StateFlow<DeviceSettingsEvent> = loadStateFlow

    val scrollPositionFlow = MutableStateFlow<Int?>(null)
    val scrollPosition: StateFlow<Int?> = scrollPositionFlow

    val uiState =
        deviceInfoState.map { it?.isOnline }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Both coroutines run concurrently in viewModelScope. Launch order doesn't order their
     * progress, and both are cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            SettingsLoadingTask(this@SettingsViewModel, 2).run()
        }

        viewModelScope.launch {
            SettingsLoadingTask(this@SettingsViewModel, 1).run()
        }
    }

    fun resetLoadState() {
        loadStateFlow.update {
            DeviceEntry
        }
    }

    fun notifyDeviceSetting(settingId: String) {
        // Throws if device info hasn't arrived yet or is null. The uuid comes from the current
        // DeviceInfo, not from deviceUuid.
        val deviceId = requireNotNull(deviceInfoState.value).deviceId.uuid
        // The setting is sent with an empty value.
        deviceCommands.sendCommand(DeviceId(deviceId), settingId, "")
    }

    fun setCategoryExpanded(settingCategoryId: String, expanded: Boolean) {
        // Set semantics make this idempotent. For example, {"a"} + "b" gives {"a","b"}, and
        // removing an id that isn't present changes nothing.
        expandedCategoryIdsFlow.update { currentExpandedIds ->
            if (expanded) {
                currentExpandedIds + settingCategoryId
            } else {
                currentExpandedIds - settingCategoryId
            }
        }

        // This is -1 when the id isn't in the current categories. For example, with categories
        // [a,b,c], "b" gives 1.
        val categoryPosition = categories.value.indexOfFirst { it.id == settingCategoryId }

        // Expanding publishes the position, even -1, while collapsing clears the scroll target.
        scrollPositionFlow.value = if (expanded) categoryPosition else null
    }

    /**
     * A settings row's click: a toggle or a radio choice is written to the headset, a dropdown
     * opens its choices, the restore-defaults button its alert, a category folds or unfolds or opens
     * its own screen, an update button checks the update may start, and a disabled row opens the
     * dialog of its reason.
     */
    fun onSettingsEvent(event: SettingsEvent) {
        when (event) {
            is ToggleSwitch -> deviceCommands.sendCommand(DeviceId(deviceUuid), event.settingId, event.newValue.toString())
            is RadioSelected -> deviceCommands.sendCommand(DeviceId(deviceUuid), event.settingId, event.newValue)
            is DropdownClick -> settingDropdownOf(categories.value.flatMap { it.settings }, event.id)?.let { loadStateFlow.value = it }
            is SettingButtonClick -> if (event.id.equals(GlobalSettingId.RESTORE_DEFAULTS, ignoreCase = true)) loadStateFlow.value = RestoreDefaultsAlert
            is ExpandableCategoryClick -> setCategoryExpanded(event.categoryId, event.categoryId !in expandedCategoryIdsFlow.value)
            is CustomScreenCategoryClick -> openCategoryScreen(event.categoryId)
            // The update of the chosen parts starts only once the check lets it (no language with it).
            is DfuUpdate -> deviceInfoState.value?.let { device ->
                viewModelScope.launch { checkDfuEligibility(this@SettingsViewModel, device, null, event.dfuDevices.map { it.toString() }) }
            }
            is DisabledClick -> openDisabledReasonDialog(navigator, event.reason)
            else -> {}
        }
    }

    /**
     * Opens the screen of [categoryId] for the headset, with the arguments its route reads; nothing
     * opens before the headset's info has arrived.
     */
    fun openCategoryScreen(categoryId: String) {
        val device = deviceInfoState.value ?: return
        val uuid = device.deviceId.uuid
        val route = when (categoryId) {
            "EQ" -> buildRouteUrl(EqualizerScreen.route, createDeviceUuidArgsMap(uuid))
            CategoryType.CATEGORY_DEVICE_CUSTOM_BUTTON.type -> buildRouteUrl(CustomButtonScreen.route, createDeviceUuidArgsMap(uuid))
            CategoryType.CATEGORY_QUICK_SETTINGS_SELECTION.type -> buildRouteUrl(QuickSettingsSelectionScreen.route, createDeviceUuidArgsMap(uuid))
            CategoryType.CATEGORY_TUTORIAL_FIT_TEST.type -> buildRouteUrl(LaunchFitTestScreen.route, createDevicePidAndUuidArgsMap(device.decimalPidVersion, uuid))
            CategoryType.CATEGORY_TUTORIAL_QUICK_START_GUIDE.type -> buildRouteUrl(QuickStartGuideScreen.route, mapOf("ARG_DEVICE_PID" to "${device.decimalPidVersion}"))
            // The finder starts at the headset when its genes guid is known.
            CategoryType.CATEGORY_FIND_MY_DEVICE.type -> buildRouteUrl(FindMyDeviceScreen.route,
                device.headsetComponentsGenesGuids.filterNotNull().take(1).associate { "ARG_DEVICE_GENES_GUID" to it.guid })
            // buildRouteUrl percent-encodes the name, so spaces, slashes or '?' keep the route whole.
            GlobalSettingId.SETTING_ID_RENAME_DEVICE -> buildRouteUrl(ProductRenameDialog.route(),
                mapOf("ARG_DEVICE_NAME" to device.displayName) + createDeviceUuidArgsMap(uuid))
            CategoryType.CATEGORY_DELETE_DEVICE.type -> buildRouteUrl(RemoveDeviceDialog.route(), createDeviceUuidArgsMap(uuid))
            else -> return
        }
        navigator.navigate(route)
    }

    /**
     * A dropdown's choice: the language opens its alert first, any other setting is written.
     */
    fun onDropdownValueSelected(settingId: String, value: String) {
        if (settingId == "0x1") {
            languageFlow.value = value
            loadStateFlow.value = LanguageAlert(deviceUuid, value)
        } else {
            resetLoadState()
            deviceCommands.sendCommand(DeviceId(deviceUuid), settingId, value)
        }
    }

    fun onRestoreDefaultsAlertConfirmClick() {
        // The alert is closed before the reset is sent and the confirmation dialog opens.
        resetLoadState()
        notifyDeviceSetting(GlobalSettingId.RESTORE_DEFAULTS)
        navigator.navigate(DefaultSettingsRestoredDialog.route())
    }

    /**
     * The language alert's confirm (the merged SuspendTask's kind 11): the alert closes, then the
     * headset's software update in the chosen language starts once the check lets it. Throws
     * before the headset's info has arrived.
     */
    suspend fun onLanguageAlertConfirm(languageId: String) {
        resetLoadState()
        val device = requireNotNull(deviceInfoState.value)
        // The language is the headset's own: its part is the one updated.
        checkDfuEligibility(this, device, languageId, listOf(DfuDeviceType.MAIN_DEVICE.name))
    }

    companion object {
        @JvmStatic
        suspend fun checkDfuEligibility(
            viewModel: SettingsViewModel,
            device: DeviceInfo,
            version: String?,
            updates: List<String>,
        ) {
            val navigator = viewModel.navigator
            val deviceId = device.deviceId
            // The in-call state is passed through so the check can block an update during a call.
            val result = viewModel.dfuChecker.canProceedWithDfu(
                deviceId,
                device.callState.isInCall,
                updates
            )
            // Each result leads to exactly one navigation: the update screen when READY, otherwise
            // a dialog explaining the block.
            when (result) {
                CanProceedWithDfuUseCase.Result.READY -> {
                    val hwID = device.deviceId.uuid
                    val firmwareArgs = deviceFirmwareArgsMap(hwID, version, updates)
                    navigator.navigate(buildRouteUrl(SoftwareUpdateScreen.name, firmwareArgs))
                }
                CanProceedWithDfuUseCase.Result.PHONE_BATTERY_TOO_LOW -> {
                    navigator.navigate(DfuPhoneBatteryTooLowDialog.buildRoute())
                }
                CanProceedWithDfuUseCase.Result.OTA_DFU_NOT_READY -> {
                    navigator.navigate(DfuNotReadyDialog.buildRoute())
                }
                CanProceedWithDfuUseCase.Result.BLOCKED_BY_IN_CALL -> {
                    navigator.navigate(DfuBlockedByInCallDialog.buildRoute())
                }
            }
        }
    }
}

/** The choices of the dropdown [id] among [settings] (here and in home's quick-setting sheet), as its dialog shows them. */
internal fun settingDropdownOf(settings: List<*>, id: String) = settings.filterIsInstance<Dropdown>().firstOrNull { it.id == id }?.let { dropdown ->
    SettingDropdown(dropdown.id, dropdown.selectedValue, dropdown.possibleValues.mapTo(ArrayList()) { PreferenceSettingValue(it.value, it.title) })
}

/** A disabled row's tap (here and in home's quick-setting sheet) opens the dialog of its reason. */
internal fun openDisabledReasonDialog(navigator: NavigationViewModel, reason: DisabledStatusReason) = when (reason) {
    DisabledStatusReason.NO_INTERNET -> navigator.navigate(FeatureNotAvailableNoInternetDialog.route())
    DisabledStatusReason.UNAVAILABLE, DisabledStatusReason.LOCKED_BY_POLICY -> navigator.navigate(SettingUnavailableDialog.route())
    DisabledStatusReason.IN_CALL -> navigator.navigate(SettingUnavailableInCallDialog.route())
    else -> {}
}
