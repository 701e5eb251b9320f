/*
 * Shows a modal dialog with an optional bold title, a body text and a single button. The dialog is
 * a Column holding a padded text block above a bottom-centred button Box. centerContent switches
 * the column's horizontal alignment and the text alignment together. A back press or outside tap
 * calls onDismissHandler, and the button calls okButtonHandler. The dialog keeps no open or closed
 * state of its own, so the caller closes it by no longer composing it.
 */
package app.infodialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import app.theme.dimens
import app.ui.components.AppButton
import app.ui.components.AppText
import com.jalbebex.miriza.R

@Composable
fun InfoDialog(
    infoDialogTitle: String?,
    infoDialogText: String,
    okButtonTextResId: Int?,
    centerContent: Boolean,
    okButtonHandler: () -> Unit,
    onDismissHandler: () -> Unit,
) {
    Dialog(onDismissRequest = onDismissHandler) {
        Column {
            Column(
                modifier = Modifier
                    .padding(vertical = dimens().spacingLarge, horizontal = dimens().spacingXLarge)
                    .fillMaxWidth(),
                horizontalAlignment = if (centerContent) Alignment.CenterHorizontally else Alignment.Start
            ) {
                val textAlign = if (centerContent) TextAlign.Center else TextAlign.Start
                // With a null title neither the title nor its spacer is composed, so the body
                // starts right at the top padding.
                if (infoDialogTitle != null) {
                    AppText(
                        fontWeight = FontWeight.Bold,
                        textAlign = textAlign,
                        text = infoDialogTitle
                    )
                    Spacer(modifier = Modifier.height(dimens().spacingLarge))
                }
                // The test tag lets UI tests find the body text apart from the title.
                AppText(
                    modifier = Modifier.testTag("info_dialog_description"),
                    textAlign = textAlign,
                    text = infoDialogText
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimens().spacingMedium,
                        end = dimens().spacingMedium,
                        bottom = dimens().spacingSmall
                    ),
                contentAlignment = Alignment.BottomCenter
            ) {
                // falls back to the default "OK" label when no custom text is given
                val okButtonText = okButtonTextResId?.let { stringResource(it) } ?: stringResource(R.string.ok)
                // The click only forwards to okButtonHandler. Closing the dialog is left to that
                // handler or to the caller.
                AppButton(
                    text = okButtonText,
                    onClick = { okButtonHandler() }
                )
            }
        }
    }
}
