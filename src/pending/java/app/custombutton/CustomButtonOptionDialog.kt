package app.custombutton

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalbebex.miriza.ui.screens.custombutton.OptionState

/**
 * Content of the custom button screen, showing the option section for the current state.
 *
 * @param viewModel The [CustomButtonViewModel] for interacting with the UI.
 * @param options The list of custom button options to display.
 * @param otherOptions The list of other custom button options to display.
 * @param statusOption The current status of the option.
 * @param showDialog Whether to show the dialog.
 * @param selectedIndex The index of the currently selected option.
 */
fun CustomButtonOptionDialog(
    viewModel: CustomButtonViewModel,
    options: State<List<CustomButtonOption>>,
    otherOptions: State<List<CustomButtonOption>>,
    statusOption: State<OptionState>,
    showDialog: State<Boolean>,
    selectedIndex: State<Int?>,
): @Composable ColumnScope.(PaddingValues) -> Unit = {
    OptionsSection(
        options = options.value,
        otherOptions = otherOptions.value,
        statusOption = statusOption.value,
        showDialog = showDialog.value,
        selectedIndex = selectedIndex.value,
        onSelectOption = viewModel::onSelectOption,
        onOtherOptionClicked = viewModel::onSelectOtherOption,
        onDialogDismiss = viewModel::onDialogDismiss
    )
}
