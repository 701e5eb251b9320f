/*
 * Wraps Material's Text, filling in the support theme's text colour and passing every other
 * argument through.
 */
package app.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.devicecontent.SupportTheme

/**
 * Text in the theme's text colour unless the caller gives one.
 */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = SupportTheme.textColor,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
) {
    // A null fontWeight or textAlign leaves the values from Text's current style in effect.
    Text(text = text, modifier = modifier, color = color, fontWeight = fontWeight, textAlign = textAlign)
}
