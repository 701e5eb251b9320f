/*
 * Renders the headset's settings screen from SettingsViewModel: a card for each entry of
 * categories, with a dialog chosen by settingsUiState over them. Taps on cards and rows become
 * SettingsEvents passed to onSettingsEvent, and the dialogs call the view model's own methods. The
 * screen redraws from the flows the view model then updates. SettingRow draws one setting by its
 * type and sends every event through one sender, which swaps a disabled row's event for
 * DisabledClick with the row's reason. LockedMark adds a lock icon to rows locked by policy.
 */
package app.keys2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.devicecontent.surfaceColor
import app.dfu2.DeviceUpdateData
import app.dfu2.UnsupportedUpdateData
import app.nav.StyledTitle
import app.nav.TopBarController
import app.navigation4.DeviceSettingsScreen
import app.screens.DeviceSettingsRef
import app.screens.RetryAction
import app.screens.SettingsAction
import app.screens.SettingsViewModel
import app.ui2.CategoryCard
import app.ui2.ConfirmationDialog
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.shared.settings.EnableStatus.Disabled.DisabledStatusReason
import devicesettings.LanguageAlert
import devicesettings.RestoreDefaultsAlert
import languagealert.LanguageAlertDialog
import devicesettings.SettingDropdown
import screen.ScreenSetup
import settingsitems.Button
import settingsitems.DfuOptionsItem
import settingsitems.DfuUpdate
import settingsitems.CustomScreenCategoryClick
import settingsitems.Disabled
import settingsitems.DisabledClick
import settingsitems.Dropdown
import settingsitems.DropdownClick
import settingsitems.EnabledStatus
import settingsitems.ExpandableCategoryClick
import settingsitems.RadioButtons
import settingsitems.RadioSelected
import settingsitems.SettingButtonClick
import settingsitems.SettingItem
import settingsitems.SettingsEvent
import settingsitems.Toggle
import settingsitems.ToggleSwitch
import status.EnableStatus

/**
 * The headset's settings: each category of [SettingsViewModel.categories] as a card that unfolds
 * its rows, or opens the category's own screen; a row hands its click to onSettingsEvent (a
 * disabled row its reason), the dropdown's choices, the restore-defaults alert and the language
 * alert (a language choice) show over the list as settingsUiState says.
 */
@Composable
fun DeviceSettingsScreen(topBarController: TopBarController, viewModel: SettingsViewModel = hiltViewModel()) {
    val title = StyledTitle(stringResource(R.string.talkback_device_settings), "")
    ScreenSetup(topBarController, DeviceSettingsScreen.route, onSetup = { topBar -> topBar.show(title, viewModel.navigator) })
    val categories by viewModel.categories.collectAsState()
    val dialog by viewModel.settingsUiState.collectAsState()
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        categories.forEach { category ->
            CategoryCard(category.cardTitle, category.icon, category.badgeText) {
                // A card with its own screen sends CustomScreenCategoryClick, any other card sends
                // ExpandableCategoryClick; the view model handles both, and the rows appear only
                // while isExpanded is true.
                viewModel.onSettingsEvent(if (category.hasCustomScreen) CustomScreenCategoryClick(category.id) else ExpandableCategoryClick(category.id))
            }
            if (category.isExpanded) {
                // Every row gets the same onSettingsEvent handler; SettingRow chooses which event
                // to send.
                category.settings.forEach { item -> SettingRow(item, viewModel::onSettingsEvent) }
            }
        }
    }
    // settingsUiState holds at most one dialog at a time: the dropdown's choices, the
    // restore-defaults confirmation or the language alert. Any other state shows none.
    when (val state = dialog) {
        is SettingDropdown -> Dialog(onDismissRequest = DeviceSettingsRef(0, viewModel)) {
            Column(modifier = Modifier.background(surfaceColor()).padding(16.dp)) {
                state.possibleValues.forEach { option ->
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .selectable(option.value == state.selectedValue, role = Role.RadioButton) {
                                viewModel.onDropdownValueSelected(state.settingId, option.value)
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onClick is null because the whole row is selectable, so a tap anywhere
                        // on it, the radio included, reaches the row's handler once.
                        RadioButton(selected = option.value == state.selectedValue, onClick = null)
                        Text(option.title)
                    }
                }
            }
        }
        // Cancel calls resetLoadState and reset calls onRestoreDefaultsAlertConfirmClick; the body
        // is the power-off-required description.
        RestoreDefaultsAlert -> ConfirmationDialog(null, R.string.cancel, R.string.reset, stringResource(R.string.power_off_required_description),
            viewModel::resetLoadState, viewModel::onRestoreDefaultsAlertConfirmClick)
        is LanguageAlert -> LanguageAlertDialog(RetryAction(viewModel, 0), SettingsAction(viewModel, state, 2))
        else -> {}
    }
}

