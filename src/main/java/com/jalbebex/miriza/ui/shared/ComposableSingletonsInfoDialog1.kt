package com.jalbebex.miriza.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.jalbebex.miriza.R

internal object ComposableSingletonsInfoDialog1 {
    /**
     * The NavController is built fresh from the current context with no graph, and
     * onDismiss does nothing, so the dialog leads nowhere.
     */
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        InfoDialog(
            title = stringResource(id = R.string.lets_go_title),
            confirmId = R.string.ok_got_it_dialog_button_text,
            description = stringResource(id = R.string.no_devices_connected_description),
            navController = NavController(LocalContext.current),
            onDismiss = {}
        )
    }
}
