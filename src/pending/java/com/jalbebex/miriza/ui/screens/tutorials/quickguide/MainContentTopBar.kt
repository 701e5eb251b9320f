/*
 * Builds the quick guide's top bar as a composable lambda with an AnimatedVisibilityScope
 * receiver. The bar is transparent and shows a close icon whose button navigates home.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import com.jalbebex.miriza.ui.composeUI.topbar.TopBar
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarType

/**
 * A new NavigateHomeAction is made each time the lambda runs, and it is bound to the NavController
 * passed here.
 */
private fun MainContentTopBar(navController: NavController): @Composable AnimatedVisibilityScope.() -> Unit = {
    TopBar(
        buttonAction = NavigateHomeAction(navController),
        topBarType = TopBarType.WITH_CLOSE_ICON,
        topBarColor = Color.Transparent
    )
}
