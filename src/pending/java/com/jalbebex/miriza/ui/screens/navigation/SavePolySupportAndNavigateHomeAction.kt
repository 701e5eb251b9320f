/*
 * Callback that asks the app settings view model to save the support program choice and then
 * navigates to the home route id.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.navigation.NavController
import com.jalbebex.miriza.viewmodel.AppSettingsViewModel

class SavePolySupportAndNavigateHomeAction(
    private val appSettingsViewModel: AppSettingsViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        appSettingsViewModel.savePolySupportProgramAsync()
        // Navigation runs as soon as the save call returns and does not wait for any later result.
        navController.navigateLens(Screen.Home.routeId)
    }
}
