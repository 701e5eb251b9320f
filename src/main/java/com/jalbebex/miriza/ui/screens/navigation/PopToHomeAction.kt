/*
 * Callback that pops the back stack to the home route through popBackStackLens.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.navigation.NavController

class PopToHomeAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // Targets routeWithParams rather than routeId.
        popBackStackLens(navController, Screen.Home.routeWithParams)
    }

}
