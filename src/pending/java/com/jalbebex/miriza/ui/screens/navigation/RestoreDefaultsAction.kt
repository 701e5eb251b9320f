/*
 * Callback that closes the current screen, applies the given setting to the given device through
 * the view model, and then shows a short confirmation snackbar. The message text comes from string
 * resources.
 */
package com.jalbebex.miriza.ui.screens.navigation

import android.content.Context
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.navigation.NavController
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.Category
import com.jalbebex.miriza.viewmodel.DeviceSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RestoreDefaultsAction(
    private val navController: NavController,
    private val deviceSettingsViewModel: DeviceSettingsViewModel,
    private val setting: Category.Setting,
    private val deviceId: String,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
        deviceSettingsViewModel.setSetting(setting, deviceId)
        // The text is resolved before the coroutine launches, so the coroutine only uses the
        // already loaded string.
        val text = context.getString(R.string.default_settings_restored)
        // showSnackbar is a suspend call, so it runs in a new main-dispatcher coroutine; this lets
        // invoke return while the snackbar is shown.
        CoroutineScope(Dispatchers.Main).launch {
            snackbarHostState.showSnackbar(
                message = text,
                duration = SnackbarDuration.Short
            )
        }
    }
}
