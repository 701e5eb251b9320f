/*
 * Draws the rename dialog from a VolumePresenter. The text field reads and writes presenter.name
 * directly, and renameDeviceState decides whether the Rename button is enabled. Both Cancel and
 * dismissing the dialog navigate back through the presenter's navigator. Confirming only calls
 * renameDevice, so closing the dialog afterwards is up to the presenter.
 */
package volumeui

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.jalbebex.miriza.R
import rename.VolumePresenter

/**
 * The productRenameDialog route's content: the headset's name in an editable field; rename is
 * offered once the edited name is valid and differs from the one passed in.
 */
object VolumeScreens {
    @Composable
    fun VolumeScreen(presenter: VolumePresenter) {
        // Collecting the flow as Compose state makes the Rename button recompose whenever the
        // presenter changes whether renaming is allowed.
        val canRename by presenter.renameDeviceState.collectAsState()
        // The test tag on the text field gives UI tests a stable handle on the name input.
        AlertDialog(
            onDismissRequest = { presenter.navigator.navigateBack() },
            title = { Text(stringResource(R.string.device_name)) },
            text = {
                TextField(
                    value = presenter.name.value,
                    onValueChange = { presenter.name.value = it },
                    singleLine = true,
                    modifier = Modifier.testTag("rename_dialog_name_field"),
                )
            },
            dismissButton = {
                TextButton(onClick = { presenter.navigator.navigateBack() }) { Text(stringResource(R.string.cancel)) }
            },
            confirmButton = {
                TextButton(onClick = { presenter.renameDevice() }, enabled = canRename) { Text(stringResource(R.string.rename)) }
            },
            contentColor = MaterialTheme.colors.onSurface,
        )
    }
}
