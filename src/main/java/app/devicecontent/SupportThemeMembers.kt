/*
 * Gathers the theme's composition locals, colours, dimension set and text styles under many alias
 * names, so screens reach all of them through the SupportTheme object. SupportTheme forwards to
 * the package-level locals and functions (darkThemeLocal, dimensionsLocal, typographyLocal,
 * surfaceColor, highlightColor, actionButtonColor). Each composable getter reads the current local
 * value and wraps it in a fresh ThemeDimensions, ThemeText or ThemeColors. ThemeColors nests
 * ColorGroup and ColorSet so that chained paths resolve, while ThemeText and ThemeDimensions copy
 * their fields once at construction. Each getter reads a CompositionLocal's current value, so it
 * can only be read during composition.
 */
package app.devicecontent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.jalbebex.miriza.ui.composeUI.ActionButtonType
import com.jalbebex.miriza.ui.theme.Dimensions
import com.jalbebex.miriza.ui.theme.LensFonts
import com.jalbebex.miriza.ui.theme.Typography

/**
 * The names the v2 screens read the theme under (`SupportTheme.currentDimensions.sectionSpacing`,
 * `SupportTheme.colors.infoPopup`, ...), each pointed at the theme's own locals, colours, dimension
 * and text sets above.
 */
object SupportTheme {
    val fontFamily = LensFonts
    /**
     * Fully qualified because an unqualified darkThemeLocal here would refer to this property
     * itself, not to the package-level local.
     */
    val darkThemeLocal = app.devicecontent.darkThemeLocal
    /**
     * These aliases, and darkColors further down, return the local itself, not its Boolean, so
     * callers must read .current; isDark() and darkColors() return the value.
     */
    val darkTheme get() = darkThemeLocal
    val LocalDarkTheme get() = darkThemeLocal
    val LocalIsDark get() = darkThemeLocal

    /**
     * ReadOnlyComposable marks a composable that only reads locals and emits no UI; both functions
     * read the same local.
     */
    @Composable @ReadOnlyComposable
    fun isDark(): Boolean = darkThemeLocal.current

    @Composable @ReadOnlyComposable
    fun darkColors(): Boolean = darkThemeLocal.current

    /**
     * Builds a new ThemeDimensions from dimensionsLocal.current on every read; current,
     * dimensions, dimens and currentDimensions() all come back here.
     */
    val currentDimensions: ThemeDimensions @Composable @ReadOnlyComposable get() = ThemeDimensions(dimensionsLocal.current)
    val current: ThemeDimensions @Composable @ReadOnlyComposable get() = currentDimensions
    val dimensions: ThemeDimensions @Composable @ReadOnlyComposable get() = currentDimensions
    val dimens: ThemeDimensions @Composable @ReadOnlyComposable get() = currentDimensions

    @Composable @ReadOnlyComposable
    fun currentDimensions(): ThemeDimensions = currentDimensions

    /**
     * Same pattern for text: each read wraps typographyLocal.current in a new ThemeText.
     */
    val currentTypography: ThemeText @Composable @ReadOnlyComposable get() = ThemeText(typographyLocal.current)
    val typography: ThemeText @Composable @ReadOnlyComposable get() = currentTypography

    @Composable @ReadOnlyComposable
    fun currentTypography(): ThemeText = currentTypography

    /**
     * Builds a new ThemeColors on every read. The arguments fill infoPopup, surface, text,
     * highlight and button in that order, so the info popup takes the highlight colour. Unlike its
     * neighbours, this getter has no ReadOnlyComposable mark.
     */
    val colors: ThemeColors @Composable get() {
        // The secondary text colour is the theme text colour at 60% alpha. In the dark theme that
        // is palette19 at alpha 0.6.
        val text = ColorGroup(ColorSet(textColor, textColor.copy(alpha = 0.6f)))
        return ThemeColors(highlightColor(), app.devicecontent.surfaceColor(), text,
            ColorGroup(ColorSet(highlightColor(), highlightColor())),
            ColorGroup(ColorSet(actionButtonColor(ActionButtonType.PRIMARY), actionButtonColor(ActionButtonType.SECONDARY))))
    }

