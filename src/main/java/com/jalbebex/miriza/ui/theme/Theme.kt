/*
 * Sets up the app's Compose theme by choosing a dimension set and a text-size set from the
 * screen's width and height in dp, and by capping the system font scale at 1.5. The
 * LensAndroidTheme composable nests four composition-local providers around MaterialTheme:
 * density, dimensions, typography and the dark flag. The LensAndroidTheme object and the choose*
 * helpers read those locals back, so they give the theme's values only when called inside its
 * content. Outside it, the defaults apply: regularDimensions, smallText and a light theme.
 */
package com.jalbebex.miriza.ui.theme

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import kotlin.math.min

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.ActionButtonType

/**
 * Widths in dp: 360 or less counts as small, and 361 through 430 counts as regular.
 */
private const val SMALL_SCREEN_WIDTH = 360
private const val MEDIUM_SCREEN_WIDTH = 361
private const val LARGE_SCREEN_WIDTH = 430

// font scale bounds; the system font scale is capped at MAX_FONT_SCALE
private const val NORMAL_FONT_SCALE = 1.0F
private const val MAX_FONT_SCALE = 1.5F

/**
 * Any screen shorter than this height in dp is classed as regular, whatever its width.
 */
private const val LONG_DEVICE_HEIGHT = 720

private val DarkColorPalette = darkColors(
    primary = primary,
    secondary = primary,
    secondaryVariant = primary,
    background = backgroundDark,
    onBackground = backgroundDark
)

private val LightColorPalette = lightColors(
    primary = primary,
    secondary = primary,
    secondaryVariant = primary,
    background = backgroundLight,
    onBackground = backgroundLight
)

/**
 * The lambdas give the fallback values used when no provider sits above the caller.
 */
private val LocalDimens = staticCompositionLocalOf { regularDimensions }
private val LocalTypography = staticCompositionLocalOf { smallText }
/**
 * Defaults to false, so isLight reads true outside LensAndroidTheme.
 */
private val LocalThemeDark = staticCompositionLocalOf { false }

val LensFonts = FontFamily(
    Font(R.font.lato_black, FontWeight.Black),
    Font(R.font.lato_bold, FontWeight.Bold),
    Font(R.font.lato_regular, FontWeight.Normal),
    Font(R.font.lato_light, FontWeight.Light)
)

object LensAndroidTheme {
    val dimens: Dimensions
        @Composable get() = LocalDimens.current

    val typography: Typography
        @Composable get() = LocalTypography.current

    val isLight: Boolean
        @Composable get() = !LocalThemeDark.current

    val isSmallDevice: Boolean
        @Composable get() {
            val configuration = LocalConfiguration.current
            return configuration.screenWidthDp <= SMALL_SCREEN_WIDTH
        }

    // Regular when the width falls in the middle band or the height is short. For example, 500x700
    // dp is regular because 700 is below 720. A width of 360 can match both small and regular, and
    // the theme's check order makes small win.
    val isRegularDevice: Boolean
        @Composable get() {
            val configuration = LocalConfiguration.current
            return configuration.screenWidthDp in MEDIUM_SCREEN_WIDTH..LARGE_SCREEN_WIDTH
            || configuration.screenHeightDp < LONG_DEVICE_HEIGHT
        }

    // Works out to a width over 430 dp and a height of at least 720 dp, for example 500x800 dp.
    val isLargeDevice: Boolean
        @Composable get() = !isRegularDevice && !isSmallDevice

    // The comparison is strict, so a height of exactly 720 dp is not long.
    val isLongDevice: Boolean
        @Composable
        get() = LocalConfiguration.current.screenHeightDp > 720

    // Reads the system font scale, not the capped one from the theme, so a scale of 2.0 still
    // reports true here.
    val isFontScaled: Boolean
        @Composable
        get() = LocalConfiguration.current.fontScale > 1
}

@Composable
fun ProvideFontScale(
    density: Density,
    content: @Composable () -> Unit
) {
    // remember is keyed on the argument, so a different density passed on recomposition
    // replaces the kept value.
    val scaledDensity = remember(density) { density }
    CompositionLocalProvider(
        LocalDensity provides scaledDensity,
        content = content
    )
}

@Composable
fun ProvideDimens(
    dimensions: Dimensions,
    content: @Composable () -> Unit
) {
    val dimensionSet = remember(dimensions) { dimensions }
    CompositionLocalProvider(
        LocalDimens provides dimensionSet,
        content = content
    )
}

@Composable
fun ProvideTypography(
    typography: Typography,
    content: @Composable () -> Unit
) {
    val typographySet = remember(typography) { typography }
    CompositionLocalProvider(
        LocalTypography provides typographySet,
        content = content
    )
}

@Composable
fun ProvideIsDark(
    isDark: Boolean,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalThemeDark provides isDark,
        content = content
    )
}

