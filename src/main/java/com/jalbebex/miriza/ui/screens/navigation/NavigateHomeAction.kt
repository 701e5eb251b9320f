/*
 * Callback that navigates to the home screen's route id through navigateLens.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.navigation.NavController

class NavigateHomeAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateLens(Screen.Home.routeId)
    }
}
