/*
 * Callback that removes the top two back stack entries in turn.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.navigation.NavController

class PopTwiceAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // Each popBackStack call removes one entry and returns false when nothing could be popped.
        navController.popBackStack()
        navController.popBackStack()
    }
}
