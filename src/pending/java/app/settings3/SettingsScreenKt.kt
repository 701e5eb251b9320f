/*
 * Renders the settings screen as a list of category rows, with a click-blocking progress overlay
 * while a restart is required and at most one dialog or sheet chosen by the current SettingsState.
 * SettingsScreen collects three view-model flows in a lifecycle-aware way and forwards lifecycle
 * events and the shown top bar to the view model. Row clicks return to the view model through its
 * onClick. Each dialog's dismiss and confirm actions also call view-model handlers, which are
 * expected to move uiState on.
 */
package app.settings3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.shared.settings.SettingAction
import components.CommonDivider
import effects.ObserveEvents
import indicator.AnimatedIndicator
import kotlinx.collections.immutable.immutableListOf
import modifiers.withOnClick
import app.nav.StyledTitle
import app.nav.TopBarController
import preview.PreviewScaffold
import releasenotes.ReleaseNotesSheet
import app.navigation4.GeneralScreen
import settingsitems.SettingCategoryItem
import settingsitems.SettingCategoryItemView
import theme.AppColors
import topbar.showTopBarScreen

/**
 * Two fixed categories, each with no setting items; the three positional arguments after iconId
 * pass null and two false flags.
 */
val categories = immutableListOf(
    SettingCategoryItem(
        title = "",
        description = "Category1",
        settingItems = emptyList(),
        iconId = R.drawable.ic_icon_privacy_policy,
        null,
        false,
        false,
    ),
    SettingCategoryItem(
        title = "",
        description = "Category2",
        settingItems = emptyList(),
        iconId = R.drawable.ic_icon_licenses,
        null,
        false,
        false,
    ),
)

/**
 * Full-size overlay with a centred AnimatedIndicator, shown over the settings list.
 */
@Composable
fun ProgressPanel() {
    // Fills the width and height; the overlay covers as much height as the Box it sits in allows.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.overlay)
            // Swallows clicks so the content underneath stays inactive.
            .withOnClick { },
        contentAlignment = Alignment.Center,
    ) {
        AnimatedIndicator()
    }
}

/**
 * Reads all of its state from the view model, so recomposition follows its flows.
 */
@Composable
fun SettingsScreen(
    controller: TopBarController,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    // Each flow drives one part of the screen: the category list, the dialog choice and the
    // overlay.
    val state: List<SettingCategoryItem> by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val uiState: SettingsState by viewModel.uiState.collectAsStateWithLifecycle()
    val isRestartRequired: Boolean by viewModel.restartRequiredState.collectAsStateWithLifecycle()
    val title = StyledTitle(
        title = stringResource(id = R.string.main_menu_general),
        subtitle = "",
    )
    // Passes every lifecycle event, with its owner, to the view model.
    ObserveEvents { owner, event -> viewModel.onLifecycleEvent(owner, event) }
    // Registers this screen's route with the top bar controller; the callback gives the view model
    // the bar and the title built above.
    controller.showTopBarScreen(
        destination = GeneralScreen.instance.buildRoute(),
    ) { topBar -> viewModel.onTopBarShown(topBar, title) }
    // The Box stacks its children, and the overlay comes after the list, so it is drawn on top of
    // it.
    Box(modifier = Modifier.fillMaxWidth()) {
        SettingsList(state, viewModel::onClick)
        if (isRestartRequired) {
            ProgressPanel()
        }
    }
    // IdleState shows nothing; every other state shows exactly one dialog or sheet.
    when (val dialog = uiState) {
        is DeleteAccountState -> DeleteAccountDialog(viewModel::onDeleteAccountDialogDismiss, viewModel::onConfirmDeleteAccountClick)
        is NoInternetState -> key(dialog.id) {
            NoInternetDialog(viewModel::onNoInternetDialogDismiss, viewModel::onConfirmDeleteAccountClick)
        }
        is EmptyState -> Dialog(onDismissRequest = viewModel::onAppReleaseNotesBottomSheetDismiss) {
            ReleaseNotesErrorContent(viewModel)
        }
        is ReleaseNotesBottomSheet -> ReleaseNotesSheet(dialog.isLoading, dialog.releaseNotes, null, onOkClick = viewModel::onAppReleaseNotesBottomSheetDismiss)
        is IdleState -> {}
    }
}

@Composable
internal fun SettingsList(
    settingItems: List<SettingCategoryItem>,
    onClick: (SettingAction) -> Unit,
) {
    PreviewScaffold {
        // Applies the scaffold's content padding so the rows are not hidden under its bars.
        Column(modifier = Modifier.fillMaxWidth().padding(it)) {
            // A divider follows every item, including the last one.
            settingItems.forEach { s ->
                SettingCategoryItemView(s, onClick)
                CommonDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
