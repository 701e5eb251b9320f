/*
 * A no-argument callback that navigates to Screen.Home's route id through navigateLens.
 * MainContentTopBar uses it as its close button action.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

import androidx.navigation.NavController
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.navigateLens

private class NavigateHomeAction(private val navController: NavController) : () -> Unit {

    override fun invoke() {
        navController.navigateLens(Screen.Home.routeId)
    }
}
