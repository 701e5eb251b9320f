/*
 * Two composables wrap the Material Button into pill-shaped buttons whose colors, border,
 * elevation and padding come from SupportTheme and ColorPalette. ActionButton works out its
 * background, text color, border and elevation from its flags and any explicit colors, fades
 * itself when dimmed, and adds semantics only when a tag is given. TextButton is a fixed outlined
 * variant drawn on the surface color. Both keep the time of the last accepted click in remembered
 * state, so taps that come within throttleMillis of it are dropped before onClick runs.
 */
package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.jalbebex.miriza.ui.composeUI.ActionButtonType
import app.devicecontent.ColorPalette
import app.devicecontent.SupportTheme

/**
 * Shared sizes, used for zero or pressed elevation and for border width.
 */
val zeroDp = 0.dp
val eightDp = 8.dp
val oneDp = 1.dp

/** Themed action button with optional border, elevation and click throttling. */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = SupportTheme.currentTypography.button.fontSize,
    enabled: Boolean = true,
    dimmed: Boolean = false,
    filled: Boolean = true,
    outlined: Boolean = true,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    throttleMillis: Long = 400L,
    tag: String? = null,
    onClick: () -> Unit
) {
    // Remembered per call site, so the throttle window survives recomposition; starting at 0 lets
    // the first click through, as now minus 0 is far above 400.
    val lastClickTime = remember { mutableLongStateOf(0L) }

    // An explicit backgroundColor wins even when the button is disabled; otherwise a disabled
    // button gets the primary color at 40% alpha whether filled or not, and an enabled unfilled
    // one gets surfaceColor.
    val backgroundButtonColor = when {
        backgroundColor != Color.Unspecified -> backgroundColor
        !enabled -> SupportTheme.actionButtonColor(ActionButtonType.PRIMARY).copy(alpha = 0.4f)
        filled -> SupportTheme.actionButtonColor(ActionButtonType.PRIMARY)
        else -> SupportTheme.surfaceColor
    }

    // The outlined flag only matters for unfilled buttons; a filled button never gets a border.
    val border = if (!filled && outlined) {
        BorderStroke(oneDp, SupportTheme.dividerColor)
    } else {
        null
    }
    val resolvedContentColor =
        when {
            // Precedence: explicit contentColor, then a choice tied to a custom background, then
            // the theme choice by filled.
            contentColor != Color.Unspecified -> contentColor
            backgroundColor != Color.Unspecified ->
                if (filled) {
                    // With a custom filled background the text is onFilled in both light and dark
                    // themes, unlike the themed filled case below.
                    ColorPalette.onFilled
                } else {
                    if (!SupportTheme.darkThemeLocal.current) {
                        ColorPalette.onOutlined
                    } else {
                        ColorPalette.onOutlinedDark
                    }
                }

            filled ->
                if (!SupportTheme.darkThemeLocal.current) {
                    ColorPalette.onFilled
                } else {
                    ColorPalette.onFilledDark
                }

            else -> SupportTheme.dividerColor
        }

    // A button with neither fill nor outline rests flat and lifts to 8dp only while pressed; every
    // other button takes the Material default elevation.
    val elevation =
        if (!filled && !outlined) {
            ButtonDefaults.elevation(
                defaultElevation = zeroDp,
                pressedElevation = eightDp,
                disabledElevation = zeroDp,
                hoveredElevation = zeroDp
            )
        } else {
            ButtonDefaults.elevation()
        }
    val shape = CircleShape

    val colors =
        ButtonDefaults.textButtonColors(
            backgroundColor = backgroundButtonColor,
            contentColor = resolvedContentColor
        )

    val dimensions = SupportTheme.currentDimensions
    val padding = PaddingValues(
        dimensions.horizontalPadding,
        dimensions.verticalPadding,
        dimensions.horizontalPadding,
        dimensions.verticalPadding
    )

    // Dimming only lowers opacity; a dimmed button that is enabled still takes clicks.
    val finalModifier = modifier.alpha(if (dimmed) 0.4f else 1f)

    Button(
        // Ignores clicks arriving within throttleMillis of the previous one.
        onClick = {
            val now = System.currentTimeMillis()
            if (now - lastClickTime.longValue >= throttleMillis) {
                lastClickTime.longValue = now
                onClick()
            }
        },
        modifier =
            finalModifier.let {
                // The test tag, the content description and the disabled marker are added only
                // when tag is non-null; untagged buttons keep the modifier unchanged.
                if (tag != null) {
                    it.semantics {
                        testTag = tag
                        contentDescription = text
                        if (!enabled) disabled()
                    }
                } else {
                    it
                }
            },
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = padding
    ) {
        // The text color is passed directly, so the label shows resolvedContentColor rather than
        // the content color the Button supplies.
        Text(
            text,
            color = resolvedContentColor,
            fontSize = fontSize,
            fontWeight = FontWeight.SemiBold,
            fontFamily = SupportTheme.fontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Outlined button on the surface color, with the same click throttling as ActionButton.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    throttleMillis: Long = 400L,
    onClick: () -> Unit
) {
    val lastClickTime = remember { mutableLongStateOf(0L) }

    val bgColor = SupportTheme.surfaceColor
    // One color drives both the border and the label: primary at 40% alpha when disabled,
    // dividerColor otherwise.
    val contentColor = if (!enabled) SupportTheme.actionButtonColor(ActionButtonType.PRIMARY).copy(alpha = 0.4f) else SupportTheme.dividerColor
    val border = BorderStroke(oneDp, contentColor)

    val shape = CircleShape
    val dimensions = SupportTheme.currentDimensions
    val padding = PaddingValues(
        dimensions.horizontalPadding,
        dimensions.verticalPadding,
        dimensions.horizontalPadding,
        dimensions.verticalPadding
    )
    // Positional arguments: surface background first, then the content color.
    val textButtonColors = ButtonDefaults.textButtonColors(bgColor, contentColor)

    Button(
        // Ignores clicks arriving within throttleMillis of the previous one.
        onClick = {
            val now = System.currentTimeMillis()
            if (now - lastClickTime.longValue >= throttleMillis) {
                lastClickTime.longValue = now
                onClick()
            }
        },
        enabled = enabled,
        shape = shape,
        border = border,
        contentPadding = padding,
        colors = textButtonColors,
        modifier = modifier
    ) {
        Text(
            text = text,
            color = contentColor,
            fontSize = SupportTheme.currentTypography.button.fontSize,
            fontWeight = FontWeight.SemiBold,
            fontFamily = SupportTheme.fontFamily,
            textAlign = TextAlign.Center
        )
    }
}
