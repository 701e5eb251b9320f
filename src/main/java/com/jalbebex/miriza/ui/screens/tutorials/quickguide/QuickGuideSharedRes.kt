/*
 * Constants and helpers for the quick guide. They pick the device picture and overlay drawables,
 * tint the overlay in dark theme, and turn percentage points into pixel offsets from the center of
 * a draw area or window rectangle.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.iconDark

val CIRCLE_RADIUS_DP = 28.dp
val CIRCLE_ALPHA = 0.5f
val SWIPE_SENSOR_LINE_WIDTH_DP = 6.dp
const val ANIMATION_DURATION = 500
const val DEFAULT_ZOOMED_SCALE = 2.5f
/**
 * Height-to-width ratio at or above which isPortrait reports true.
 */
const val PORTRAIT_PICTURE_MIN_ASPECT_RATIO = 1.2f
const val MAX_PORTRAIT_PICTURE_VERTICAL_FRACTION = 0.25f

/**
 * devicePid is parsed as a decimal Int, so a non-numeric string throws NumberFormatException.
 * Unmatched values return 0 instead of a drawable id.
 */
@Composable
fun obtainPicture(devicePid: String, variant: Int): Int =
    when (devicePid.toInt()) {
        // Any variant other than 1 or 2 falls back to the first light picture.
        0xD006 -> when (variant) {
            1 -> R.drawable.img_voyager_60_2_light
            2 -> R.drawable.img_voyager_free_60_black
            else -> R.drawable.img_voyager_60_1_light
        }
        0x0172 -> when (variant) {
            0 -> R.drawable.img_voyager_60_1_light
            1 -> R.drawable.img_voyager_60_2_light
            2 -> R.drawable.img_voyager_60_3_light
            3 -> R.drawable.img_voyager_60_4_light
            else -> R.drawable.img_voyager_60_1_light
        }
        else -> 0x0
    }


@Composable
fun obtainOverlay() = R.drawable.img_voyager_60_2_eartips_light

@Composable
fun obtainOverlayColorFilter(): ColorFilter? =
    if (LensAndroidTheme.isLight) null else ColorFilter.tint(iconDark)


/**
 * Coordinates are percentages of the draw size, measured from its center. For example, width 200
 * and x 25 give 100 + 2 × 25 = 150.
 */
fun PointX.toOffset(drawScope: DrawScope) = Offset(
    x = drawScope.center.x + drawScope.size.width / 100f * x,
    y = drawScope.center.y + drawScope.size.height / 100f * y
)

/**
 * Same mapping against window bounds, truncated to whole pixels by toInt.
 */
fun PointX.toWindowOffset(boundsInWindow: Rect) = IntOffset(
    x = (boundsInWindow.center.x + boundsInWindow.size.width / 100f * x).toInt(),
    y = (boundsInWindow.center.y + boundsInWindow.size.height / 100f * y).toInt()
)

fun StartPoint.toOffset(drawScope: DrawScope) = Offset(
    x = drawScope.center.x + drawScope.size.width / 100f * x,
    y = drawScope.center.y + drawScope.size.height / 100f * y
)

fun EndPoint.toOffset(drawScope: DrawScope) = Offset(
    x = drawScope.center.x + drawScope.size.width / 100f * x,
    y = drawScope.center.y + drawScope.size.height / 100f * y
)

/**
 * Null when the entry has no overlays or the list is empty.
 */
fun Interaction.getFirstOverlay() = entry.overlays?.firstOrNull()
/**
 * Stored scale is a percentage: 250 becomes 2.5.
 */
fun Entry.getNormalizedScale() = scale / 100f
/**
 * Both correction components are divided by 100 the same way.
 */
fun Entry.getNormalizedOffset() = with(correctionOffset) { CorrectionOffset(x / 100f, y / 100f) }

/**
 * A size 120 high by 100 wide gives 1.2, which counts as portrait.
 */
fun Size.isPortrait() =
    (height / width) >= PORTRAIT_PICTURE_MIN_ASPECT_RATIO
