package app.compat

import androidx.compose.ui.text.font.FontWeight

/**
 * The app's two text weights: regular text and emphasised figures.
 */
object TextStyleDefault {
    val regular = FontWeight.Normal
    val emphasized = FontWeight.SemiBold
}
