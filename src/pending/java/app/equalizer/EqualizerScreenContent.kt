/*
 * Unwraps the screen's state holders into plain values for EqualizerContent. Each user event is
 * routed to the matching EqualizerViewModel handler through a method reference.
 */
package app.equalizer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalbebex.miriza.ui.screens.equalizer.selector.EqualizerConfigurationChoice

@Composable
internal fun EqualizerScreenContent(
    viewModel: EqualizerViewModel,
    displayState: MutableState<EqualizerConfigurationState>,
    dialogState: MutableState<EqualizerDialogState>,
    hasFailedState: MutableState<Boolean>,
    isBusyState: MutableState<Boolean>,
    isConnectedState: MutableState<Boolean>,
    selectedConfigurationState: MutableState<EqualizerConfigurationChoice>,
    configurationListState: MutableState<List<EqualizerConfigurationChoice>>,
    isSelectorVisibleState: MutableState<Boolean>
) {
    // Reading each value here subscribes this composable to that state, so any change recomposes
    // it with fresh arguments. The view model stays the only place that reacts to selection,
    // reset, save, band edits and dismissals.
    EqualizerContent(
        displayState = displayState.value,
        dialogState = dialogState.value,
        hasFailed = hasFailedState.value,
        isBusy = isBusyState.value,
        isConnected = isConnectedState.value,
        isSelectorVisible = isSelectorVisibleState.value,
        configurationList = configurationListState.value,
        selectedConfiguration = selectedConfigurationState.value,
        onSelectorClicked = viewModel::onConfigurationSelectorClick,
        onDismissError = viewModel::onErrorDialogDismiss,
        onDismissInfo = viewModel::onInfoPopupDismiss,
        onResetClicked = viewModel::onCustomResetClick,
        onSaveClicked = viewModel::onCustomSaveClick,
        onBandValueChanged = viewModel::onCustomValueChange,
        onDismissSelector = viewModel::onConfigurationSelectionDialogDismiss,
        onConfigurationSelected = viewModel::setEqualizerConfiguration
    )
}