@Composable
fun LensAndroidTheme(
    darkTheme: Boolean,
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) DarkColorPalette else LightColorPalette
    val dimensions: Dimensions
    val typography: Typography
    // Small is tested first, so a screen that matches both small and regular gets small. Because
    // isLargeDevice is defined as neither of the other two, the three branches between them cover
    // every configuration.
    when {
        LensAndroidTheme.isSmallDevice -> {
            dimensions = smallDimensions
            typography = smallText
        }
        LensAndroidTheme.isRegularDevice -> {
            dimensions = regularDimensions
            typography = regularText
        }
        LensAndroidTheme.isLargeDevice -> {
            dimensions = largeDimensions
            typography = largeText
        }
        // when more sizing categories are required, update here
        else -> {
            throw IllegalStateException("Must cover all screens size cases")
        }
    }

    val currentFontScale = LocalConfiguration.current.fontScale
    // Only the upper bound is enforced: a system scale of 2.0 becomes 1.5, while 0.85 stays 0.85.
    // The new Density keeps the current pixel density, so only text sizing changes.
    val normalizedFontScale = min(currentFontScale, MAX_FONT_SCALE)
    val currentDensity = LocalDensity.current
    val newDensity = Density(
        density = currentDensity.density,
        fontScale = normalizedFontScale
    )

    // Density is provided outermost, so every text in the content, MaterialTheme's included, is
    // sized with the capped scale. The dimension, typography and dark-flag locals are all visible
    // to the content.
    ProvideFontScale(newDensity) {
        ProvideDimens(dimensions) {
            ProvideTypography(typography) {
                ProvideIsDark(darkTheme) {
                    MaterialTheme(
                        colors = colors,
                        shapes = shapes,
                        content = content
                    )
                }
            }
        }
    }
}

/**
 * Dialog background and text colors are the same pair with roles swapped, so the text always uses
 * the opposite of the background.
 */
@Composable
fun chooseDialogBackground(): Color {
    return if (LensAndroidTheme.isLight) backgroundLight else cardDark
}

@Composable
fun chooseDialogTextColor(): Color {
    return if (LensAndroidTheme.isLight) cardDark else backgroundLight
}

@Composable
fun chooseBackground(): Color {
    return if (LensAndroidTheme.isLight) backgroundLight else backgroundDark
}

@Composable
fun chooseBackgroundSecondary(): Color {
    return if (LensAndroidTheme.isLight) backgroundLightSecondary else backgroundDark
}

/**
 * composed defers the isLight read to composition at the place the modifier is applied, because a
 * plain Modifier extension cannot read composition locals.
 */
fun Modifier.homeScreenBackground(): Modifier = composed {
    if (LensAndroidTheme.isLight) {
        background(color = backgroundLight)
    } else {
        background(
            brush = Brush.radialGradient(
                colors = listOf(
                    homeScreenRadialGradientStart,
                    homeScreenRadialGradientEnd
                ),
            )
        )
    }
}

@Composable
fun chooseTextColor(): Color {
    return if (LensAndroidTheme.isLight) textLight else textDark
}

/**
 * Gives the same mapping as chooseTextColor, only written with a negation: textLight in the light
 * theme and textDark in the dark one.
 */
@Composable
fun chooseSnackbarTextColor(): Color {
    return if (!LensAndroidTheme.isLight) textDark else textLight
}

@Composable
fun chooseFabColor(): Color {
    return if (LensAndroidTheme.isLight) backgroundLight else fabDark
}

/**
 * Each branch picks a light-theme and a dark-theme color. The else branch covers every other
 * ActionButtonType by swapping the two PRIMARY colors.
 */
@Composable
fun chooseActionButtonBackground(actionButtonType: ActionButtonType): Color {
    return when (actionButtonType) {
        ActionButtonType.PRIMARY -> {
            if (LensAndroidTheme.isLight) actionButtonColorLight else actionButtonColorDark
        }
        ActionButtonType.GRAY -> {
            if (LensAndroidTheme.isLight) grayButtonBackgroundColor else cardDark
        }
        else -> {
            if (LensAndroidTheme.isLight) actionButtonColorDark else actionButtonColorLight
        }
    }
}

/**
 * Returns the inverse of chooseTextColor's mapping, for text placed on button backgrounds.
 */
@Composable
fun chooseActionButtonTextColor(): Color {
    return if (LensAndroidTheme.isLight) textDark else textLight
}

@Composable
fun fallbackImageId(): Int {
    return if (LensAndroidTheme.isLight)
        R.drawable.ic_headset_placeholder_no_device_image_light
    else R.drawable.ic_headset_placeholder_no_device_image_dark
}

/**
 * These are shorthand for the theme object's getters, with the same in-theme requirement.
 */
val LensDimens: Dimensions
    @Composable
    get() = LensAndroidTheme.dimens

val LensTextSize: Typography
    @Composable
    get() = LensAndroidTheme.typography
