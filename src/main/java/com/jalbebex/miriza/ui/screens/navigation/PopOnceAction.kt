/*
 * Callback that removes exactly one back stack entry.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.navigation.NavController

class PopOnceAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
