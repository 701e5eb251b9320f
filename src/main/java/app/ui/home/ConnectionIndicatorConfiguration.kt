package app.ui.home

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/***
 * Configuration class to set the style of Connection Indicator
 */
data class ConnectionIndicatorConfiguration(
    val foregroundColor: Color,
    val backgroundColor: Color,
    val imagePainter: Painter,
    val text: String
)
