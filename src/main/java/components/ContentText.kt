/*
 * Two device-page composables built on Material widgets. ContentText passes its styling straight
 * to Text. It adds a click handler only when isLink is set and an underline only when underLine is
 * set. The two flags are independent, so an underlined text is not clickable unless isLink is also
 * true. UpdateFirmwareBtn is a Button whose background comes from the theme's primary button
 * colour. Its content colour switches on the theme's dark-mode local.
 */
package components

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.foundation.clickable
import app.devicecontent.ColorPalette
import app.devicecontent.SupportTheme
import app.ui.util.withTag

/**
 * A text of the device page; as a link ([isLink]) the whole text is the click target.
 */
@Composable
fun ContentText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    color: Color = Color.Unspecified,
    isLink: Boolean = false,
    underLine: Boolean = false,
    onLinkClick: () -> Unit = {},
) {
    // The defaults are Unspecified size and colour and a null weight, so Text falls back to its
    // current style for whatever the caller leaves out.
    Text(
        text = text,
        modifier = if (isLink) modifier.clickable(onClick = onLinkClick) else modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textDecoration = if (underLine) TextDecoration.Underline else null,
    )
}

/**
 * The device page's software update button.
 */
@Composable
fun UpdateFirmwareBtn(text: String, testTag: String, onSoftwareUpdateClick: () -> Unit) {
    // testTag goes onto a fresh Modifier through withTag, so this button takes no caller modifier.
    // Reading darkThemeLocal.current makes the content colour follow theme changes on
    // recomposition.
    Button(
        onClick = onSoftwareUpdateClick,
        modifier = Modifier.withTag(testTag),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = SupportTheme.colors.button.content.primary,
            contentColor = if (!SupportTheme.darkThemeLocal.current) ColorPalette.onFilled else ColorPalette.onFilledDark,
        ),
    ) {
        // The label sets no colour of its own, so it takes the content colour that Button provides
        // to its content.
        Text(text = text)
    }
}
