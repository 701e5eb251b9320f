/*
 * Callback that closes the current screen, applies the given setting to the given device, and
 * shows a short snackbar with caller-supplied text.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.navigation.NavController
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.Category
import com.jalbebex.miriza.viewmodel.DeviceSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingSavedAction(
    private val navController: NavController,
    private val deviceSettingsViewModel: DeviceSettingsViewModel,
    private val setting: Category.Setting,
    private val deviceId: String,
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
        deviceSettingsViewModel.setSetting(setting, deviceId)
        // Unlike RestoreDefaultsAction, the snackbar text is passed in and is not loaded from
        // resources. The snackbar is shown in its own main-dispatcher coroutine, so invoke does
        // not suspend.
        CoroutineScope(Dispatchers.Main).launch {
            snackbarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Short
            )
        }
    }
}