    @Composable
    fun currentColors(): ThemeColors = colors
    val surfaceColor: Color @Composable @ReadOnlyComposable get() = app.devicecontent.surfaceColor()
    /**
     * Background and surface are the same colour, so changing surfaceColor() changes both.
     */
    val backgroundColor: Color @Composable @ReadOnlyComposable get() = app.devicecontent.surfaceColor()
    val dividerColor: Color @Composable @ReadOnlyComposable get() = app.devicecontent.dividerColor()
    val popupBackground: Color @Composable @ReadOnlyComposable get() = highlightColor()
    /**
     * The dark theme gives palette19 and the light theme palette07, the same pair ColorPalette
     * exposes as darkText and lightText.
     */
    val textColor: Color @Composable @ReadOnlyComposable get() = if (darkThemeLocal.current) ColorPalette.palette19 else ColorPalette.palette07

    @Composable
    fun actionButtonColor(actionButtonType: ActionButtonType): Color = app.devicecontent.actionButtonColor(actionButtonType)

    @Composable
    fun placeholderImageRes(): Int = app.devicecontent.placeholderImageRes()

    val productPlaceholder: Int @Composable get() = app.devicecontent.placeholderImageRes()
    val darkColors get() = darkThemeLocal
}

/**
 * The nested colour names (`colors.text.content.primary`, `colors.button.content.primary`,
 * `currentColors().heading.content.color`, ...): text, headings and secondary text take the theme's
 * text colour (secondary at 60%), highlight the highlight colour, button the action button colours.
 */
class ThemeColors(val infoPopup: Color, val surface: Color, val text: ColorGroup, val highlight: ColorGroup, val button: ColorGroup) {
    /**
     * content and heading both return the same text group, so heading colours are always the body
     * text colours.
     */
    val content get() = text
    val heading get() = text
    /**
     * Both slots of this group hold the faded text colour. So colors.secondary.content.primary
     * gives the text colour at 60% alpha.
     */
    val secondary get() = ColorGroup(ColorSet(text.content.secondary, text.content.secondary))
}

/**
 * text and primary are aliases that return content itself.
 */
class ColorGroup(val content: ColorSet) {
    val text get() = content
    val primary get() = content
}

/**
 * regular and color are aliases of primary; secondary has no alias.
 */
class ColorSet(val primary: Color, val secondary: Color) {
    val regular get() = primary
    val color get() = primary
}

/**
 * Copies the styles from the Typography set once. title and headline share largeText, and
 * batteryText and batteryTextDisabled share smallestText.
 */
class ThemeText(text: Typography) {
    val label: TextStyle = text.smallText
    val button: TextStyle = text.smallRegularText
    val body: TextStyle = text.regularText
    val title: TextStyle = text.largeText
    val headline: TextStyle = text.largeText
    val batteryText: TextStyle = text.smallestText
    val batteryTextDisabled: TextStyle = text.smallestText
}

/**
 * Maps each screen-facing name to one field of the Dimensions set, and many names share a field.
 * Changing a Dimensions field, for example padding16, moves every alias that points at it. Only
 * dialogWidth and sheetWidth are fixed at 280.dp rather than read from the set.
 */
