/*
 * Builds a dialog card whose title and message come from string resources, with a single OK text
 * button in the primary colour. Pressing it only calls onDismiss, so the caller decides when the
 * card goes away.
 */
package notice

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.home.SettingsDialogCard
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Modifier
import com.jalbebex.miriza.R

/**
 * Tells that the release notes can't be had now; OK closes it.
 */
@Composable
fun UnavailableNotice(onDismiss: () -> Unit) {
    SettingsDialogCard(stringResource(R.string.release_notes_not_available), stringResource(R.string.release_notes_unavailable_dialog_message)) {
        // Full width with End arrangement puts the button at the card's trailing edge.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok), color = MaterialTheme.colors.primary) }
        }
    }
}
