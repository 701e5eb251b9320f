/*
 * Emits two ActionButtons inside an e0.q1_2 receiver that is never read. The first shows the
 * titleRes string, takes actionButtonColor and runs confirmAction; the second shows the messageRes
 * string, keeps ActionButton's default color and runs dismissAction.
 */
package app.ui2

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.actionButtonColor
import app.ui.compose.ActionButton

class ConfirmationDialogContent(
    @StringRes private val titleRes: Int,
    @StringRes private val messageRes: Int,
    private val confirmAction: () -> Unit,
    private val dismissAction: () -> Unit,
) : @Composable e0.q1_2.() -> Unit {
    @Composable
    override fun invoke(scope: e0.q1_2) {
        ActionButton(
            text = stringResource(id = titleRes),
            onClick = confirmAction,
            color = actionButtonColor(),
        )
        ActionButton(
            text = stringResource(id = messageRes),
            onClick = dismissAction,
        )
    }
}
