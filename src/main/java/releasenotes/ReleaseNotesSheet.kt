/*
 * Shows release notes in a modal bottom sheet whose column scrolls, so long notes stay reachable.
 * The caller drives what appears. When isLoading is true, a spinner shows above any chapters
 * already present. A swipe or outside-tap dismissal and the OK button both call the same
 * onOkClick, so hiding the sheet is left to that callback.
 */
package releasenotes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalbebex.miriza.R
import com.jalbebex.miriza.cloud.data.ReleaseNotes

/**
 * Release notes in a bottom sheet: a progress indicator while they load, then each chapter's header
 * and body, [link] below them when there is one, and OK.
 */
@Composable
fun ReleaseNotesSheet(isLoading: Boolean, releaseNotes: ReleaseNotes?, link: String?, onOkClick: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onOkClick) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            if (isLoading) CircularProgressIndicator()
            // A null notes object or a null chapter list draws no chapters. A chapter with a null
            // body shows only its header.
            releaseNotes?.chapters?.forEach { chapter ->
                Text(chapter.header, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 8.dp))
                chapter.markdownBody?.let { Text(it) }
            }
            if (link != null) Text(link)
            TextButton(onClick = onOkClick) { Text(stringResource(R.string.ok)) }
        }
    }
}
