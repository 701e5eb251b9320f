/*
 * Shows the equalizer screen from EqualizerViewModel's five state flows: the preset list with a
 * checkmark on the selected choice, the custom band sliders while the custom configuration is
 * active, and an alert for feedback. Every user action goes back to the view model: choosing a
 * preset, moving a slider by band index, saving and dismissing. The view model then updates the
 * flows the screen redraws from. Preset rows stop taking taps while the view model reports it is
 * busy.
 */
@file:JvmName("EqualizerScreens")

package app.equalizer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.nav.StyledTitle
import app.nav.TopBarController
import app.navigation4.EqualizerScreen as EqualizerRoute
import card.SettingsCard
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.equalizermanager.EqualizerConfiguration
import com.jalbebex.miriza.ui.screens.equalizer.EqualizerDialogUiState
import listitem.ListDivider
import listitem.ListItemText
import screen.ScreenSetup
import theme.dimensions

// The custom bands' slider span in dB.
private val gainRange = -12f..12f

/**
 * The headset's equalizer: its presets (and custom while the headset has custom bands), the
 * selected one checked; while custom is on, one slider per band and the save.
 */
@Composable
fun EqualizerScreen(
    topBarController: TopBarController,
    viewModel: EqualizerViewModel = hiltViewModel()
) {
    val topBarTitle = StyledTitle(stringResource(R.string.equalizer_label), "")
    val choices by viewModel.choiceOptionsState.collectAsState()
    val selected by viewModel.selectedChoiceState.collectAsState()
    val customization by viewModel.customizationState.collectAsState()
    // While isBusy is true, each preset row ignores taps, so no new choice reaches
    // setEqualizerConfiguration until the view model clears it.
    val isBusy by viewModel.isBusyState.collectAsState()
    val feedback by viewModel.feedbackState.collectAsState()
    // ScreenSetup ties the top bar to the equalizer route and shows the equalizer title with the
    // navigator for back navigation.
    ScreenSetup(
        topBarController,
        EqualizerRoute.route,
        onSetup = { topBar -> topBar.show(topBarTitle, topBarController.navigator) }
    )
    Column {
        SettingsCard {
            Column(modifier = Modifier.fillMaxWidth()) {
                choices.forEach { choice ->
                    Row(
                        modifier = Modifier
                            .clickable(enabled = !isBusy) { viewModel.setEqualizerConfiguration(choice) }
                            .height(dimensions().rowHeight)
                            .padding(horizontal = dimensions().horizontalPadding),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ListItemText(modifier = Modifier.weight(1f), text = stringResource(choice.nameResId))
                        // Only a choice equal to the selected one gets the checkmark, with
                        // talkback's selected text as its description.
                        if (choice == selected) {
                            Image(
                                painter = painterResource(R.drawable.ic_checkmark),
                                contentDescription = stringResource(R.string.talkback_selected)
                            )
                        }
                    }
                    ListDivider()
                }
            }
        }
        val bands = customization.bands
        // Both conditions must hold: the configuration must be CUSTOM and the bands must have been
        // read. With null bands, as in CustomEqualizerState.Initial, the section stays hidden.
        if (customization.configuration == EqualizerConfiguration.CUSTOM && bands != null) {
            // The index passed to onCustomValueChange is the band's position in the list; that
            // position is all the view model gets to know which band moved.
            bands.forEachIndexed { index, band ->
                ListItemText(text = "${band.cutoffFrequency} Hz")
                // The gain is clamped into -12..12 dB only for display, so a band at 15 dB draws
                // its slider at 12 until the user moves it.
                Slider(
                    value = band.gain.gain.toFloat().coerceIn(gainRange),
                    onValueChange = { viewModel.onCustomValueChange(index, it) },
                    valueRange = gainRange
                )
            }
            // Slider moves only reach onCustomValueChange; this button is the one path to
            // onCustomSaveClick.
            TextButton(onClick = viewModel::onCustomSaveClick) {
                Text(stringResource(R.string.custom_eq_save_button))
            }
        }
    }
    (feedback as? EqualizerDialogUiState.Feedback)?.let {
        // Only a Feedback state shows the alert. Both the OK button and dismissing outside call
        // onErrorDialogDismiss, and the body is the feedback's description resource.
        AlertDialog(
            onDismissRequest = viewModel::onErrorDialogDismiss,
            confirmButton = { TextButton(onClick = viewModel::onErrorDialogDismiss) { Text(stringResource(R.string.ok)) } },
            text = { Text(stringResource(it.descriptionResId)) }
        )
    }
}
