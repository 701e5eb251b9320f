@file:JvmName("CustomButtonKt")

package app.custombutton

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.nav.StyledTitle
import app.nav.TopBarController
import app.navigation4.CustomButtonScreen as CustomButtonRoute
import card.SettingsCard
import com.jalbebex.miriza.R
import com.jalbebex.miriza.model.settings.CustomButtonConstants
import listitem.ListDivider
import listitem.ListItemText
import screen.ScreenSetup
import theme.dimensions

/**
 * The value is the headset's mode of the row's name (CustomButtonConstants), which a pick writes
 * and which a row compares with the selected mode to decide whether it shows the checkmark.
 */
val msTeamsOptions = listOf(CustomButtonOption("Microsoft Teams", CustomButtonConstants.MS_TEAMS_MODE_VALUE))

/**
 * Modes 5, 0, 11, 2 and 16 differ from each other and from the entry above (18), so at most one row
 * in each list is checked.
 */
val callOptions = listOf(
    CustomButtonOption("Hold/Resume Call", CustomButtonConstants.HOLD_RESUME_MODE_VALUE),
    CustomButtonOption("Pause Resume", CustomButtonConstants.PLAY_PAUSE_MODE_VALUE),
    CustomButtonOption("ANC/Transparency Mode", CustomButtonConstants.ANC_TRANSPARENCY_MODE_VALUE),
    CustomButtonOption("Voice Assistant", CustomButtonConstants.VPA_MODE_VALUE),
    CustomButtonOption("Do Nothing", CustomButtonConstants.DO_NOTHING_MODE_VALUE),
)

/**
 * The headset's custom button: the Teams option, then Other, whose options show while one of
 * them is the headset's mode or Other is opened; the checked row is the headset's mode.
 */
@Composable
fun CustomButtonScreen(
    topBarController: TopBarController,
    viewModel: CustomButtonViewModel = hiltViewModel(),
) {
    val title = stringResource(id = R.string.custom_button)
    val selectedMode by viewModel.selectedButtonMode.collectAsState()
    var otherOpened by remember { mutableStateOf(false) }
    ScreenSetup(
        topBarController,
        CustomButtonRoute.route,
        onSetup = { topBar -> topBar.show(StyledTitle(title, ""), viewModel.navigation) }
    )
    val otherSelected = callOptions.any { it.value == selectedMode }
    SettingsCard {
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            msTeamsOptions.forEach { option ->
                OptionRow(option.displayValue, option.value == selectedMode) { viewModel.onSelectOption(option) }
            }
            OptionRow(stringResource(R.string.custom_button_option_other), otherSelected) { otherOpened = true }
            if (otherSelected || otherOpened) {
                callOptions.forEach { option ->
                    OptionRow(option.displayValue, option.value == selectedMode) { viewModel.onSelectOption(option) }
                }
            }
        }
    }
}

@Composable
private fun OptionRow(text: String, checked: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .height(dimensions().rowHeight)
            .padding(horizontal = dimensions().horizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ListItemText(modifier = Modifier.weight(1f), text = text)
        if (checked) {
            Image(
                painter = painterResource(id = R.drawable.ic_checkmark),
                contentDescription = stringResource(id = R.string.talkback_selected)
            )
        }
    }
    ListDivider()
}
