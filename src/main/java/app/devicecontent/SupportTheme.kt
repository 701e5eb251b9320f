/*
 * Builds the app's Material theme from a dark flag and the screen width, and passes dimensions,
 * typography, shapes, the dark flag and a capped font scale down through composition locals.
 * ScreenAdaptiveTheme picks each token set by width bucket and nests the Provide wrappers around
 * MaterialTheme, so everything inside content can read them. The getters below read those locals
 * and choose one of two palette entries or drawables by the dark flag. Outside that nesting they
 * see only the locals' default values.
 */
package app.devicecontent

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.material.Shapes
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.theme.Dimensions as Dimensionscale
import com.jalbebex.miriza.ui.theme.LensFonts
import com.jalbebex.miriza.ui.theme.Typography as TypographyTokens
import com.jalbebex.miriza.ui.theme.largeDimensions
import com.jalbebex.miriza.ui.theme.largeText
import com.jalbebex.miriza.ui.theme.regularDimensions
import com.jalbebex.miriza.ui.theme.regularText
import com.jalbebex.miriza.ui.theme.shapes
import com.jalbebex.miriza.ui.theme.smallDimensions
import com.jalbebex.miriza.ui.theme.smallText
import com.jalbebex.miriza.ui.composeUI.ActionButtonType
import kotlin.math.min

/**
 * Both palettes use palette01 for primary, secondary and secondaryVariant; they differ only in
 * background and onBackground, which share one value in each palette.
 */
val darkColors = androidx.compose.material.darkColors(
    primary = ColorPalette.palette01,
    secondary = ColorPalette.palette01,
    secondaryVariant = ColorPalette.palette01,
    background = ColorPalette.palette07,
    onBackground = ColorPalette.palette07,
)
val lightColors = androidx.compose.material.lightColors(
    primary = ColorPalette.palette01,
    secondary = ColorPalette.palette01,
    secondaryVariant = ColorPalette.palette01,
    background = ColorPalette.palette19,
    onBackground = ColorPalette.palette19,
)

val fontFamily = LensFonts

@Composable
fun ScreenAdaptiveTheme(
    isDark: Boolean,
    content: @Composable () -> Unit
) {
    val colors = if (isDark) darkColors else lightColors
    // Width is in dp, so 411 falls in 361..430 and gets regularDimensions and regularText, while
    // exactly 360 still gets the small sets.
    val screenWidth = LocalConfiguration.current.screenWidthDp

    val dimensions = when {
        screenWidth <= 360 -> smallDimensions
        screenWidth in 361..430 -> regularDimensions
        screenWidth > 430 -> largeDimensions
        else -> throw IllegalStateException("Must cover all screens size cases")
    }

    val typography = when {
        screenWidth <= 360 -> smallText
        screenWidth in 361..430 -> regularText
        screenWidth > 430 -> largeText
        else -> throw IllegalStateException("Must cover all screens size cases")
    }

    // Every bucket yields the same shapes value, so width has no effect on shapes.
    val shapes = when {
        screenWidth <= 360 -> shapes
        screenWidth in 361..430 -> shapes
        screenWidth > 430 -> shapes
        else -> throw IllegalStateException("Must cover all screens size cases")
    }
    // The font scale is capped at 1.5: a system setting of 2.0 becomes 1.5 while 1.3 passes
    // through, and the pixel density stays the device's own.
    val fontScale = min(LocalConfiguration.current.fontScale, 1.5f)
    val baseDensity = LocalDensity.current.density

    // Density is provided outermost so that every sp and dp conversion in the providers and
    // content below uses the capped font scale.
    ProvideDensity(density = Density(baseDensity, fontScale)) {
        ProvideDarkTheme(isDark) {
            ProvideDimensions(dimensions = dimensions) {
                ProvideTypography(typography = typography) {
                    ProvideShapes(shapes = shapes) {
                        MaterialTheme(colors = colors, content = content)
                    }
                }
            }
        }
    }
}


