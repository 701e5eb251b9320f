/*
 * Opens a Material 3 modal bottom sheet in the SupportTheme surface color. It stacks the header,
 * the spaced description and an optional link in one scrolling, padded column.
 */
package devicesettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.devicecontent.SupportTheme

/**
 * The headset's release notes in a bottom sheet: the header, the notes, and [link] below them when
 * there is one.
 */
@Composable
fun ReleaseNotesBottomSheet(header: String, description: String, link: String?, onDismiss: () -> Unit) {
    // The sheet calls onDismiss when the user dismisses it; the caller must stop composing it for
    // it to go away.
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = SupportTheme.surfaceColor) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(SupportTheme.currentDimensions.padding)) {
            Text(header, color = SupportTheme.textColor, fontWeight = FontWeight.SemiBold)
            Text(description, color = SupportTheme.textColor, modifier = Modifier.padding(top = SupportTheme.currentDimensions.textSpacing))
            // A null link adds no line.
            if (link != null) Text(link, color = SupportTheme.textColor)
        }
    }
}
