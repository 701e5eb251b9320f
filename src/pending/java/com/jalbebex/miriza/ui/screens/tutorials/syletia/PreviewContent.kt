/*
 * Composable wrapper that renders MainContent with the stored navigation controller and tutorial
 * config model.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class PreviewContent(
    private val navController: NavController,
    private val configModel: SyleTiaConfigModel,
) {
    @Composable
    operator fun invoke() {
        MainContent(navController, configModel)
    }
}
