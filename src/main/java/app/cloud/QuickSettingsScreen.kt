/*
 * Shows one headset's quick settings as a scrolling column: a row with the device name and the
 * master switch, a description, one checkable row per item, and cancel and save buttons. All state
 * comes from the view model's flows and every tap goes back to the view model, so the screen holds
 * no state of its own. From Java the function is reached through a class named Utils, which the
 * file annotation sets.
 */
@file:JvmName("Utils")

package app.cloud

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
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
import androidx.hilt.navigation.compose.hiltViewModel
import app.flowui.QuickSettingsViewModel
import app.nav.StyledTitle
import app.nav.TopBarController
import app.navigation4.QuickSettingsSelectionScreen
import com.jalbebex.miriza.R
import screen.ScreenSetup

/**
 * The quick settings of one headset: the switch that turns them on, each category of the
 * headset's settings with its check (at most three), and the save and cancel.
 */
@Composable
fun QuickSettingsScreen(viewModel: QuickSettingsViewModel = hiltViewModel(), topBarController: TopBarController) {
    val title = StyledTitle(stringResource(R.string.quick_settings_subtitle), "")
    ScreenSetup(topBarController, QuickSettingsSelectionScreen.route, onSetup = { topBar -> topBar.show(title, topBarController.navigator) })
    // Each of the three flows is collected on its own, and any emission recomposes the screen, so
    // the switch and the checks show what the view model holds rather than the last tap.
    val items by viewModel.uiState.collectAsState()
    val enabled by viewModel.checked.collectAsState()
    val deviceName by viewModel.deviceName.collectAsState()
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // The row takes the tap, not the Switch: toggleable with the Switch role makes the whole
        // row one accessible control, and the Switch's null onCheckedChange leaves it for display
        // only, so a tap is handled once.
        Row(
            modifier = Modifier.fillMaxWidth()
                .toggleable(enabled, role = Role.Switch) { viewModel.onQuickSettingsEnableClick() }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(deviceName, modifier = Modifier.weight(1f))
            Switch(checked = enabled, onCheckedChange = null)
        }
        Text(stringResource(R.string.quick_settings_description), modifier = Modifier.padding(16.dp))
        // Rows follow the order of the view model's list, and a tap passes the item itself to
        // onQuickSettingClick, which decides the new checked state.
        items.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .toggleable(item.checked, role = Role.Checkbox) { viewModel.onQuickSettingClick(item) }
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An icon id of 0 draws no image, so the title starts the row.
                if (item.iconResId != 0) Image(painterResource(item.iconResId), contentDescription = null)
                Text(item.categoryTitle, modifier = Modifier.weight(1f).padding(horizontal = 8.dp))
                Checkbox(checked = item.checked, onCheckedChange = null)
            }
        }
        Row {
            // Both buttons only call the view model, which handles saving and leaving the screen.
            TextButton(onClick = viewModel::onCancelClick) { Text(stringResource(R.string.cancel)) }
            TextButton(onClick = viewModel::onSaveClick) { Text(stringResource(R.string.save)) }
        }
    }
}
