/*
 * Puts Compose content into an activity, wrapped in the app theme, with dark or light mode chosen
 * from the stored theme setting and the system setting. The setting is read once up front and then
 * followed as a flow. The chosen mode sets both the theme and the colour of the system bar icons.
 */
package com.jalbebex.miriza.ui.screens

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalbebex.miriza.LensApp
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.ThemeType
import com.jalbebex.miriza.viewmodel.AppSettingsViewModel
import kotlinx.coroutines.runBlocking

fun ComponentActivity.setLensContent(
    appSettingsViewModel: AppSettingsViewModel,
    content: @Composable () -> Unit
) {
    // Draw edge to edge; the system bars are made transparent below
    WindowCompat.setDecorFitsSystemWindows(window, false)

    setContent {
        // Reading the stored value synchronously gives the first frame the saved theme rather than
        // a default.
        val themeType = runBlocking { appSettingsViewModel.getThemeType() }
        // Later emissions from the flow replace the initial value, so a change to the setting
        // re-runs this block.
        val themeUiState by appSettingsViewModel.listenForThemeType().collectAsState(initial = themeType)
        val systemUiController = rememberSystemUiController()
        val systemInDarkTheme = isSystemInDarkTheme()

        val useDarkTheme = isDarkTheme(themeUiState, systemInDarkTheme)
        // Dark icons are used only with the light theme, so they stay visible over the transparent
        // bars.
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = useDarkTheme.not(),
        )

        LensAndroidTheme(
            darkTheme = useDarkTheme,
        ) {
            content()
        }
    }
}

private fun isDarkTheme(
    themeType: ThemeType,
    isSystemInDarkTheme: Boolean
) = when (themeType) {
    // NONE and PHONE both follow the system, so PHONE with a dark system theme gives true.
    ThemeType.NONE, ThemeType.PHONE -> isSystemInDarkTheme
    ThemeType.DARK -> true
    ThemeType.LIGHT -> false
}
