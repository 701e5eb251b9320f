/*
 * Returns a composable lambda that renders MainContent with the given NavController and config,
 * leaving iconPackName empty.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

private fun LightPreviewContent(
    navController: NavController,
    configModel: QuickGuideConfigModel
): @Composable () -> Unit = {
    MainContent(
        navController = navController,
        configModel = configModel,
        iconPackName = ""
    )
}
