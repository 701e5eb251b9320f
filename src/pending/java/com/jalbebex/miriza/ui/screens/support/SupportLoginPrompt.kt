/*
 * Expands the bottom sheet and, when no user is logged in, opens the login dialog only while the
 * shared shown flag is still false. All work runs in one coroutine on the given scope, and this
 * class sets the flag but never clears it.
 */
package com.jalbebex.miriza.ui.screens.support

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.jalbebex.miriza.ui.screens.navigation.Dialog
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.viewmodel.AppSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SupportLoginPrompt(
    private val scope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val appSettingsViewModel: AppSettingsViewModel,
    private val loginDialogShown: MutableState<Boolean>,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            bottomSheetScaffoldState.bottomSheetState.expand()
            // The login check runs only after expand returns, because expand suspends until the
            // sheet is expanded.
            val loggedIn = appSettingsViewModel.isUserLoggedIn()
            if (!loggedIn && !loginDialogShown.value) {
                // Setting the flag before navigating keeps a later invocation from opening a
                // second dialog.
                loginDialogShown.value = true
                navigateLens(navController, Dialog.SupportLoginDialog.routeId)
            }
        }
    }
}
