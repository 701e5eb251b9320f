/*
 * Backs a device settings screen. It tracks the selected device by uid, observes that device, and,
 * once the lifecycle has started and the connection state reports connected, merges the device's
 * settings stream with language, network and expanded-category state into a list of categories. UI
 * events enter through handleAction and the public methods, which either call use cases, send
 * requests to the settings module, set a screen/dialog state, or navigate. The screen state,
 * expanded categories, scroll index and language are shared MutableStateFlows that many methods
 * write. updateDeviceUid must be called before any action that reads the device, because those
 * actions throw while the device is null.
 */
package com.jalbebex.miriza.viewmodel

import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.domain.dfu.CanProceedWithDfuUseCase
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.ui.screens.settings.data.CategoryType
import com.jalbebex.miriza.ui.shared.settings.EnableStatus
import com.jalbebex.miriza.ui.shared.settings.SettingItem
import com.jalbebex.miriza.ui.shared.settings.SettingsAction
import bf.DfuDevicesUseCase
import fg.DeviceId
import ij.Destinations
import ij.Screens
import ij.createRoute
import ij.deviceArguments
import ij.dfuArguments
import ij.nameArguments
import ij.pageArguments
import ik.SettingCategory
import kj.ChangeSettingValueUseCase
import kj.SettingCategoryMapper
import lj.AncTransparencyToggleClickUseCase
import mg.LensLogger
import mk.SnackbarManager
import ne.DeviceSettingsModule
import ng.NetworkState
import com.jalbebex.miriza.R as ResR
import rd.Navigator
import sd.ResourceProvider
import tf.Device
import tf.DeviceManager
import tk.SettingsScreenStateManager
import wh.NetworkConnectionObserver
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

