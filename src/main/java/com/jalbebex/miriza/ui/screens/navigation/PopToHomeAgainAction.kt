/*
 * Callback with the same body as PopToHomeAction: it pops to the home route.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.navigation.NavController

class PopToHomeAgainAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        popBackStackLens(navController, Screen.Home.routeWithParams)
    }
}
