/*
 * Shows an alert with a title, a body and a single OK button, all colored from SupportTheme.
 */
package languageupdate

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.devicecontent.SupportTheme
import com.jalbebex.miriza.R

/**
 * Tells that no language update can be had for the headset now.
 */
@Composable
fun LanguageUpdateUnavailableDialog(onDismiss: () -> Unit) {
    // The OK button and a dismiss request (back or tap outside) both call onDismiss, so the caller
    // must hide the dialog there.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok), color = MaterialTheme.colors.primary) } },
        title = { Text(stringResource(R.string.language_update_not_available_title), color = SupportTheme.textColor) },
        text = { Text(stringResource(R.string.language_update_not_available_body), color = SupportTheme.textColor) },
        backgroundColor = SupportTheme.surfaceColor,
    )
}
