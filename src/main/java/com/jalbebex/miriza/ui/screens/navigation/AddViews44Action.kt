/*
 * Provides a no-argument callback that navigates back by popping the top back stack entry.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.navigation.NavController

/**
 * Pops the back stack.
 */
internal class AddViews44Action(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
