package theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.ThemeType
import com.jalbebex.miriza.ui.theme.chooseTextColor

/**
 * Sets the activity's Compose content inside the app theme, dark or light as the stored theme
 * says, or as the phone is for PHONE.
 */
fun ComponentActivity.setThemedContent(themeTypeProvider: ThemeTypeProvider, content: @Composable () -> Unit) {
    setContent {
        val themeType by themeTypeProvider.themeType.collectAsState()
        val darkTheme = when (themeType) {
            ThemeType.DARK -> true
            ThemeType.LIGHT -> false
            else -> isSystemInDarkTheme()
        }
        LensAndroidTheme(darkTheme) {
            // The Material 3 texts and icons that take no colour of their own read the theme's text colour, not black,
            // and SupportTheme's colours follow the chosen dark or light theme.
            CompositionLocalProvider(LocalContentColor provides chooseTextColor(), darkThemeLocal provides darkTheme) { content() }
        }
    }
}
