/*
 * Renders themed text in two overloads, one for AnnotatedString and one for String, which run the
 * same steps before delegating to Material Text. Each overload wraps the modifier with an optional
 * ripple click handler, picks a text style by the underline flag, resolves a colour from the
 * explicit colour, disabled and clickable flags and the theme, and picks a font family by the
 * current locale's language. Two previews show the String overload under the light and dark theme.
 */
package com.jalbebex.miriza.ui.composeUI

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.disabledColor
import com.jalbebex.miriza.ui.theme.lensFonts
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.ui.theme.primary
import com.jalbebex.miriza.ui.theme.textDark
import com.jalbebex.miriza.ui.theme.textLight

/**
 * Compared against Locale.current.language, which holds only the language code, so regional
 * variants such as ru-RU also match.
 */
private const val RUSSIAN_LOCALE = "ru"

@Composable
fun LensTextField(
    modifier: Modifier = Modifier,
    isClickable: Boolean = false,
    fontSize: TextUnit = lensTextSize.regularText.fontSize,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = null,
    text: AnnotatedString,
    textColor: Color? = null,
    isDisabled: Boolean = false,
    isUnderlined: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    onTextClick: () -> Unit = {},
) {
    // When isClickable is false the modifier comes back unchanged, so onTextClick is never
    // invoked.
    val composedModifier = modifier.clickableModifier(isClickable, onTextClick)

    // Passed as the style argument, with the explicit colour, size, weight, family and alignment
    // below taking precedence over it.
    val textStyle: TextStyle = getTextStyle(isUnderlined)

    Text(
        text = text,
        modifier = composedModifier,
        color = textColor.getTextColor(isDisabled, isClickable),
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = getFontFamily(),
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = textStyle,
    )
}

/**
 * Same pipeline as the AnnotatedString overload; a change to one should be mirrored in the other.
 */
@Composable
fun LensTextField(
    modifier: Modifier = Modifier,
    isClickable: Boolean = false,
    fontSize: TextUnit = lensTextSize.regularText.fontSize,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = null,
    text: String,
    textColor: Color? = null,
    isDisabled: Boolean = false,
    isUnderlined: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    onTextClick: () -> Unit = {},
) {
    val composedModifier = modifier.clickableModifier(isClickable, onTextClick)

    val textStyle: TextStyle = getTextStyle(isUnderlined)

    Text(
        text = text,
        modifier = composedModifier,
        color = textColor.getTextColor(isDisabled, isClickable),
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = getFontFamily(),
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = textStyle,
    )
}

@Composable
private fun getTextStyle(isUnderlined: Boolean): TextStyle {
    // The underlined case builds a style holding only the decoration, so attributes from the
    // ambient LocalTextStyle are not carried into it.
    val textStyle =
        if (isUnderlined) {
            TextStyle(textDecoration = TextDecoration.Underline)
        } else {
            LocalTextStyle.current
        }
    return textStyle
}


private fun Modifier.clickableModifier(
    isClickable: Boolean,
    onTextClick: () -> Unit
) = composed {
    if (isClickable) {
        // Remembered so the same interaction source survives recompositions of the element.
        val interactionSource = remember { MutableInteractionSource() }
        this
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = true,
                ),
                onClick = { onTextClick() },
            )
    } else {
        this
    }
}

@Composable
private fun Color?.getTextColor(isDisabled: Boolean, isClickable: Boolean): Color {
    // An explicit colour wins over every flag; otherwise disabled beats clickable, e.g. null with
    // isDisabled and isClickable both true yields disabledColor.
    return this ?: if (isDisabled) {
        disabledColor
    } else {
        if (isClickable) {
            primary
        } else {
            val colorScheme = LensAndroidTheme
            // Non-interactive text follows the theme's light or dark flag from LensAndroidTheme.
            if (colorScheme.isLight) textLight else textDark
        }
    }
}

// Russian text is rendered with Helvetica; other locales use the theme fonts.
@Composable
private fun getFontFamily(): FontFamily {
    val currentLocale = Locale.current
    return if (currentLocale.language == RUSSIAN_LOCALE) {
        // This family holds a single Normal-weight face, so other requested weights have no
        // dedicated face here.
        FontFamily(
            Font(
                R.font.helvetica,
                FontWeight.Normal
            )
        )
    } else {
        lensFonts
    }
}

/**
 * Light-theme preview using only default arguments, so text is not clickable and takes the theme's
 * light text colour.
 */
@Preview(name = "LensTextFieldPreview")
@Composable
fun LensTextFieldPreview() {
    LensAndroidTheme(darkTheme = false) {
        Column {
            LensTextField(
                text = "Hello World",
            )
        }
    }
}

/**
 * Dark-theme counterpart, exercising the textDark branch of the colour resolution.
 */
@Preview(name = "LensTextFieldDarkPreview")
@Composable
fun LensTextFieldDarkPreview() {
    LensAndroidTheme(darkTheme = true) {
        Column {
            LensTextField(
                text = "Hello World",
            )
        }
    }
}
