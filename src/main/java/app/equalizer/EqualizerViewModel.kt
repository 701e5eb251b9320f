/*
 * Backs the equalizer screen for one device, whose id is read from saved state. On creation, three
 * coroutines run side by side: one reads the active preset, one checks custom support and loads
 * the custom bands, and one clears the busy flag whenever a configuration arrives. User actions
 * write to the headset through the equalizer manager and then update the private flows. The public
 * selection, customization and support states are derived from those flows. Read and write
 * failures are reported through one feedback slot, which the dialog dismiss resets.
 */
package app.equalizer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.status.DeviceListProviderImpl
import com.jalbebex.miriza.model.DeviceId
import app.navigation2.NavigationViewModel
import com.jalbebex.miriza.hubnative.equalizermanager.EqualizerConfiguration
import com.jalbebex.miriza.ui.screens.equalizer.EqualizerDialogUiState.Feedback
import com.jalbebex.miriza.ui.screens.equalizer.EqualizerDialogUiState as DialogFeedback
import com.jalbebex.miriza.ui.screens.equalizer.EqualizerDialogUiState.Dismissed as NoDialogFeedback
import com.jalbebex.miriza.ui.screens.equalizer.selector.EqualizerConfigurationChoice
import equalizer.EqualizerManager
import equalizer.FrequencyBandData
import equalizer.RenbeVexContext
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EqualizerViewModel(
    savedStateHandle: SavedStateHandle,
    internal val equalizerManager: EqualizerManager,
    private val navigator: NavigationViewModel,
    private val deviceListProvider: DeviceListProviderImpl,
) : ViewModel() {

    /**
     * requireNotNull throws at construction when the navigation argument is absent, so every later
     * call can rely on a device id.
     */
    internal val deviceUuid: String = requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_UUID"))

    /**
     * Stays null when the device lacks custom support or the band read fails, which is what
     * customSupportedState reports.
     */
    private val customConfigurationData = MutableStateFlow<List<FrequencyBandData>?>(null)
    /**
     * Keeps the bands in ascending cutoff order; onCustomValueChange indexes in this same order.
     * WhileSubscribed(5_000) keeps the upstream alive for five seconds after the last collector
     * leaves.
     */
    private val customBandsState = customConfigurationData
        .map { bands -> bands?.sortedBy { it.cutoffFrequency } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
    private val currentConfiguration = MutableStateFlow<EqualizerConfiguration?>(null)
    /**
     * Starts with the three presets; CUSTOM is appended only once the device is known to support
     * it.
     */
    private val choiceOptions = MutableStateFlow(
        listOf(
            EqualizerConfigurationChoice.BASS,
            EqualizerConfigurationChoice.BRIGHT,
            EqualizerConfigurationChoice.FLAT
        )
    )
    val choiceOptionsState: StateFlow<List<EqualizerConfigurationChoice>> = choiceOptions

    /**
     * CUSTOM wins outright; otherwise the matching preset is chosen, and when nothing matches,
     * including while the configuration is still null, the first option is shown.
     */
    val selectedChoiceState = currentConfiguration
        .combine(choiceOptionsState) { configuration, choices ->
            if (configuration == EqualizerConfiguration.CUSTOM) EqualizerConfigurationChoice.CUSTOM
            else choices.find {
                it.equalizerConfiguration == configuration
            } ?: choices.first()
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * The configuration is passed on only when it is CUSTOM and is null otherwise, while the bands
     * are passed whatever preset is active.
     */
    val customizationState = currentConfiguration
        .combine(customBandsState) { configuration, bands ->
            CustomEqualizerState(
                configuration = configuration?.takeIf { it == EqualizerConfiguration.CUSTOM },
                bands = bands
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), CustomEqualizerState.Initial)

    private val _isSavingState = MutableStateFlow(false)
    val isSavingState: StateFlow<Boolean> = _isSavingState
    private val _feedbackState = MutableStateFlow<DialogFeedback>(NoDialogFeedback.INSTANCE)
    val feedbackState: StateFlow<DialogFeedback> = _feedbackState
    private val _isLoadingState = MutableStateFlow(false)
    val isLoadingState: StateFlow<Boolean> = _isLoadingState
    val customSupportedState = customConfigurationData
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    private val _isBusyState = MutableStateFlow(false)
    val isBusyState: StateFlow<Boolean> = _isBusyState

    /**
     * The three reads run concurrently with no ordering between them, so the choice list can gain
     * CUSTOM before or after the current configuration arrives.
     */
    init {
        viewModelScope.launch {
            observeCurrentConfiguration()
        }
        viewModelScope.launch {
            fetchCustomConfigurationData()
        }
        viewModelScope.launch {
            fetchCurrentConfiguration()
        }
    }

    private suspend fun observeCurrentConfiguration() {
        // Because StateFlow drops equal values, writing the same configuration again does not
        // clear busy here; setEqualizerConfiguration clears it itself.
        currentConfiguration.filterNotNull().collect {
            _isBusyState.update { false }
        }
    }

    private suspend fun fetchCurrentConfiguration() {
        val configuration = equalizerManager.readEqualizerConfiguration(
            deviceId = deviceUuid
        ).getOrNull()
        if (configuration != null) {
            currentConfiguration.update { configuration }
        } else {
            // currentConfiguration stays null, so the selection falls back to the first option.
            emitFeedback(Feedback.GET_CURRENT_EQUALIZER_CONFIGURATION_ERROR)
        }
    }

    private suspend fun fetchCustomConfigurationData() {
        val support = deviceListProvider
            .getDevice(DeviceId(deviceUuid))
            ?.customEqualizerSupported ?: false
        // An unknown device counts as unsupported, leaving three options and no custom data.
        if (!support) return

        // CUSTOM is offered before the bands are read, so it stays in the list even if that read
        // fails.
        choiceOptions.update {
            listOf(
                EqualizerConfigurationChoice.BASS,
                EqualizerConfigurationChoice.BRIGHT,
                EqualizerConfigurationChoice.FLAT,
                EqualizerConfigurationChoice.CUSTOM
            )
        }

        val data = equalizerManager.readCustomEqualizerBands(
            deviceId = deviceUuid
        ).getOrNull()
        if (data == null) {
            emitFeedback(Feedback.GET_CUSTOM_EQUALIZER_CONFIGURATION_DATA_ERROR)
            return
        }

        customConfigurationData.update { data }
    }

    /**
     * A single slot: a newer feedback replaces an undismissed older one rather than queueing
     * behind it.
     */
    internal fun emitFeedback(feedback: Feedback) {
        _feedbackState.update { feedback }
    }

    /**
     * Sends the choice's preset to the headset; the selection follows once the headset took it.
     */
    fun setEqualizerConfiguration(choice: EqualizerConfigurationChoice) {
        // Set synchronously, before the launch, so the UI sees busy immediately.
        _isBusyState.update { true }
        viewModelScope.launch {
            val configuration = choice.equalizerConfiguration
            if (equalizerManager.setEqualizerConfiguration(deviceUuid, configuration).isSuccess) {
                // Only a successful write moves the selection, so the UI never shows a preset the
                // headset rejected.
                currentConfiguration.update { configuration }
            } else {
                emitFeedback(Feedback.SET_EQUALIZER_CONFIGURATION_ERROR)
            }
            // Cleared on both outcomes.
            _isBusyState.update { false }
        }
    }

    /**
     * [index] counts in the shown (frequency) order; the gains play on the headset unsaved.
     */
    fun onCustomValueChange(index: Int, gain: Float) {
        // Sorting again matches the order the UI shows. An index outside the band list throws, and
        // with no custom data the call does nothing.
        val bands = customConfigurationData.value?.sortedBy { it.cutoffFrequency }?.toMutableList() ?: return
        // roundToInt rounds halves upward, so 2.6 becomes 3 and -2.5 becomes -2.
        bands[index] = bands[index].copy(gain = RenbeVexContext(gain.roundToInt()))
        // The sorted copy is stored, so the raw list is from now on in frequency order too.
        customConfigurationData.update { bands }
        viewModelScope.launch { saveCustomGains(bands, false, false) }
    }

    fun onCustomSaveClick() {
        // Does nothing until custom bands have loaded.
        val bands = customConfigurationData.value?.sortedBy { it.cutoffFrequency } ?: return
        viewModelScope.launch { saveCustomGains(bands, true, true) }
    }

    fun onErrorDialogDismiss() {
        _feedbackState.update { NoDialogFeedback.INSTANCE }
    }

}
