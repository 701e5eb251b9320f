/*
 * Callback that removes two back stack entries, one per popBackStack call.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.navigation.NavController

class PopTwiceForLocationAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
        navController.popBackStack()
    }
}
