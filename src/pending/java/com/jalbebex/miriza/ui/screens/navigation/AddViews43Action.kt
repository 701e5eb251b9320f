package com.jalbebex.miriza.ui.screens.navigation

import androidx.navigation.NavController

import com.jalbebex.miriza.viewmodel.CloudViewModel

/**
 * Pops the back stack, then deletes the cloud user.
 */
internal class AddViews43Action(
    private val navController: NavController,
    private val cloudViewModel: CloudViewModel,
) : () -> Unit {
    override fun invoke() {
        // The result of popBackStack is ignored, so deleteUser runs even when nothing was popped.
        navController.popBackStack()
        cloudViewModel.deleteUser()
    }
}
