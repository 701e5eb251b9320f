/*
 * Drives a screen where the user picks up to three setting categories for one device's quick
 * settings and switches the feature on or off. The device id comes from saved state, and the
 * device flow and fetched settings are combined into the offered items. The stored selection and
 * enabled flag are read once at start into local state flows. uiState joins the items with the
 * current selection, so clicks only edit the id list. Nothing is stored until saveQuickSettings,
 * which launches in the injected appCoroutineScope rather than viewModelScope, so clearing this
 * view model does not cancel the write.
 */
package app.flowui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import quicksettings.QuickSetting
import app.device.status.DeviceListProviderImpl
import app.devicesettings2.SettingsUseCase
import com.jalbebex.miriza.model.DeviceId
import tj.QuickSettingsRepository
import logging.LogDispatcher
import app.navigation2.NavigationViewModel
import categories.RetrofitClient
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSetting
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.math.min
import app.navigation4.QuickSettingsLimitInfoDialog
import app.categories.CategoryTypes

// The most categories the quick settings hold.
private const val QUICK_SETTINGS_LIMIT = 3

class QuickSettingsViewModel(
    private val lensLogger: LogDispatcher,
    private val navigator: NavigationViewModel,
    private val resources: RetrofitClient,
    private val deviceSettingsManager: SettingsUseCase,
    private val quickSettingsRepository: QuickSettingsRepository,
    private val appCoroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    deviceListProvider: DeviceListProviderImpl,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException when the argument is absent, so the view
     * model cannot be built without a device id.
     */
    private val deviceId = DeviceId(requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_UUID")))

    /**
     * Stays null until the provider emits, and the init combine below treats null as having
     * nothing to offer.
     */
    private val device = deviceListProvider.observeDevice(deviceId).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        null
    )
    /**
     * Gives an empty name while the device is still null.
     */
    val deviceName = device.map { it?.displayName.orEmpty() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")
    /**
     * Local enabled state, false until the stored value loads in init; it is persisted only on
     * save.
     */
    private val mutableChecked = MutableStateFlow(false)
    val checked = mutableChecked
    /**
     * Selected ids in the order they were picked, which is also the order saveQuickSettings
     * writes.
     */
    private val mutableCategoryIds = MutableStateFlow(emptyList<String>())
    /**
     * The checked flag stored here is recomputed by uiState from the current selection.
     */
    private val mutableItems = MutableStateFlow(emptyList<QuickSettingItem>())
    /**
     * Every offered category of the headset's settings, in the items' order, checked while it is in
     * the selection.
     */
    val uiState = combine(mutableItems, mutableCategoryIds) { items, categoryIds ->
        items.map { it.copy(checked = it.categoryId in categoryIds) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        // Any failure other than cancellation is logged and ends loading, leaving the items as
        // last emitted, or empty if none were.
        viewModelScope.launch(dispatcher) {
            try {
                val settingsFlow = deviceSettingsManager.fetchSettings(deviceId)
                // Re-runs whenever settings, device or selection change, so every click rebuilds
                // the offered list.
                combine(settingsFlow, device, mutableCategoryIds) { oldItems, device, selectedIds ->
                    if (device == null) return@combine emptyList<QuickSettingItem>()
                    // The settings screen's categories of the headset's settings but the delete-device
                    // and software ones, each offered with whether it is in the stored selection.
                    resources.fetch(oldItems.settings.filterIsInstance<PolyDeviceSetting>(), null, device, true, emptySet(), null)
                        .filterNot { it.id in CategoryTypes.settingsCategories }
                        .map { item ->
                            QuickSettingItem(
                                item.id,
                                item.cardTitle,
                                item.icon,
                                item.id in selectedIds
                            )
                        }
                }
                .collect {
                    mutableItems.emit(it)
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that clearing viewModelScope stops the coroutine
                // instead of being logged as a failure.
                if (e is kotlinx.coroutines.CancellationException) throw e
                lensLogger.logError(LogScope.USER_SCOPE, LogType.SETTINGS, "Device settings loading failed, error: $e", e)
            }
        }
        viewModelScope.launch {
            // first() reads only the current stored selection, so later repository changes do not
            // reach this screen.
            val quickSettings = quickSettingsRepository.observeQuickSettings(deviceId).first()
            val categoryIds = quickSettings
            // Trims the stored list to the limit: [a, b, c, d] gives min(3, 4) = 3, so [a, b, c];
            // [a] gives [a]; an empty list stays empty. A click made before this runs is
            // overwritten.
            mutableCategoryIds.value = categoryIds.subList(0, min(QUICK_SETTINGS_LIMIT, categoryIds.size))
        }
        viewModelScope.launch {
            // As with the selection, a toggle made before this load finishes is replaced by the
            // stored value.
            mutableChecked.value = quickSettingsRepository.isQuickSettingEnabled(deviceId)
        }
    }

    /**
     * Changes only local state; nothing is stored until save.
     */
    fun onQuickSettingsEnableClick() {
        mutableChecked.value = !mutableChecked.value
    }

    /**
     * Unchecks a checked category; checks another one only while fewer than three are chosen, else
     * the limit dialog opens.
     */
    fun onQuickSettingClick(item: QuickSettingItem) {
        val categoryIds = mutableCategoryIds.value
        when {
            // Unchecking frees a slot: [a, b, c] with b clicked becomes [a, c], so another
            // category can be added.
            item.categoryId in categoryIds -> mutableCategoryIds.value = categoryIds - item.categoryId
            // With three already chosen, clicking an unchecked item leaves the list unchanged.
            categoryIds.size >= QUICK_SETTINGS_LIMIT -> navigator.navigate(QuickSettingsLimitInfoDialog.route())
            else -> mutableCategoryIds.value = categoryIds + item.categoryId
        }
    }

    /**
     * The save is launched asynchronously, so navigating back does not wait for it to finish.
     */
    fun onSaveClick() {
        saveQuickSettings()
        navigator.navigateBack()
    }

    fun onCancelClick() {
        navigator.navigateBack()
    }

    fun saveQuickSettings() {
        appCoroutineScope.launch(dispatcher) {
            // The flag and the list are written by two separate repository calls, the flag first.
            quickSettingsRepository.setQuickSettingsEnabled(deviceId, checked.value)
            // Each selected id is paired with this device, keeping the selection order.
            val newQuickSettings = mutableCategoryIds.value.mapTo(ArrayList()) { QuickSetting(deviceId, it) }
            quickSettingsRepository.saveQuickSettings(deviceId, newQuickSettings)
        }
    }
}