class ThemeDimensions(d: Dimensions) {
    val textSpacing = d.padding8
    val indicatorSpacing = d.padding6
    val indicatorPadding = d.padding12
    val indicatorCornerRadius = d.padding16
    val imageTopSpacing = d.padding24
    val screenPadding = d.padding16
    val sectionSpacing = d.padding24
    val sheetCornerRadius = d.bottomSheetRadius
    val deviceImageWidth = d.deviceImageWidth
    val deviceImageHeight = d.deviceImageHeight
    val spacingSmall = d.padding8
    val spacingMedium = d.padding16
    val spacingLarge = d.padding24
    val spacingXLarge = d.padding32
    val spacingXxLarge = d.padding48
    val padding = d.padding16
    val paddingSmall = d.padding8
    val paddingLarge = d.padding24
    val horizontalPadding = d.padding16
    val verticalPadding = d.padding16
    val bottomPadding = d.padding24
    val spacerMinHeight = d.padding16
    val spacerMaxHeight = d.padding60
    val cardContentPadding = d.padding16
    val cardTopPadding = d.padding16
    val cardCornerRadius = d.padding12
    val cornerRadius = d.padding8
    val infoTopPadding = d.padding8
    val infoBottomPadding = d.padding16
    val listItemHeight = d.listItemHeight
    val shadowBlur = d.bottomSheetBlurRadius
    val shadowOffset = d.padding4
    val dialogWidth = 280.dp
    val contentPadding = d.padding16
    val screenHorizontalPadding = d.padding16
    val itemHorizontalPadding = d.padding16
    val itemVerticalPadding = d.padding12
    val topPadding = d.padding16
    val listTopPadding = d.padding8
    val listSpacing = d.padding8
    val listBottomSpacing = d.padding24
    val titleSpacing = d.padding16
    val descriptionSpacing = d.padding8
    val descriptionEndPadding = d.padding16
    val imageTextSpacing = d.padding16
    val largeSpacing = d.padding32
    val buttonTopPadding = d.padding24
    val emptyStateSpacing = d.padding16
    val emptyStateBottomSpacing = d.padding32
    val emptyTextPadding = d.padding16
    val iconSize = d.cardIconSize
    val iconSpacing = d.padding8
    val lockIconSpacing = d.padding4
    val indicatorHeight = d.padding8
    val indicatorEndSpacing = d.padding8
    /**
     * rowHeight and listItemHeight both read d.listItemHeight.
     */
    val rowHeight = d.listItemHeight
    val bottomSpacing = d.padding24
    val buttonCornerRadius = d.padding8
    val buttonHeight = d.buttonHeight
    val contentHorizontalPadding = d.padding16
    val endPadding = d.padding16
    val headerSpacing = d.padding16
    /**
     * indicatorSize and iconSize both read d.cardIconSize.
     */
    val indicatorSize = d.cardIconSize
    val itemSpacing = d.padding8
    val levelBarHeight = d.padding8
    val levelLabelWidth = d.padding40
    val levelSpacing = d.padding8
    val levelsHorizontalPadding = d.padding16
    val loaderSize = d.loadingLottieSize
    val loaderStrokeWidth = d.padding4
    val selectorSpacing = d.padding8
    /**
     * The sheet height reuses the device image height, so the two change together.
     */
    val sheetHeight = d.deviceImageHeight
    val sheetWidth = 280.dp
    val smallSpacing = d.padding4
    val spacingXSmall = d.padding4
    /**
     * Has the same value as spacingXxLarge; the two names differ only in letter case and are
     * separate members.
     */
    val spacingXXLarge = d.padding48
    val batteryIconWidth = d.padding40
    val batteryIconHeight = d.padding20
    val batteryLabelEndPadding = d.padding4
    val batteryTextEndPadding = d.padding4
    val chargingIconEndPadding = d.padding2
    val settingsButtonSize = d.padding32
    val panelHorizontalPadding = d.padding16
    val panelTopPadding = d.padding16
    val panelVerticalPadding = d.padding16
    val buttonSpacing = d.padding8
    /**
     * A short-form scale. spacingS, M, L, Xl and Xxl read the same fields as spacingSmall, Medium,
     * Large, XLarge and XxLarge; Xxs and Xs add padding2 and padding4.
     */
    val spacingXxs = d.padding2
    val spacingXs = d.padding4
    val spacingS = d.padding8
    val spacingM = d.padding16
    val spacingL = d.padding24
    val spacingXl = d.padding32
    val spacingXxl = d.padding48
}
