package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The background of a settings card's rows: the current Material theme's surface.
 */
@Composable
@ReadOnlyComposable
fun surfaceColor(): Color = MaterialTheme.colors.surface
