package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.devicecontent.ColorPalette
import app.devicecontent.SupportTheme
import app.devicecontent.ThemeDimensions
import app.devicecontent.ThemeText

/**
 * The theme's locals, dimension and text sets and colours under the names the v2 widgets, the
 * equalizer and the release notes import them by from this package.
 */
val LocalDarkTheme = app.devicecontent.darkThemeLocal
val LocalIsDarkTheme = app.devicecontent.darkThemeLocal
val darkThemeLocal = app.devicecontent.darkThemeLocal

val currentDimensions: ThemeDimensions @Composable @ReadOnlyComposable get() = SupportTheme.currentDimensions

val currentTypography: ThemeText @Composable @ReadOnlyComposable get() = SupportTheme.currentTypography

@Composable
@ReadOnlyComposable
fun appTypography(): ThemeText = SupportTheme.currentTypography

val dividerColor: Color @Composable @ReadOnlyComposable get() = app.devicecontent.dividerColor()

val statusPanelBackground: Color @Composable @ReadOnlyComposable get() = app.devicecontent.surfaceColor()

val lightTextColor = ColorPalette.lightText
val darkTextColor = ColorPalette.darkText