/**
 * Registered as a lifecycle observer, so onStart starts the settings loading and onStop clears the
 * language.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DeviceSettingsViewModel(
    private val logger: LensLogger,
    private val deviceManager: DeviceManager,
    private val canProceedWithDfu: CanProceedWithDfuUseCase,
    private val dfuDevicesUseCase: DfuDevicesUseCase,
    private val ancToggleUseCase: AncTransparencyToggleClickUseCase,
    private val changeSettingValue: ChangeSettingValueUseCase,
    private val navigator: Navigator,
    networkConnectionObserver: NetworkConnectionObserver,
    private val screenStateManager: SettingsScreenStateManager,
    private val categoryMapper: SettingCategoryMapper,
    private val settingsModule: DeviceSettingsModule,
    private val snackbarManager: SnackbarManager,
    private val resourceProvider: ResourceProvider
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Stays null until updateDeviceUid runs, and while it is null the device flow below emits
     * nothing.
     */
    private val deviceUid = MutableStateFlow<String?>(null)
    private val networkState: StateFlow<NetworkState> = networkConnectionObserver.observe()

    /**
     * flatMapLatest drops the previous device's observation when the uid changes.
     * WhileSubscribed(5_000) keeps the upstream running for 5 s after the last collector leaves,
     * and the value is null until the first emission.
     */
    private val device: StateFlow<Device?> = deviceUid
        .flatMapLatest { uid ->
            uid?.let { deviceManager.observeDevice(it) } ?: emptyFlow()
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )

    /**
     * Written only by setLanguageState. It is cleared by clearLanguage and onStop, and it is fed
     * to the category mapper.
     */
    private val languageId = MutableStateFlow<String?>(null)
    /**
     * Ids of the categories that are open. Because it is combined in loadSettings, every change
     * re-runs the mapper.
     */
    private val expandedCategories = MutableStateFlow<Set<String>>(emptySet())
    private val settingCategories = MutableStateFlow<List<SettingCategory>>(emptyList())
    /**
     * Same object as settingCategories. The public getter exposes it read-only.
     */
    private val _categoriesFlow = settingCategories
    val categoriesFlow: StateFlow<List<SettingCategory>> get() = _categoriesFlow
    private val screenState = MutableStateFlow<ScreenState>(ScreenState.Idle)
    private val _uiStateFlow = screenState
    val uiStateFlow: StateFlow<ScreenState> get() = _uiStateFlow

    /**
     * Position of the category that was just expanded, otherwise null. It is -1 when the id is not
     * in the current list.
     */
    private val scrollIndex = MutableStateFlow<Int?>(null)
    private val _scrollIndexFlow = scrollIndex
    val scrollIndexFlow: StateFlow<Int?> get() = _scrollIndexFlow


    val deviceFlow: StateFlow<Device?> get() = device
    /**
     * Only one settings collection is kept here. Each loadSettings call replaces it.
     */
    private var settingsJob: Job? = null
    private var deviceConnectionJob: Job? = null

    /**
     * Starts at construction, independent of lifecycle callbacks.
     */
    init {
        observeConnectionState()
    }

    /**
     * collectLatest cancels the handling of an older value when a new one arrives. On disconnect,
     * dialogs close, every category collapses and the scroll target clears.
     */
    private fun observeConnectionState() = viewModelScope.launch {
        screenStateManager.getConnectionState().collectLatest { isConnected ->
            if (!isConnected) {
                resetUiState()
                expandedCategories.value = emptySet()
                scrollIndex.value = null
            }
        }
    }

    private fun buildSettingPath(
        deviceId: String,
        languageId: String?,
        devices: List<Device>
    ): String {
        // languageId may be null, as it is when coming from loadPendingSettings.
        return createRoute(Destinations.Dfu.route, dfuArguments(deviceId, languageId, devices))
    }

    private fun loadSettings(device: Device) {
        // Cancelling first prevents two collectors from writing settingCategories at the same
        // time.
        settingsJob?.cancel()
        settingsJob = viewModelScope.launch {
            val settingsFlow = settingsModule.getSettings(device.deviceId).asFlow()
            // combine emits only after all five sources have emitted once. After that, any single
            // source emitting re-runs the mapping with the latest values of the rest.
            combine(
                settingsFlow,
                languageId,
                deviceFlow,
                networkState.map { it.isConnected },
                expandedCategories
            ) { settings, language, currentDevice, isConnected, expanded ->
                if (currentDevice == null) {
                    // Publishes an empty list so no stale categories remain for a missing device.
                    emptyList()
                } else {
                    // A null mapper result becomes an empty list. settings is asserted non-null,
                    // and any failure upstream is logged by catch and ends this collection.
                    categoryMapper.map(settings!!, language, currentDevice, isConnected, expanded)
                        ?: emptyList()
                }
            }
                .catch { e ->
                    logger.log(LogType.SETTINGS, "Device settings loading failed, error: $e")
                }
                .collect { categories ->
                    settingCategories.value = categories
                    // Auto-expansion happens once per set flag, on the first category list after
                    // it. The flag is then cleared, so later emissions leave expansion alone.
                    if (screenStateManager.settingsLoading.get()) {
                        expandSoftwareCategory()
                        screenStateManager.settingsLoading.set(false)
                    }
                }
        }
    }

    /**
     * Each time the device or the connection changes and both are present, loadSettings restarts.
     * A disconnect does not cancel settingsJob here.
     */
    private fun observeDeviceConnection() = viewModelScope.launch {
        combine(deviceFlow, screenStateManager.getConnectionState()) { currentDevice, isConnected ->
            Pair(currentDevice, isConnected)
        }.collectLatest { (currentDevice, isConnected) ->
            if (currentDevice != null && isConnected) {
                loadSettings(currentDevice)
            }
        }
    }

    private fun expandSoftwareCategory() {
        // Runs in its own coroutine, so the collector is not held up during the 300 ms wait. The
        // index is then looked up in whatever list is current at that moment.
        viewModelScope.launch {
            delay(300)
            setCategoryExpandedState(CategoryType.CATEGORY_SOFTWARE.type, true)
        }
    }

    private fun openSettingsPage(uid: String) {
        navigator.navigate(createRoute(Destinations.SettingsPage.route, pageArguments(uid)))
    }

    private suspend fun checkDfuState(
        device: Device,
        languageId: String?,
        devices: List<Device>
    ) {
        // READY opens the DFU route. The two other named results open screens explaining why DFU
        // cannot go ahead, and any other result does nothing.
        val result = canProceedWithDfu.canProceed(device, devices)
        when (result) {
            CanProceedWithDfuUseCase.Result.READY ->
                navigator.navigate(buildSettingPath(device.deviceId.uid, languageId, devices))
            CanProceedWithDfuUseCase.Result.PHONE_BATTERY_TOO_LOW -> navigator.navigate(Screens.PhoneBatteryTooLow.route)
            CanProceedWithDfuUseCase.Result.OTA_DFU_NOT_READY -> navigator.navigate(Screens.OtaDfuNotReady.route)
            else -> {}
        }
    }

    fun updateDeviceUid(uid: String) {
        // Switching to a different uid clears the categories and expansions of the old device.
        // Repeating the same uid keeps them. The scroll target resets either way.
        if (deviceUid.value != uid) {
            deviceUid.value = uid
            settingCategories.value = emptyList()
            expandedCategories.value = emptySet()
        }
        scrollIndex.value = null
    }

    fun handleAction(action: SettingsAction) {
        // Any action type not matched here is only logged.
        when (action) {
            is SettingsAction.LoadPending -> {
                loadPendingSettings(action.devices)
            }

            is SettingsAction.OpenPage -> {
                openSettingsPage(action.uid)
            }

            is SettingsAction.DisabledReason ->
                showDisabledReason(action.reason)

            is SettingsAction.Change -> {
                openSetting(action)
            }

            is SettingsAction.Apply -> {
                applyValueChange(action)
            }

            is SettingsAction.ToggleCategory -> {
                toggleCategory(action.id)
            }

            is SettingsAction.IntSetting -> {
                applyIntSetting(action)
            }

            is SettingsAction.DfuStatus -> {
                handleDfuStatus(action)
            }

            is SettingsAction.EqualizerClick -> {
                handleEqualizerAction(action.id)
            }

            is SettingsAction.AncToggle -> {
                handleAncAction(action)
            }

            else -> {
                logger.log(LogType.SETTINGS, "Action $action is not implemented in Device Settings")
            }
        }
    }

    private fun showDisabledReason(reason: EnableStatus.Disabled.DisabledStatusReason) {
        // Reasons other than these three are ignored.
        when (reason) {
            EnableStatus.Disabled.DisabledStatusReason.NO_INTERNET -> navigator.navigate(Screens.NoInternet.route)
            EnableStatus.Disabled.DisabledStatusReason.UNAVAILABLE -> navigator.navigate(Screens.Unavailable.route)
            EnableStatus.Disabled.DisabledStatusReason.IN_CALL -> navigator.navigate(Screens.InCall.route)
            else -> {}
        }
    }

    private fun handleEqualizerAction(categoryType: String) {
        // Throws IllegalArgumentException when no uid has been set. Category types other than the
        // two below do nothing.
        val uid = requireNotNull(deviceUid.value)
        if (categoryType == CategoryType.CATEGORY_EQUALIZER.type) {
            navigator.navigate(createRoute(Destinations.Equalizer.route, deviceArguments(uid)))
        } else if (categoryType == CategoryType.CATEGORY_CUSTOM_BUTTON.type) {
            navigator.navigate(createRoute(Destinations.CustomButton.route, deviceArguments(uid)))
        }
    }

    private fun openSetting(action: SettingsAction.Change) {
        val device = requireNotNull(device.value)
        val uid = device.deviceId.uid
        // Every setting except 0xA99 opens its options dialog
        if (action.id != "0xA99") {
            val setting = requireNotNull(
                categoriesFlow.value
                    .map { it.settings }
                    .flatten()
                    .filterIsInstance<SettingItem.Options>()
                    .firstOrNull { it.id == action.id }
            )
            screenState.value = ScreenState.OptionsDialog(setting.id, setting.title, setting.options)
            return
        }
        // Encoded so the name can be placed in a route argument; for instance, a space becomes
        // %20.
        val encodedName = Uri.encode(device.name, Charsets.UTF_8.name())
        navigator.navigate(
            createRoute(Screens.SettingDetails.route, nameArguments(encodedName) + deviceArguments(uid))
        )
    }

    private fun loadPendingSettings(devices: List<Device>) {
        viewModelScope.launch {
            // Runs the DFU check with the devices carried by the action and with no language.
            val device = requireNotNull(device.value)
            checkDfuState(device, null, devices)
        }
    }

    private fun applyIntSetting(action: SettingsAction.IntSetting) {
        val device = requireNotNull(device.value)
        // The use case takes a string, so 5 is sent as "5".
        changeSettingValue.change(device.deviceId, action.id, action.value.toString())
    }

    private fun handleDfuStatus(action: SettingsAction.DfuStatus) {
        when {
            // Ids are compared ignoring case, so "0x90b" also matches. Unmatched ids leave the
            // screen state unchanged.
            action.id.equals("0x90B", true) ||
                    action.id.equals("0x848", true) -> {
                screenState.value = ScreenState.Dfu(action.id)
            }

            action.id.equals("0x90A", true) -> {
                screenState.value = ScreenState.DfuReady
            }
        }
    }

    fun startOtaUpdate() {
        // Clears any dialog first, then sends the request, then navigates without waiting for a
        // result.
        screenState.value = ScreenState.Idle
        sendSettingRequest("0x90A")
        navigator.navigate(Screens.OtaUpdate.route)
    }

    private fun sendSettingRequest(settingId: String) {
        // Wraps the uid in a new DeviceId and requests the given setting. Throws while the device
        // is null.
        val device = requireNotNull(device.value)
        settingsModule.request(
            DeviceId(device.deviceId.uid),
            settingId,
            ""
        )
    }

    fun dismissError() {
        screenState.value = ScreenState.Idle
    }

    /**
     * Sends the request and shows a loading snackbar at once. Nothing here waits for the device's
     * reply.
     */
    fun openSettingDetails(settingId: String) {
        screenState.value = ScreenState.Idle
        sendSettingRequest(settingId)
        snackbarManager.show(
            message = resourceProvider.get(ResR.string.loading)
        )
    }

    fun dismissDialog() {
        screenState.value = ScreenState.Idle
    }

    fun closeDialog() {
        screenState.value = ScreenState.Idle
    }

    private fun resetUiState() {
        screenState.value = ScreenState.Idle
    }

    fun changeSetting(settingId: String, newValue: String) {
        val device = requireNotNull(device.value)
        val uid = device.deviceId.uid
        // This id goes to the local language state instead of the device. Every other id closes
        // the dialog and is sent straight to the settings module.
        if (settingId == "0x1") {
            setLanguageState(newValue, uid)
        } else {
            resetUiState()
            settingsModule.request(DeviceId(uid), settingId, newValue)
        }
    }

    private fun applyValueChange(action: SettingsAction.Apply) {
        val device = requireNotNull(device.value)
        changeSettingValue.change(device.deviceId, action.id, action.value)
    }

    private fun handleAncAction(action: SettingsAction.AncToggle) {
        val device = requireNotNull(device.value)
        ancToggleUseCase.toggle(device.deviceId, action)
    }

    private fun toggleCategory(id: String) {
        setCategoryExpandedState(id, !expandedCategories.value.contains(id))
    }

    fun loadLanguageSettings(languageId: String) {
        viewModelScope.launch {
            resetUiState()
            val device = requireNotNull(device.value)
            // Determines the DFU device list with the flag set to true, then runs the same check
            // as loadPendingSettings but passes the chosen language.
            val dfuDevices = dfuDevicesUseCase.determine(device, true)
            checkDfuState(device, languageId, dfuDevices)
        }
    }

    fun clearLanguage() {
        // Setting this to null re-runs the category mapping without a language.
        languageId.value = null
        resetUiState()
    }

    private fun setCategoryExpandedState(id: String, isExpanded: Boolean) {
        // Adding an id that is already present, or removing one that is absent, leaves the set
        // unchanged.
        expandedCategories.update { current ->
            if (isExpanded) current + id else current - id
        }
        // Example: expanding the category at position 2 sets scrollIndex to 2, and collapsing it
        // sets null.
        val index = categoriesFlow.value.indexOfFirst { it.id == id }
        scrollIndex.value = if (isExpanded) index else null
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Every start cancels the running settings collection. The new connection watcher reloads
        // it once a device and a connection are present.
        settingsJob?.cancel()
        deviceConnectionJob?.cancel()
        deviceConnectionJob = observeDeviceConnection()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Only the language is cleared. The jobs keep running until the next onStart or until the
        // view model is cleared.
        languageId.value = null
    }

    override fun onCleared() {
        // viewModelScope itself is cancelled when the view model is cleared.
        settingsJob?.cancel()
        super.onCleared()
    }

    private fun setLanguageState(languageId: String, id: String) {
        // The stored language feeds the category mapping. The screen state also carries the device
        // uid with the language.
        this.languageId.value = languageId
        screenState.value = ScreenState.Language(id, languageId)
    }
}
