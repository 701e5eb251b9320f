/*
 * Shows HomeScreenDrawer on a Material Surface, giving it a NavController built from the current
 * Context.
 */
package com.jalbebex.miriza.ui.screens.home.drawer

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

@Composable
private fun HomeScreenDrawerSurface() {
    Surface {
        // Reading LocalContext needs a composable scope, which the Surface content lambda
        // provides.
        val context = LocalContext.current
        HomeScreenDrawer(
            navController = NavController(context),
        )
    }
}
