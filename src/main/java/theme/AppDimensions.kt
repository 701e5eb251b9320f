package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.devicecontent.SupportTheme
import app.devicecontent.ThemeDimensions

/**
 * The screens' dimension set under the name the equalizer and release-notes screens read it by:
 * the theme's current one.
 */
@Composable
@ReadOnlyComposable
fun appDimensions(): ThemeDimensions = SupportTheme.currentDimensions
