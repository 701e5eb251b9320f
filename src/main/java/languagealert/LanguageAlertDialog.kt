/*
 * Shows a confirmation dialog with cancel and start-update buttons. Cancel calls onDismiss and
 * start calls onConfirm.
 */
package languagealert

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui2.ConfirmationDialog
import com.jalbebex.miriza.R

/**
 * Asks before the headset's language update starts.
 */
@Composable
fun LanguageAlertDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    ConfirmationDialog(
        title = stringResource(R.string.language_update_title),
        negRes = R.string.cancel,
        posRes = R.string.language_start_update_button,
        message = stringResource(R.string.confirm_language_change),
        onNegative = onDismiss,
        onPositive = onConfirm,
    )
}
