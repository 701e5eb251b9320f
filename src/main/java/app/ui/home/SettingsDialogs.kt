/*
 * Holds the settings dialogs' content. SettingsDialogCard supplies the shared title, message and
 * body layout, and DialogButtons supplies the right-aligned cancel and confirm row. The
 * clear-trusted-devices, restore-defaults and delete-paired-devices dialogs are each one card with
 * one button row. The dropdown draws its own surface of radio rows. None of these calls Dialog
 * itself; the caller wraps them, so the dialogs' dismiss behaviour is set there. Surface shape,
 * surface colour and text colour come from SupportTheme. Button text uses MaterialTheme's primary
 * colour.
 */
package app.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.devicecontent.SupportTheme
import com.jalbebex.miriza.R
import devicesettings.ClearTrustedDevicesAlert
import devicesettings.DeleteAllPairedDevicesAlert
import devicesettings.SettingDropdown

/**
 * The card the settings dialogs show in their Dialog: a title, an optional message and the rows
 * below them.
 */
@Composable
internal fun SettingsDialogCard(title: String, message: String?, content: @Composable () -> Unit) {
    // The corner radius and surface colour come from SupportTheme, so every settings dialog built
    // on this card has the same shape and background.
    Surface(shape = RoundedCornerShape(SupportTheme.currentDimensions.cornerRadius), color = SupportTheme.surfaceColor) {
        Column(Modifier.padding(SupportTheme.currentDimensions.padding)) {
            Text(title, color = SupportTheme.textColor, fontWeight = FontWeight.SemiBold)
            // A null message skips both the text and its top spacing. An empty string still draws
            // an empty line with the spacing.
            if (message != null) {
                Text(message, color = SupportTheme.textColor, modifier = Modifier.padding(top = SupportTheme.currentDimensions.textSpacing))
            }
            // The caller's rows are drawn last, below the title and message, inside the same
            // padding.
            content()
        }
    }
}

/**
 * The texts are string resource ids. The dismiss button comes first, so it sits to the left of
 * confirm, and both are pushed to the row's end.
 */
@Composable
private fun DialogButtons(dismissText: Int, confirmText: Int, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onDismiss) { Text(stringResource(dismissText), color = MaterialTheme.colors.primary) }
        TextButton(onClick = onConfirm) { Text(stringResource(confirmText), color = MaterialTheme.colors.primary) }
    }
}

/**
 * Asks before the headset forgets its trusted devices; confirming hands on the alert's setting.
 */
@Composable
fun ClearTrustedDevicesDialog(onConfirmClick: (deviceId: String) -> Unit, onDismissClick: () -> Unit, state: ClearTrustedDevicesAlert) {
    // The confirm lambda reads state.settingId when tapped and passes that value on.
    SettingsDialogCard(stringResource(R.string.clear_trusted_devices_dialog_title), stringResource(R.string.reset_headset_clear_trusted_devices)) {
        DialogButtons(R.string.cancel, R.string.confirm, onDismissClick) { onConfirmClick(state.settingId) }
    }
}

@Composable
fun RestoreDefaultsDialog(onConfirmClick: () -> Unit, onDismissClick: () -> Unit) {
    // Confirm runs onConfirmClick with no argument, and its label is the restore string instead of
    // confirm.
    SettingsDialogCard(stringResource(R.string.restore_defaults_dialog_title), stringResource(R.string.restore_defaults_dialog)) {
        DialogButtons(R.string.cancel, R.string.restore, onDismissClick, onConfirmClick)
    }
}

@Composable
fun DeleteDevicesAlert(onClose: () -> Unit, onConfirm: (deviceId: String) -> Unit, state: DeleteAllPairedDevicesAlert) {
    SettingsDialogCard(stringResource(R.string.delete_all_paired_devices_dialog_title), stringResource(R.string.delete_all_paired_devices_dialog_description)) {
        // Confirm passes state.settingId on, in the same way as the trusted-devices dialog, with
        // the delete label.
        DialogButtons(R.string.cancel, R.string.delete, onClose) { onConfirm(state.settingId) }
    }
}

/**
 * The dropdown's choices, the selected one marked; choosing one hands on its value.
 */
@Composable
fun SettingDropdownContent(state: SettingDropdown, onNewValueSelected: (settingId: String, newValue: String) -> Unit, onDismiss: () -> Unit) {
    // Same shape, colour and padding as SettingsDialogCard, but with no title or message, only the
    // options.
    Surface(shape = RoundedCornerShape(SupportTheme.currentDimensions.cornerRadius), color = SupportTheme.surfaceColor) {
        Column(Modifier.padding(SupportTheme.currentDimensions.padding)) {
            // Each possible value becomes one row. An empty list leaves only the Cancel row.
            state.possibleValues.forEach { option ->
                Row(
                    Modifier.fillMaxWidth().clickable { onNewValueSelected(state.settingId, option.value) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // An option is marked when its value equals selectedValue. If no value
                    // matches, no option is marked, and if two options share that value, both are
                    // marked.
                    RadioButton(selected = option.value == state.selectedValue, onClick = { onNewValueSelected(state.settingId, option.value) })
                    Text(option.title, color = SupportTheme.textColor)
                }
            }
            // Cancel only calls onDismiss and sends no value.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel), color = MaterialTheme.colors.primary) }
            }
        }
    }
}

/**
 * Shown in place of the pager while no headset is known.
 */
@Composable
fun HomePlaceholder() {
    // The column is padded and centered so the image and both texts line up in the middle of the
    // width.
    Column(Modifier.fillMaxWidth().padding(SupportTheme.currentDimensions.padding), horizontalAlignment = Alignment.CenterHorizontally) {
        // The image resource comes from SupportTheme. It has no content description, so
        // accessibility services skip it.
        Image(painterResource(SupportTheme.placeholderImageRes()), contentDescription = null)
        Text(stringResource(R.string.no_devices_connected), color = SupportTheme.textColor, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
        Text(stringResource(R.string.no_devices_connected_description), color = SupportTheme.textColor, textAlign = TextAlign.Center)
    }
}
