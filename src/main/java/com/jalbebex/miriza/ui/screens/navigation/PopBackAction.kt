/*
 * Callback that removes the top back stack entry.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.navigation.NavController

class PopBackAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
