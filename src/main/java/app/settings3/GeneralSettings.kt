/*
 * Composes the general settings screen from two SettingsViewModel flows. settingsState supplies
 * the categories drawn in a scrolling column, and uiState picks the single dialog or sheet drawn
 * after it. Each row sends user actions to a view model method chosen by the item's type; the
 * screen changes only when the view model publishes new state. A resume observer refreshes the
 * notification state, so the toggles are current after the user returns from system settings.
 */
package app.settings3

import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import app.nav.StyledTitle
import app.nav.TopBarController
import app.navigation4.EnableNotificationDialog
import app.navigation4.GeneralScreen
import app.settingsitems.AccountInfo
import com.jalbebex.miriza.R
import com.jalbebex.miriza.util.OnLifecycleEvent
import notice.UnavailableNotice
import releasenotes.ReleaseNotesSheet
import screen.ScreenSetup
import settingsitems.ChangeTenant
import settingsitems.EnabledStatus
import settingsitems.SettingCategoryItem
import settingsitems.Toggle
import settingsitems.UpdateApp
import settingsitems.Button as ButtonItem

/**
 * The general settings: each category of [SettingsViewModel.settingsState] with its rows (a
 * category with its own screen opens it); a
 * toggle stores its value through updateNotificationSetting (unavailable, it opens the
 * enable-notification dialog), the log-in button runs checkNotificationPermission, a pending
 * invitation is accepted or rejected through onInviteClick,
 * the about row's release notes open through onReleaseNotesClick,
 * the signed-in account's delete action opens the delete-account and no-internet dialogs, its log
 * out runs onLogOutClick.
 */
@Composable
fun generalSettings(topBarController: TopBarController, viewModel: SettingsViewModel = hiltViewModel()) {
    val title = StyledTitle(stringResource(R.string.main_menu_general), "")
    ScreenSetup(topBarController, GeneralScreen.route, onSetup = { topBar -> topBar.show(title, viewModel.navigator) })
    // collectAsState recomposes the column each time the view model publishes a new category list.
    val categories by viewModel.settingsState.collectAsState()
    // Back from the system settings (the enable-notification dialog opens them) the toggles follow the app's notifications.
    OnLifecycleEvent { _, event -> if (event == Lifecycle.Event.ON_RESUME) viewModel.refreshNotificationsEnabled() }
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // Only SettingCategoryItem entries are drawn; any other entry in settingsState is skipped.
        categories.filterIsInstance<SettingCategoryItem>().forEach { category ->
            // A category with its own screen (privacy, licences) opens the route named by its id.
            val opener = if (category.hasCustomScreen) Modifier.clickable { viewModel.navigator.navigate(category.id) } else Modifier
            // Without a custom screen the title gets the plain Modifier and does not respond to
            // taps.
            Text(category.cardTitle, modifier = opener.padding(16.dp))
            category.settings.forEach { item ->
                when (item) {
                    is Toggle -> Row(
                        modifier = Modifier.fillMaxWidth()
                            .toggleable(item.state, enabled = item.enableStatus == EnabledStatus, role = Role.Switch) {
                                // toggleable passes the negation of item.state; the switch shows
                                // the new value only once the view model publishes updated state.
                                viewModel.updateNotificationSetting(item.id, it)
                            }
                            // With the app's notifications off the toggles are unavailable: from API 33
                            // a tap asks to enable them.
                            .then(
                                if (item.enableStatus == EnabledStatus || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Modifier
                                else Modifier.clickable { viewModel.navigator.navigate(EnableNotificationDialog.route()) }
                            )
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the title take the spare width, pushing the switch to
                        // the row's end.
                        Text(item.title, modifier = Modifier.weight(1f))
                        // With onCheckedChange null the Switch takes no input of its own; taps go
                        // to the row's toggleable, and the switch only mirrors item.state.
                        Switch(checked = item.state, onCheckedChange = null, enabled = item.enableStatus == EnabledStatus)
                    }
                    is ButtonItem -> Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(item.title, modifier = Modifier.weight(1f))
                        // A null buttonTitle gives the button an empty label instead of failing.
                        Button(onClick = viewModel::checkNotificationPermission) { Text(item.buttonTitle.orEmpty()) }
                    }
                    is ChangeTenant -> item.pendingInvitesList.forEach { invite ->
                        // Every button waits while an invite is being accepted or rejected.
                        val enabled = item.invitationActionInProgressId == null
                        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                            // A null inviter email or tenant name is formatted as an empty string.
                            Text(stringResource(R.string.tenant_invite_widget_title, invite.invitedByEmail ?: "", invite.tenantName ?: ""))
                            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                                // The positive button sends 1 and the negative one sends 0 as
                                // onInviteClick's second argument; weight with fill false lets
                                // both buttons share the row without stretching.
                                OutlinedButton(onClick = { viewModel.onInviteClick(invite.id, 1) }, modifier = Modifier.weight(1f, fill = false), enabled = enabled) {
                                    Text(stringResource(R.string.tenant_invite_widget_positive_button))
                                }
                                Button(onClick = { viewModel.onInviteClick(invite.id, 0) }, modifier = Modifier.weight(1f, fill = false), enabled = enabled) {
                                    Text(stringResource(R.string.tenant_invite_widget_negative_button))
                                }
                            }
                        }
                    }
                    is UpdateApp -> Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        Text(item.title)
                        Text(item.description)
                        TextButton(onClick = viewModel::onReleaseNotesClick) { Text(item.releaseNoteText) }
                    }
                    is AccountInfo -> Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        Text(item.title)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(item.description, modifier = Modifier.weight(1f))
                            // The trash icon only calls onDeleteAccountClick; the confirmation
                            // appears only when uiState becomes DeleteAccountState, handled below.
                            IconButton(onClick = viewModel::onDeleteAccountClick) {
                                Icon(painterResource(R.drawable.trash), stringResource(R.string.delete))
                            }
                        }
                        OutlinedButton(onClick = viewModel::onLogOutClick) { Text(item.buttonTitle) }
                    }
                    else -> {}
                }
            }
        }
    }
    // The dialog state is collected separately from the settings list, so changing it recomposes
    // the dialog branch.
    val dialog by viewModel.uiState.collectAsState()
    // Matching on a local val smart-casts state, so each branch can read its fields, such as
    // isLoading or id; a state that matches no branch draws no dialog.
    when (val state = dialog) {
        is ReleaseNotesBottomSheet -> ReleaseNotesSheet(state.isLoading, state.releaseNotes, null, onOkClick = viewModel::onAppReleaseNotesBottomSheetDismiss)
        is EmptyState -> Dialog(onDismissRequest = viewModel::onAppReleaseNotesBottomSheetDismiss) {
            // The notice's own dismiss and the Dialog's dismiss request both go to
            // onAppReleaseNotesBottomSheetDismiss, the handler the release notes sheet also uses.
            UnavailableNotice(onDismiss = viewModel::onAppReleaseNotesBottomSheetDismiss)
        }
        is DeleteAccountState -> DeleteAccountDialog(viewModel::onDeleteAccountDialogDismiss, viewModel::onConfirmDeleteAccountClick)
        // Its retry runs the account deletion again.
        is NoInternetDialog -> key(state.id) {
            // key(state.id) means a NoInternetDialog state with a new id composes a fresh dialog
            // instead of reusing the earlier one.
            NoInternetDialog(viewModel::onNoInternetDialogDismiss, viewModel::onConfirmDeleteAccountClick)
        }
        else -> {}
    }
}