/** One row (here and in home's quick-setting sheet): a tap on a disabled row sends its reason instead of the row's own event. */
@Composable
internal fun SettingRow(item: SettingItem, onEvent: (SettingsEvent) -> Unit) {
    // Only five item types carry an enable status, and any other SettingItem returns here before
    // drawing anything. A new item type therefore shows nothing until it is added to both whens.
    val status: EnableStatus = when (item) {
        is Toggle -> item.enableStatus
        is Dropdown -> item.enableStatus
        is Button -> item.enableStatus
        is RadioButtons -> item.enableStatus
        is DfuOptionsItem -> item.enableStatus
        else -> return
    }
    // The swap happens at send time. For a Disabled status, a toggle tap sends
    // DisabledClick(reason) and never ToggleSwitch, so the view model gets the reason instead of a
    // change to the setting. Disabled rows still take taps for this.
    val send = { event: SettingsEvent -> onEvent(if (status is Disabled) DisabledClick(status.reason) else event) }
    val row = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    when (item) {
        is Toggle -> Row(row.toggleable(item.state, role = Role.Switch) { send(ToggleSwitch(item.id, it)) }, verticalAlignment = Alignment.CenterVertically) {
            Text(item.title, modifier = Modifier.weight(1f))
            LockedMark(status)
            // The switch only draws: with onCheckedChange null, the row's toggleable is its sole
            // handler. It looks enabled only when the status is EnabledStatus.
            Switch(checked = item.state, onCheckedChange = null, enabled = status == EnabledStatus)
        }
        is Dropdown -> Row(row.clickable { send(DropdownClick(item.id)) }, verticalAlignment = Alignment.CenterVertically) {
            Text(item.title, modifier = Modifier.weight(1f))
            LockedMark(status)
            Text(item.selectedDisplayValue)
        }
        is Button -> Row(row, verticalAlignment = Alignment.CenterVertically) {
            Text(item.title, modifier = Modifier.weight(1f))
            LockedMark(status)
            // A button with a null title shows an empty label.
            TextButton(onClick = { send(SettingButtonClick(item.id)) }) { Text(item.buttonTitle.orEmpty()) }
        }
        is RadioButtons -> Column(row) {
            Text(item.title)
            item.radioButtons.forEach { button ->
                Row(Modifier.fillMaxWidth().selectable(button.isSelected, role = Role.RadioButton) { send(RadioSelected(item.id, button.value)) },
                    verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = button.isSelected, onClick = null)
                    Text(button.title)
                }
            }
        }
        // Each part of the headset with its software; one with an update offers its button, and
        // several updates one button for all.
        is DfuOptionsItem -> Column(row) {
            // With multipleUpdates, update all sends one DfuUpdate carrying the device type of
            // every listed part, the unsupported ones included. Each part with an available
            // version also gets its own button sending just its type.
            if (item.multipleUpdates) TextButton(onClick = { send(DfuUpdate(item.deviceToUpdate.map { it.deviceType() })) }) { Text(stringResource(R.string.update_all)) }
            item.deviceToUpdate.forEach { part ->
                when (part) {
                    is DeviceUpdateData -> {
                        Text(part.deviceName)
                        Text(part.currentUpdateInfo)
                        // A part with no availableVersion shows only its name and current info.
                        part.availableVersion?.let { version ->
                            Text(stringResource(R.string.update_available_colon) + " " + version)
                            TextButton(onClick = { send(DfuUpdate(listOf(part.deviceType))) }) { Text(stringResource(R.string.update)) }
                        }
                    }
                    is UnsupportedUpdateData -> {
                        // Unsupported parts show their name and current info with no button.
                        Text(part.deviceName)
                        Text(part.currentUpdateInfo)
                    }
                }
            }
        }
    }
}

/** A row the tenant's policy locks shows the lock before its value (the first commit's SettingsToggle draws LockIcon), told as a locked setting. */
@Composable
private fun LockedMark(status: EnableStatus) {
    // Only the LOCKED_BY_POLICY reason draws the lock; rows disabled for other reasons show no
    // mark.
    if (status is Disabled && status.reason == DisabledStatusReason.LOCKED_BY_POLICY) {
        Icon(painterResource(R.drawable.ic_lock), stringResource(R.string.locked_setting), Modifier.size(24.dp))
    }
}
