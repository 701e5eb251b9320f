/*
 * Shared Compose building blocks for the app's screens: a bottom sheet card, a top-anchored text
 * popup, a themed divider, text composables for plain and annotated strings, and a vertical
 * stacking layout. Both text composables get their color from resolveTextColor, their base style
 * from resolveTextStyle and their typeface from resolveFontFamily, so a change to any of those
 * helpers reaches every caller. Theme values come from SupportTheme and ColorPalette, and the dark
 * theme flag is read from SupportTheme.darkTheme.current inside composition.
 */
package app.ui.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.BottomSheetCardState
import com.jalbebex.miriza.util.shadow
import app.ui.util.withTag
import com.jalbebex.miriza.ui.composeUI.calculateAnimatedHeight
import app.devicecontent.ColorPalette
import app.devicecontent.SupportTheme

/**
 * Builds the card from one Box modifier chain: top padding, then shadow, then a background rounded
 * only on its top corners, then the animated height. The content Column inside is padded,
 * clickable and animates its own size. A click anywhere in the padded content area calls
 * onContentClick.
 */
@Composable
fun showBottomSheetCard(
    modifier: Modifier,
    peekHeight: Dp,
    contentPadding: PaddingValues,
    cardState: BottomSheetCardState,
    containerColor: Color,
    onContentClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    val minHeight = 0.dp
    // An unspecified minimum height is passed on as NaN pixels.
    val minHeightPx = if (minHeight.isUnspecified) {
        Float.NaN
    } else {
        with(LocalDensity.current) { minHeight.toPx() }
    }
    val peekHeightPx = with(LocalDensity.current) { peekHeight.toPx() }
    // Each new cardState becomes the transition's target, and calculateAnimatedHeight reads this
    // transition together with minHeight and peekHeight.
    val transition = updateTransition(targetState = cardState, label = "")

    // Modifier order matters here, because padding comes before shadow and background. The shadow
    // and the rounded fill therefore start below cardTopPadding, and the height modifier applies
    // inside that area.
    val boxModifier = modifier
        .padding(top = SupportTheme.dimensions.cardTopPadding)
        .shadow(
            color = ColorPalette.shadow,
            blurRadius = SupportTheme.dimensions.shadowBlur,
            offsetY = SupportTheme.dimensions.shadowOffset
        )
        .background(
            color = containerColor,
            shape = RoundedCornerShape(
                topStart = SupportTheme.dimensions.cardCornerRadius,
                topEnd = SupportTheme.dimensions.cardCornerRadius
            )
        )
        .calculateAnimatedHeight(transition, minHeight, peekHeight)

    Box(
        modifier = boxModifier,
    ) {
        // clickable comes after the outer padding but before contentPadding, so the click target
        // includes contentPadding but not the card-level padding. animateContentSize smooths size
        // changes when content grows or shrinks.
        Column(
            modifier = Modifier
                .padding(
                    start = SupportTheme.dimensions.cardContentPadding,
                    top = SupportTheme.dimensions.cardContentPadding,
                    end = SupportTheme.dimensions.cardContentPadding
                )
                .clickable { onContentClick() }
                .animateContentSize()
                .padding(contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }
}

// showTextDialog shows a focusable popup anchored at the top center of the screen.
@Composable
fun showTextDialog(
    text: String,
    title: String? = null,
    hint: String? = null,
    style: FontWeight = FontWeight.Medium,
    width: Dp = SupportTheme.dimensions.dialogWidth,
    height: Dp = 0.dp,
    color: Color = SupportTheme.popupBackground,
    onConfirm: @Composable () -> Unit = {},
    onDismiss: () -> Unit
) {
    Popup(
        alignment = Alignment.TopCenter,
        onDismissRequest = onDismiss,
        properties = PopupProperties(focusable = true)
    ) {
        // Tapping the Surface also calls onDismiss, so a tap inside the dialog closes it just as a
        // dismiss request outside does. The height argument is passed as the Surface elevation.
        Surface(
            modifier = Modifier
                .width(width)
                .clickable(onClick = onDismiss),
            color = color,
            elevation = height
        ) {
            Column {
                // The title and the body use the caller's weight, while the hint keeps
                // styledText's default Normal weight. onConfirm is composed last, below all the
                // text.
                if (title != null) {
                    styledText(text = title, style = style)
                }
                styledText(text = text, style = style)
                if (hint != null) {
                    styledText(text = hint)
                }
                onConfirm()
            }
        }
    }
}

/**
 * In the light theme the default color is lightDivider, and in the dark theme it is darkDivider.
 * Line thickness is fixed at 0.5dp.
 */
@Composable
fun themedDivider(
    modifier: Modifier = Modifier,
    color: Color = if (!SupportTheme.darkTheme.current) ColorPalette.lightDivider else ColorPalette.darkDivider
) {
    Divider(
        modifier = modifier,
        color = color,
        thickness = 0.5.dp
    )
}

/**
 * Branches are checked in order and the first match wins. An explicit color always overrides the
 * flags, and isDark beats isError. For example, color = null, isDark = true and isError = true
 * yield boldText. Only when both flags are false does the theme choose between darkText and
 * lightText.
 */
@Composable
fun resolveTextColor(
    color: Color?,
    isDark: Boolean,
    isError: Boolean,
): Color = when {
    color != null -> color
    isDark -> ColorPalette.boldText
    isError -> ColorPalette.enabledText
    SupportTheme.darkTheme.current -> ColorPalette.darkText
    else -> ColorPalette.lightText
}

@Composable
fun resolveTextStyle(
    isEmpty: Boolean,
): TextStyle = when {
    // When isEmpty is true this returns a default TextStyle, which drops any style provided
    // through LocalTextStyle.
    isEmpty -> TextStyle()
    else -> LocalTextStyle.current
}

/**
 * Parameters map onto Text as follows: color is the font size, fontSize is the line height,
 * minLines is the overflow mode, and italic picks the plain TextStyle through resolveTextStyle.
 * The enabled flag does two jobs: it turns click handling on, and it is passed as isError, which
 * selects enabledText when no textColor or bold is given.
 */
@Composable
fun styledText(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    color: TextUnit = SupportTheme.typography.body.fontSize,
    style: FontWeight = FontWeight.Normal,
    textSemantics: TextAlign? = null,
    text: String,
    title: String? = null,
    textColor: Color? = null,
    bold: Boolean = false,
    italic: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: TextOverflow = TextOverflow.Ellipsis,
    fontSize: TextUnit = 1.em,
    onClick: () -> Unit = {}
) {
    // The caller's modifier comes first, then the clickable is appended. With enabled = false,
    // onClick is not invoked.
    val shown = modifier.composed {
        Modifier.clickable(enabled = enabled, onClick = onClick)
    }

    // A null title is passed straight to withTag.
    Text(
        text = text,
        modifier = shown.withTag(title),
        color = resolveTextColor(
            color = textColor,
            isDark = bold,
            isError = enabled
        ),
        fontSize = color,
        fontWeight = style,
        fontFamily = resolveFontFamily(),
        textAlign = textSemantics,
        lineHeight = fontSize,
        overflow = minLines,
        maxLines = maxLines,
        style = resolveTextStyle(isEmpty = italic)
    )
}

// annotatedText renders an AnnotatedString with the locale font family and the
// theme's default text color.
@Composable
fun annotatedText(
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    style: FontWeight = FontWeight.Normal,
    textSemantics: TextAlign? = null,
    text: AnnotatedString,
    maxLines: Int = Int.MAX_VALUE,
    minLines: TextOverflow = TextOverflow.Ellipsis,
    color: TextUnit = 1.em,
    onClick: () -> Unit = {}
) {
    // Clicks are always enabled here, so onClick fires on every tap.
    val shown = modifier.composed {
        Modifier.clickable(enabled = true, onClick = onClick)
    }

    // Color never depends on arguments here, only on the theme flag. Dark theme gives darkText and
    // light theme gives lightText.
    Text(
        text = text,
        modifier = shown,
        color = resolveTextColor(
            color = null,
            isDark = false,
            isError = false
        ),
        fontSize = fontSize,
        fontWeight = style,
        fontFamily = resolveFontFamily(),
        textAlign = textSemantics,
        lineHeight = color,
        overflow = minLines,
        maxLines = maxLines,
        style = resolveTextStyle(isEmpty = false)
    )
}

// resolveFontFamily picks the typeface per locale: Russian uses the bundled
// Helvetica font, everything else falls back to the theme default.
fun resolveFontFamily(): FontFamily {
    // Locale.current is read on every call. For "ru", a new FontFamily is built with a single
    // Normal-weight font, so other requested weights fall back to how the platform matches that
    // one font.
    return when (Locale.current.language) {
        "ru" -> {
            val russianFont = FontFamily(
                Font(R.font.helvetica, FontWeight.Normal)
            )
            russianFont
        }
        else -> SupportTheme.fontFamily
    }
}

// itemList lays out its content with a measure policy remembered per item list.
@Composable
fun itemList(
    modifier: Modifier,
    items: List<Any>,
    content: @Composable () -> Unit
) {
    // The policy is rebuilt only when items changes by equality, and content changes alone reuse
    // it. Every child is measured with the full incoming constraints, and children are not shrunk
    // to share the height.
    val measurePolicy = remember(items) {
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints) }
            // Layout width is that of the widest child and height is the sum of all child heights.
            // For example, children of 100x40 and 80x60 give a 100x100 layout. An empty list gives
            // 0x0.
            val width = placeables.maxOfOrNull { it.width } ?: 0
            val height = placeables.sumOf { it.height }
            layout(width, height) {
                // y keeps a running total of the heights so far, so in the example above the
                // children are placed at y = 0 and y = 40, each at x = 0.
                var y = 0
                placeables.forEach { placeable ->
                    placeable.placeRelative(0, y)
                    y += placeable.height
                }
            }
        }
    }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}
