/*
 * Holds a composable that shows InfoDialog with the no-devices title and description, like
 * lambda-1 but without confirmId.
 */
package com.jalbebex.miriza.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.jalbebex.miriza.R

internal object ComposableSingletonsInfoDialog3 {
    /**
     * With confirmId left out, InfoDialog's default applies; the new NavController and empty
     * onDismiss keep the dialog leading nowhere.
     */
    @JvmField
    val `lambda-3`: @Composable () -> Unit = {
        InfoDialog(
            title = stringResource(id = R.string.lets_go_title),
            description = stringResource(id = R.string.no_devices_connected_description),
            navController = NavController(LocalContext.current),
            onDismiss = {}
        )
    }
}
