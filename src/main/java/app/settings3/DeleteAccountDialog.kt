/*
 * Builds the settings screen's two account dialogs and their contents. DeleteAccountDialog and
 * NoInternetDialog place their content in a Compose Dialog with fixed English texts and isLoading
 * set to false. Each passes the caller's dismiss callback both to the dialog's dismiss request and
 * to its Cancel or Later button. Each content draws a Surface with a title, a description and a
 * right-aligned button row, where a progress indicator replaces the confirm button while loading.
 * The delete content also keeps its own checkbox state, which gates the confirm button.
 */
package app.settings3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.jalbebex.miriza.R

/**
 * onDismiss is both the dialog's dismiss request and the content's Cancel action, so back, an
 * outside tap and Cancel behave alike; onDelete runs only from the Delete now button.
 */
@Composable
fun DeleteAccountDialog(onDismiss: () -> Unit, onDelete: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        DeleteAccountDialogContent(
            title = "Delete account",
            description = "This will delete your cloud account, device association and any associated data.",
            checkboxDescription = "I am aware that deleting my account cannot be undone and comply with this action by checking the checkbox below.",
            buttonName = "Delete now",
            isLoading = false,
            onDismissRequest = onDismiss,
            onConfirmation = onDelete
        )
    }
}

/**
 * onConfirmation becomes the Retry button's action, and onDismiss serves both the dialog's dismiss
 * request and Later.
 */
@Composable
fun NoInternetDialog(onDismiss: () -> Unit, onConfirmation: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        NoInternetDialogContent(
            title = "No internet connection",
            description = "Please check your connection and retry.",
            isLoading = false,
            onDismissRequest = onDismiss,
            onConfirmation = onConfirmation
        )
    }
}

/**
 * The delete-account confirmation: [buttonName] deletes only once the user has ticked the box
 * under [checkboxDescription]; while [isLoading] a progress indicator stands in its place.
 */
@Composable
fun DeleteAccountDialogContent(
    title: String,
    description: String,
    checkboxDescription: String,
    buttonName: String,
    isLoading: Boolean,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) {
    // The box starts unticked each time the content enters composition, so reopening the dialog
    // asks for the tick again; remember does not keep it across configuration changes.
    var checked by remember { mutableStateOf(false) }
    Surface(shape = MaterialTheme.shapes.medium) {
        Column(modifier = Modifier.padding(24.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Text(description, modifier = Modifier.padding(top = 16.dp))
            Text(checkboxDescription, modifier = Modifier.padding(top = 16.dp))
            // Ticking only changes this local state; no callback runs until the confirm button is
            // pressed.
            Checkbox(checked = checked, onCheckedChange = { checked = it })
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.cancel)) }
                // While loading, the confirm button is not composed at all, so it cannot be
                // pressed again; Cancel stays available.
                if (isLoading) {
                    CircularProgressIndicator()
                } else {
                    // enabled follows checked, so onConfirmation cannot run until the box is
                    // ticked.
                    Button(onClick = onConfirmation, enabled = checked) { Text(buttonName) }
                }
            }
        }
    }
}

/**
 * The offline notice: later closes it, retry runs [onConfirmation] again.
 */
@Composable
fun NoInternetDialogContent(
    title: String,
    description: String,
    isLoading: Boolean,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) {
    // Unlike the delete content, this has no checkbox, so Retry is enabled whenever it is shown.
    Surface(shape = MaterialTheme.shapes.medium) {
        Column(modifier = Modifier.padding(24.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Text(description, modifier = Modifier.padding(top = 16.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Later only calls onDismissRequest, the same callback the Dialog gets for back
                // and outside taps.
                TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.later)) }
                if (isLoading) {
                    CircularProgressIndicator()
                } else {
                    // Retry calls onConfirmation directly, and a caller that sets isLoading hides
                    // it while the action runs.
                    Button(onClick = onConfirmation) { Text(stringResource(R.string.retry)) }
                }
            }
        }
    }
}