/**
 * These locals are static, so a new provided value recomposes the whole subtree under its
 * provider. The defaults are regular dimensions, light (false), small text and the shared shapes;
 * note that typography defaults to the small set while dimensions default to regular.
 */
val dimensionsLocal = staticCompositionLocalOf { regularDimensions }

val darkThemeLocal = staticCompositionLocalOf { false }

val typographyLocal = staticCompositionLocalOf { smallText }

val shapesLocal = staticCompositionLocalOf { shapes }

@Composable
fun ProvideDimensions(dimensions: Dimensionscale, content: @Composable () -> Unit) {
    // remember is keyed on dimensions, so a later argument, such as one after a width change,
    // replaces the kept value. ProvideDensity and ProvideTypography behave the same way, while
    // ProvideShapes keeps its first value while it stays in composition.
    val dimensionSet = remember(dimensions) { dimensions }
    CompositionLocalProvider(
        dimensionsLocal provides dimensionSet,
        content = content
    )
}

@Composable
fun ProvideDensity(density: Density, content: @Composable () -> Unit) {
    val densitySet = remember(density) { density }
    CompositionLocalProvider(
        LocalDensity provides densitySet,
        content = content
    )
}

/**
 * The Boolean is provided directly without remember, so switching isDark recomposes everything
 * under this provider.
 */
@Composable
fun ProvideDarkTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        darkThemeLocal provides darkTheme,
        content = content
    )
}

@Composable
fun ProvideShapes(shapes: Shapes, content: @Composable () -> Unit) {
    val shapeSet = remember { shapes }
    CompositionLocalProvider(
        shapesLocal provides shapeSet,
        content = content
    )
}

@Composable
fun ProvideTypography(typography: TypographyTokens, content: @Composable () -> Unit) {
    val typographySet = remember(typography) { typography }
    CompositionLocalProvider(
        typographyLocal provides typographySet,
        content = content
    )
}

/**
 * PRIMARY gets palette16 in dark and palette28 in light; every other type gets palette28 in dark
 * and palette19 in light, so palette28 serves both a light primary and a dark non-primary button.
 */
@Composable
fun actionButtonColor(actionButtonType: ActionButtonType): Color {
    return when (actionButtonType) {
        ActionButtonType.PRIMARY -> {
            if (darkThemeLocal.current) ColorPalette.palette16 else ColorPalette.palette28
        }
        else -> {
            if (darkThemeLocal.current) ColorPalette.palette28 else ColorPalette.palette19
        }
    }
}

@Composable
@ReadOnlyComposable
fun surfaceColor(): Color {
    return if (darkThemeLocal.current) ColorPalette.palette07 else ColorPalette.palette19
}

@Composable
@ReadOnlyComposable
fun secondaryTextColor(): Color {
    return if (darkThemeLocal.current) ColorPalette.palette08 else ColorPalette.palette20
}

@Composable
@ReadOnlyComposable
fun accentColor(): Color {
    return if (darkThemeLocal.current) ColorPalette.palette09 else ColorPalette.palette21
}

@Composable
@ReadOnlyComposable
fun highlightColor(): Color {
    return if (darkThemeLocal.current) ColorPalette.palette10 else ColorPalette.palette22
}
@Composable
@ReadOnlyComposable
fun dividerColor(): Color {
    return if (darkThemeLocal.current) ColorPalette.palette12 else ColorPalette.palette24
}

/**
 * Returns a drawable resource id for the dark or light headset placeholder, not a loaded image, so
 * the caller must load it.
 */
@Composable
fun placeholderImageRes(): Int = run {
    if (darkThemeLocal.current) R.drawable.ic_headset_placeholder_no_device_image_dark
    else R.drawable.ic_headset_placeholder_no_device_image_light
}

/**
 * Returns the nearest provided set, or the local's default when no ScreenAdaptiveTheme encloses
 * the caller.
 */
@Composable
@ReadOnlyComposable
fun currentDimensions(): Dimensionscale {
    return dimensionsLocal.current
}

@Composable
@ReadOnlyComposable
fun currentTypography(): TypographyTokens {
    return typographyLocal.current
}
