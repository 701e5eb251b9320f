/*
 * Saves the gains of a band list as this view model's device custom equalizer configuration, then
 * reports the outcome as feedback.
 */
package app.equalizer

import com.jalbebex.miriza.ui.screens.equalizer.EqualizerDialogUiState.Feedback
import equalizer.FrequencyBandData

internal suspend fun EqualizerViewModel.saveCustomGains(
    bands: List<FrequencyBandData>,
    isBandListStale: Boolean,
    showSuccessFeedback: Boolean
) {
    val bandGains = bands.map { it.gain }
    val result = equalizerManager.setCustomEqualizerConfigurationGains(
        bandGains,
        isBandListStale,
        deviceUuid
    )
    // A failure always emits error feedback. A success emits feedback only when
    // showSuccessFeedback is true.
    if (result.isFailure) {
        emitFeedback(Feedback.SET_CUSTOM_EQUALIZER_CONFIGURATION_GAINS_ERROR)
    } else if (showSuccessFeedback) {
        emitFeedback(Feedback.SET_CUSTOM_EQUALIZER_CONFIGURATION_GAINS_SUCCESS)
    }
}
