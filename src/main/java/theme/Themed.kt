package theme

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The screen's background: the current Material theme's background colour.
 */
@Composable
fun Modifier.themed(): Modifier = background(MaterialTheme.colors.background)
