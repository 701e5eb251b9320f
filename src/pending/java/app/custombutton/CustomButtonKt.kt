/*
 * Builds the custom button settings screen. CustomButtonScreen collects five view model flows as
 * lifecycle-aware state, registers the top bar with a back handler, and hands the values and view
 * model callbacks to OptionsSection. OptionsSection stacks these in one scrollable column: the
 * main option list with an "other" row and an info text, a second list shown only while the other
 * state is SELECTED, and an action button while the loading state is true. Every entry, the
 * "other" row included, is drawn by OptionRow. A row gets a checkmark when its option value equals
 * the selected mode.
 */
package app.custombutton

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.custombutton.OptionState
import app.devicecontent.ColorPalette as SupportColors
import app.devicecontent.SupportTheme
import app.nav.TopBarController
import app.ui.compose.showTextDialog
import app.ui.compose.themedDivider
import app.navigation4.CustomButtonScreen as CustomButtonRoute
import app.ui2.AppScaffold
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.fittest2.showTopBarScreen

@Composable
fun CustomButtonScreen(
    topBarController: TopBarController,
    viewModel: CustomButtonViewModel = hiltViewModel(),
) {
    // The main list comes from buttonOneState, and buttonTwoState fills the list shown only under
    // a SELECTED "other" state.
    val descriptions = viewModel.buttonOneState.collectAsStateWithLifecycle()
    val hangupDescriptions = viewModel.buttonTwoState.collectAsStateWithLifecycle()
    val selectedMode = viewModel.selectedButtonMode.collectAsStateWithLifecycle()
    val showOtherOption = viewModel.buttonModeState.collectAsStateWithLifecycle()
    val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()

    // Resolved here because stringResource must run in composition, so the back lambda captures a
    // plain string.
    val title = stringResource(id = R.string.custom_button)
    topBarController.showTopBarScreen(
        route = CustomButtonRoute.route,
        onBack = { viewModel.onBack(title) }
    )

    AppScaffold(scrollable = false) {
        // onCancel (onStatusAction) fires from the "other" row, and onConfirm (onCallAction) fires
        // from ActionRow.
        OptionsSection(
            descriptions = descriptions.value,
            hangupDescriptions = hangupDescriptions.value,
            showOtherOption = showOtherOption.value,
            showPauseOption = loadingState.value,
            selectedOption = selectedMode.value,
            onOptionSelect = viewModel::onSelectOption,
            onCancel = viewModel::onStatusAction,
            onConfirm = viewModel::onCallAction,
        )
    }
}

@Composable
fun OptionsSection(
    descriptions: List<CustomButtonOption>,
    hangupDescriptions: List<CustomButtonOption>,
    showOtherOption: OptionState,
    showPauseOption: Boolean,
    selectedOption: Int?,
    onOptionSelect: (CustomButtonOption) -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // rememberScrollState keeps the scroll position across recompositions.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SupportTheme.dimensions.horizontalPadding)
            .background(SupportTheme.backgroundColor)
            .verticalScroll(scrollState),
    ) {
        // With an empty main list, neither the "other" row nor the info text appears, but the
        // second list and the action row still can.
        if (descriptions.isNotEmpty()) {
            descriptions.forEach { option ->
                val checked = selectedOption != null && option.value == selectedOption
                OptionRow(
                    text = option.displayValue,
                    checked = checked,
                    onClick = { onOptionSelect(option) },
                )
            }
            OtherOptionRow(
                showOtherOption = showOtherOption,
                onClick = onCancel,
            )

            // DISABLED picks the connected info text, and SELECTED or any other state picks the
            // absent one.
            val description = if (showOtherOption == OptionState.DISABLED) {
                R.string.custom_button_ms_teams_connected_info
            } else {
                R.string.custom_button_ms_teams_absent_info
            }

            showTextDialog(
                modifier = Modifier
                    .padding(
                        top = SupportTheme.dimensions.infoTopPadding,
                        bottom = SupportTheme.dimensions.infoBottomPadding,
                    )
                    .alpha(0.6f),
                color = SupportTheme.colors.content.text.secondary,
                fontWeight = FontWeight.Normal,
                info = stringResource(id = description),
            )
        }

        // This does not depend on the main list, so it can render even when descriptions is empty.
        if (showOtherOption == OptionState.SELECTED) {
            hangupDescriptions.forEach { option ->
                val checked = selectedOption != null && option.value == selectedOption
                OptionRow(
                    text = option.displayValue,
                    checked = checked,
                    onClick = { onOptionSelect(option) },
                )
            }
        }

        // The flag passed here is the view model's loadingState.
        if (showPauseOption) {
            ActionRow(
                onCancel = onConfirm,
            )
        }
    }
}

@Composable
fun ActionRow(
    onCancel: () -> Unit
) {
    TextButton(
        onClick = onCancel,
    ) {
        ActionRowContent(onClick = onCancel)
    }
}

@Composable
fun OptionRow(
    text: String,
    checked: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Column {
        // The row stays clickable when disabled; only the text is rendered differently
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .height(SupportTheme.dimensions.listItemHeight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            showTextDialog(
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Normal,
                info = text,
                isDisabled = !enabled,
            )
            if (checked) {
                Image(
                    painter = painterResource(id = R.drawable.ic_checkmark),
                    contentDescription = stringResource(id = R.string.talkback_selected),
                    colorFilter = ColorFilter.tint(
                        if (SupportTheme.darkColors.current) SupportColors.palette02 else SupportColors.palette01
                    ),
                )
            }
        }
        // Drawn inside the Column so that every row, checked or not, ends with a divider.
        themedDivider()
    }
}

@Composable
fun OtherOptionRow(
    showOtherOption: OptionState,
    onClick: () -> Unit,
) {
    // SELECTED shows the checkmark, DISABLED only greys the text, and any other state gives an
    // enabled, unchecked row.
    OptionRow(
        text = stringResource(id = R.string.custom_button_option_other),
        checked = showOtherOption == OptionState.SELECTED,
        enabled = showOtherOption != OptionState.DISABLED,
        onClick = onClick,
    )
}
