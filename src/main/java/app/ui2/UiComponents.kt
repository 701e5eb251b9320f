package app.ui2

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import app.devicecontent.ColorPalette
import app.devicecontent.darkThemeLocal
import app.devicecontent.surfaceColor
import com.jalbebex.miriza.R

@Composable
private fun dialogTextColor() = if (darkThemeLocal.current) ColorPalette.palette19 else ColorPalette.palette07

/**
 * A dialog route's one-button message: the button (its text [buttonTextId], OK when null) closes the
 * dialog and then runs [onClick]; back, and a tap outside when [dismissOnOutside], only close it.
 */
@Composable
fun DismissibleDialog(
    title: String?,
    buttonTextId: Int?,
    message: String,
    navController: NavHostController,
    dismissOnOutside: Boolean,
    onClick: () -> Any?,
) {
    AlertDialog(
        onDismissRequest = { navController.popBackStack() },
        confirmButton = {
            TextButton(onClick = { navController.popBackStack(); onClick() }) {
                Text(stringResource(buttonTextId ?: R.string.ok), color = MaterialTheme.colors.primary)
            }
        },
        title = title?.let { { Text(it, color = dialogTextColor()) } },
        text = { Text(message, color = dialogTextColor()) },
        backgroundColor = surfaceColor(),
        properties = DialogProperties(dismissOnClickOutside = dismissOnOutside),
    )
}

/**
 * A two-button question: [negRes] runs [onNegative], [posRes] runs [onPositive]; each action decides
 * where the dialog goes (back or on).
 */
@Composable
fun ConfirmationDialog(
    title: String? = null,
    negRes: Int = R.string.cancel,
    posRes: Int = R.string.ok,
    message: String,
    onNegative: () -> Any?,
    onPositive: () -> Any?,
) {
    AlertDialog(
        onDismissRequest = { onNegative() },
        dismissButton = {
            TextButton(onClick = { onNegative() }) { Text(stringResource(negRes), color = MaterialTheme.colors.primary) }
        },
        confirmButton = {
            TextButton(onClick = { onPositive() }) { Text(stringResource(posRes), color = MaterialTheme.colors.primary) }
        },
        title = title?.let { { Text(it, color = dialogTextColor()) } },
        text = { Text(message, color = dialogTextColor()) },
        backgroundColor = surfaceColor(),
    )
}
