package com.jalbebex.miriza.ui.screens.home.drawer

import androidx.compose.runtime.Composable
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.theme.chooseBackgroundSecondary

/**
 * The screen a drawer section (general, theme, debug) fills: the shell's top bar stands above it,
 * and the section's content fills the rest on the drawer's background.
 */
@Composable
fun DrawerSectionTopBar(content: @Composable () -> Unit) {
    LensScreen(backgroundColor = chooseBackgroundSecondary()) { content() }
}
