/*
 * Shared helpers for the tutorial screens: obtainPainter picks a device image from a page index
 * and a numeric device id, and the toOffset extensions turn relative coordinates into absolute
 * Offsets. Every coordinate is measured from the centre of a DrawScope or a Rect and scaled so
 * that 100 equals one full width or height.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.jalbebex.miriza.R

const val ANIMATION_DURATION = 500
const val MAX_PORTRAIT_PICTURE_VERTICAL_FRACTION = 0.25f

/**
 * Parses devicePid as a decimal Int, so a non-numeric id throws NumberFormatException, and any
 * unlisted id gives null. For both listed ids, index 0 and 1 have their own images, index 4 has
 * none, and every other index, negatives included, shares one image.
 */
@Composable
fun obtainPainter(index: Int, devicePid: String): Painter? =
    when (devicePid.toInt()) {
        370 -> {
            when (index) {
                0 -> painterResource(R.drawable.img_voyager_60_6_light)
                1 -> painterResource(R.drawable.img_voyager_60_5_light)
                4 -> null
                else -> painterResource(R.drawable.img_voyager_60_2_light)
            }
        }

        53254 -> {
            when (index) {
                0 -> painterResource(R.drawable.img_voyager_60_plus_0)
                1 -> painterResource(R.drawable.img_voyager_60_5_light)
                4 -> null
                else -> painterResource(R.drawable.img_voyager_60_2_light)
            }
        }
        else -> null
    }
/**
 * Example: on a 200 by 100 canvas the centre is (100, 50), so x = 25 and y = -50 give (100 + 50,
 * 50 - 50) = (150, 0).
 */
fun Point.toOffset(drawScope: DrawScope) = Offset(
    x = drawScope.center.x + drawScope.size.width / 100 * this.x,
    y = drawScope.center.y + drawScope.size.height / 100 * this.y
)
/**
 * Same mapping as Point, so swipe start and end points share its coordinate space.
 */
fun StartPoint.toOffset(drawScope: DrawScope) = Offset(
    x = drawScope.center.x + drawScope.size.width / 100 * this.x,
    y = drawScope.center.y + drawScope.size.height / 100 * this.y
)
fun EndPoint.toOffset(drawScope: DrawScope) = Offset(
    x = drawScope.center.x + drawScope.size.width / 100 * this.x,
    y = drawScope.center.y + drawScope.size.height / 100 * this.y
)

/**
 * Anchors to the rect's centre rather than the canvas, so points follow a laid-out area wherever
 * it sits.
 */
fun Point.toOffset(rect: Rect) = run {
    Offset(
        x = rect.center.x + rect.width / 100 * this.x,
        y = rect.center.y + rect.height / 100 * this.y
    )
}

/**
 * Same rect mapping as Point, so animated markers line up with static points.
 */
fun AnimatedPoint.toOffset(rect: Rect) = run {
    Offset(
        x = rect.center.x + rect.width / 100 * this.x,
        y = rect.center.y + rect.height / 100 * this.y
    )
}
