/*
 * View model for the custom equalizer screen of one device, whose uuid comes from the saved state.
 * The current configuration and the custom band gains are held in two private state flows, filled
 * by the manager's stream and by an initial one-shot fetch. The public flows (chosen preset, UI
 * state, whether any gain is non-zero) are derived from them. The screen changes gains through
 * updateBandGain, confirmCustomGains and cancelChanges, which push gains back to the device.
 * Failures surface as dialog feedback, and a lost connection dismisses everything and navigates to
 * the equalizer settings route.
 */
package com.jalbebex.miriza.ui.screens.equalizer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.hubnative.equalizermanager.EqualizerBand
import com.jalbebex.miriza.hubnative.equalizermanager.EqualizerConfiguration
import com.jalbebex.miriza.hubnative.equalizermanager.EqualizerManager
import com.jalbebex.miriza.ui.screens.equalizer.selector.EqualizerConfigurationChoice
import destinations.Destinations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ln.e_2
import navigation.Navigator
import settings.SettingsScreenStateManager

class CustomEqualizerViewModel(
    savedStateHandle: SavedStateHandle,
    private val equalizerManager: EqualizerManager,
    private val navigator: Navigator,
    private val settingsScreenStateManager: SettingsScreenStateManager
) : ViewModel() {

    companion object {
        private const val FULL_KILO: Int = 1000
        private const val KILO_FRACTION_FACTOR: Int = 100

        /**
         * Derived flows keep their upstream running for this long after the last subscriber
         * leaves, so short interruptions such as a configuration change do not restart collection.
         */
        private const val LOADING_TIMEOUT_MILLIS = 5000L
    }

    /**
     * A missing argument throws during construction, so every manager call below can rely on a
     * non-null uuid.
     */
    private val deviceUuid = savedStateHandle.get<String>("ARG_DEVICE_UUID")
        ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Stays null until the first successful fetch; while null, saving and band edits are no-ops.
     */
    private val customGains: MutableStateFlow<List<EqualizerBand>?> = MutableStateFlow(null)

    private val configuration: MutableStateFlow<EqualizerConfiguration?> = MutableStateFlow(null)

    val configurationChoices = listOf(
        EqualizerConfigurationChoice.BASS,
        EqualizerConfigurationChoice.BRIGHT,
        EqualizerConfigurationChoice.FLAT,
        EqualizerConfigurationChoice.CUSTOM
    )

    /**
     * Emits null both before any configuration arrives and when the configuration matches none of
     * the four choices.
     */
    private val configurationChoiceFlow: Flow<EqualizerConfigurationChoice?> =
        configuration.map { equalizerConfiguration ->
            configurationChoices.find { it.equalizerConfiguration == equalizerConfiguration }
        }

    val configurationFlow: StateFlow<EqualizerConfigurationChoice?> =
        configurationChoiceFlow.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(LOADING_TIMEOUT_MILLIS),
            initialValue = null
        )

    val uiState: StateFlow<EqualizerUiState> =
        combine(configuration, customGains) { equalizerConfiguration, customLevels ->
            when (equalizerConfiguration) {
                null -> EqualizerUiState.Empty
                EqualizerConfiguration.FLAT -> EqualizerUiState.Configuration.PresetConfiguration.FLAT_PRESET_UI_STATE
                EqualizerConfiguration.BRIGHT -> EqualizerUiState.Configuration.PresetConfiguration.BRIGHT_PRESET_UI_STATE
                EqualizerConfiguration.BASS -> EqualizerUiState.Configuration.PresetConfiguration.BASS_PRESET_UI_STATE
                // If gains have not loaded yet, the custom state is shown with an empty level list
                // rather than falling back to Empty.
                EqualizerConfiguration.CUSTOM -> EqualizerUiState.Configuration.CustomConfiguration(
                    customLevels?.map { customLevel ->
                        EqualizerUiState.Configuration.CustomConfiguration.Level(
                            text = formatFrequency(customLevel.frequency),
                            gainInDb = customLevel.gain.value
                        )
                    }.orEmpty()
                )
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(LOADING_TIMEOUT_MILLIS),
            initialValue = EqualizerUiState.Empty
        )

    private val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = loading

    private val dialogState: MutableStateFlow<EqualizerDialogUiState> =
        MutableStateFlow(EqualizerDialogUiState.Dismissed)
    val dialogStateFlow: StateFlow<EqualizerDialogUiState> = dialogState

    private val dirty = MutableStateFlow(false)
    val dirtyState: StateFlow<Boolean> = dirty

    /**
     * Uses roundedValue, so a band whose gain rounds to 0 does not count; a null gain list yields
     * false.
     */
    private val customConfigurationWithGraphicFlow = customGains.map { it?.any { frequencyLevel -> frequencyLevel.gain.roundedValue != 0 } ?: false }
    val hasCustomGains: StateFlow<Boolean> = customConfigurationWithGraphicFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(LOADING_TIMEOUT_MILLIS),
        initialValue = false
    )

    private val processing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val processingState: StateFlow<Boolean> = processing

    /**
     * Observers start before the one-shot fetch, so a stream value and the fetched value may both
     * be written to configuration, whichever arrives last winning.
     */
    init {
        observeConfigurations()
        observeConnectionState()
        loadInitialState()
    }

    // Formats a frequency in Hz as a short label, e.g. 500 -> "500", 2000 -> "2k", 1500 -> "1,5k"
    private fun formatFrequency(value: Int): String =
        if (value < FULL_KILO) {
            value.toString()
        } else {
            val fullKiloHertz = value / FULL_KILO
            // E.g. 1550 gives 1 full kilo and a remainder of 550, which is truncated to 5 below,
            // giving "1,5k"; 2050 has remainder 50, under 100, so it prints "2k".
            val kiloFraction = value - fullKiloHertz * FULL_KILO

            if (kiloFraction < KILO_FRACTION_FACTOR) {
                "${fullKiloHertz}k"
            } else {
                val fractionPart = kiloFraction / KILO_FRACTION_FACTOR

                "${fullKiloHertz},${fractionPart}k"
            }
        }

    private fun observeConfigurations() {
        viewModelScope.launch {
            // Converts the manager's configuration stream into a Flow
            e_2.b(equalizerManager.observeConfiguration(deviceUuid))
                .collect(configuration)
        }
    }

    /**
     * On success the assignment inside let yields Unit, so the elvis branch runs only when the
     * result holds no value.
     */
    private suspend fun fetchCustomGains() {
        equalizerManager.getCustomGains(deviceUuid)
            .getOrNull()?.let { customGains.value = it } ?: setDialogFeedback(EqualizerDialogUiState.Feedback.GET_CUSTOM_EQUALIZER_CONFIGURATION_DATA_ERROR)
    }

    private suspend fun fetchConfiguration() {
        equalizerManager.getConfiguration(deviceUuid)
            .getOrNull()?.let { configuration.value = it } ?: setDialogFeedback(EqualizerDialogUiState.Feedback.GET_CURRENT_EQUALIZER_CONFIGURATION_ERROR)
    }

    private fun loadInitialState() {
        viewModelScope.launch {
            // Both fetches run in sequence in one coroutine; if both fail, the gains error
            // replaces the configuration error in the dialog.
            fetchConfiguration()
            fetchCustomGains()
        }
    }

    private fun observeConnectionState() {
        viewModelScope.launch {
            settingsScreenStateManager.connectionState()
                .collect { isConnected: Boolean ->
                    if (!isConnected) {
                        dialogState.value = EqualizerDialogUiState.Dismissed
                        hideLoading()
                        navigator.forward(Destinations.EqualizerSettingsDestination.route)
                    }
                }
        }
    }

    private fun setDialogFeedback(state: EqualizerDialogUiState.Feedback) {
        dialogState.value = state
    }

    private fun saveCustomGains(apply: Boolean, isConfirm: Boolean = false) {
        // Snapshot taken before launching, so later edits do not change what this call sends.
        val customGains = customGains.value ?: return
        viewModelScope.launch {
            // Only the gain values are sent, in list order, so the device's band order must match
            // this list.
            equalizerManager.setCustomGains(deviceUuid, customGains.map(EqualizerBand::gain), apply)
                .await()
                .onFailure {
                    setDialogFeedback(EqualizerDialogUiState.Feedback.SET_CUSTOM_EQUALIZER_CONFIGURATION_GAINS_ERROR)
                }
                .onSuccess { if (isConfirm) setDialogFeedback(EqualizerDialogUiState.Feedback.SET_CUSTOM_EQUALIZER_CONFIGURATION_GAINS_SUCCESS) }
        }
    }

    fun goBack() {
        navigator.back()
    }

    fun confirmCustomGains() {
        saveCustomGains(true, true)
        // Cleared at once, without waiting for the save result; a failure only shows the error
        // dialog.
        dirty.value = false
    }

    fun updateBandGain(position: Int, value: Float) {
        val bands = customGains.value ?: return
        val bandsMutable = bands.toMutableList()
        // A position outside the list throws. The list is copied rather than mutated so the state
        // flow receives a new instance and emits.
        bandsMutable[position] = bands[position].copy(
            gain = EqualizerBand.Gain(value)
        )
        customGains.value = bandsMutable
        dirty.value = true
        // Every edit is sent with apply false; only confirmCustomGains and cancelChanges send
        // apply true.
        saveCustomGains(false)
    }

    fun dismissDialog() {
        dialogState.value = EqualizerDialogUiState.Dismissed
    }

    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

    fun selectConfiguration(equalizerConfiguration: EqualizerConfiguration) {
        viewModelScope.launch  {
            equalizerManager.setConfiguration(deviceUuid, equalizerConfiguration)
                .await()
                .onFailure { setDialogFeedback(EqualizerDialogUiState.Feedback.SET_EQUALIZER_CONFIGURATION_ERROR) }
        }
        processing.value = false
    }

    fun resetProcessing() {
        processing.value = false
    }

    fun markProcessing() {
        processing.value = true
    }

    fun cancelChanges() {
        // Resets every band to 0 dB; if gains were never loaded the value stays null and the save
        // below returns early.
        customGains.value = customGains.value?.map { it.copy(gain = EqualizerBand.Gain(0f)) }
        saveCustomGains(true)
        dirty.value = false
    }
}
