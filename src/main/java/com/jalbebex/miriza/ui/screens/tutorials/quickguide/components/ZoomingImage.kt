/*
 * Shows the current pager page's device picture over that page's recorded window bounds, and
 * animates a zoom and pan toward the selected interaction point. Scale, translation and marker
 * fade all come from one Transition on QuickGuideState, so they move together when the zoomed flag
 * flips. A tap reports a copy of the state with zoomed toggled through stateUpdated, which the
 * caller must feed back into the transition. While zoomed, the selected interaction's first
 * overlay is drawn above the image.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.components

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateOffset
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.CIRCLE_ALPHA
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.CIRCLE_RADIUS_DP
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.QuickGuideState
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.getFirstOverlay
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.getNormalizedOffset
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.obtainPicture
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.toOffset

@Composable
fun ZoomingImage(
    quickGuideState: QuickGuideState,
    transition: Transition<QuickGuideState>,
    devicePid: String,
    stateUpdated: (QuickGuideState) -> Unit
) {
    val zoom by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 500) }, label = "Zoom"
    ) {
        // The entry's scale is a percentage, so 250 gives 2.5; 2.5 is also the fallback when no
        // interaction or scale is set.
        if (it.zoomed) quickGuideState.zoomedInteraction?.entry?.scale?.div(100f) ?: 2.5f else 1f
    }
    // Nothing is composed when unzoomed and at rest; staying composed while the transition runs
    // lets the zoom-out animation finish.
    if (zoom > 1f || transition.isRunning) {
        val density = LocalDensity.current
        val translationBounds = quickGuideState.imageBoundsInWindow[quickGuideState.pagerState.currentPage]
        // Pixel bounds become plain dp numbers; with no bounds recorded for this page the width
        // and height are NaN.
        val translationWidthDp = translationBounds?.let { with(density) {it.width.toDp().value } } ?:
            Float.NaN
        val translationHeightDp = translationBounds?.let { with(density) { it.height.toDp().value } } ?:
            Float.NaN
        val translationOffset by transition.animateOffset(
            transitionSpec = { tween(durationMillis = 500)}, label = "Translation"
        ) {
            if (it.zoomed) {
                quickGuideState.zoomedInteraction?.entry?.getNormalizedOffset()?.let {
                    // The normalized point is scaled by the image size in dp, e.g. x 0.2 on a 300
                    // dp wide image gives 60 dp, converted back to pixels in the graphics layer.
                    Offset(translationWidthDp * it.x, translationHeightDp * it.y)
                } ?: Offset.Zero
            } else Offset.Zero
        }

        val interactionAlpha by transition.animateFloat(
            transitionSpec = { tween(durationMillis = 250) },
            label = "Alpha"
        ) {
            // Markers fade over 250 ms, half the zoom duration, so they are gone before the zoom
            // settles.
            if (it.zoomed) 0f else 1f
        }

        val boundModifier = Modifier
            .size(translationWidthDp.dp, translationHeightDp.dp)
            .offset {
                // Read inside the offset lambda, so placement follows the latest bounds at layout
                // time.
                quickGuideState.imageBoundsInWindow[quickGuideState.pagerState.currentPage]?.let {
                    IntOffset(it.left.toInt(), it.top.toInt())
                } ?: IntOffset.Zero
            }
        val gesturesModifier = Modifier
            .pointerInput(quickGuideState, stateUpdated) {
                detectTapGestures {
                    stateUpdated(quickGuideState.copy(zoomed = !quickGuideState.zoomed))
                }
            }
            .drawWithCache {
                onDrawWithContent {
                    drawContent()
                    // The selected interaction keeps full CIRCLE_ALPHA while the others fade with
                    // interactionAlpha.
                    quickGuideState.config.chapters[quickGuideState.pagerState.currentPage].interactions.forEach {
                        val offset = it.entry.point.toOffset(this)
                        drawCircle(
                            color = quickGuideState.iconColor,
                            radius = CIRCLE_RADIUS_DP.toPx(),
                            center = offset,
                            alpha = if (quickGuideState.zoomedInteraction == it) CIRCLE_ALPHA
                            else CIRCLE_ALPHA * interactionAlpha
                        )
                    }
                }
            }
        Image(
            painter = painterResource(
                id = obtainPicture(
                    devicePid,
                    quickGuideState.pagerState.currentPage
                )
            ),
            contentDescription = stringResource(id = R.string.talkback_device_image),
            modifier = Modifier
                .then(boundModifier)
                .graphicsLayer {
                    scaleX = zoom
                    scaleY = zoom
                    // The gestures modifier comes after this layer, so its circles are scaled and
                    // shifted with the picture.
                    translationX = translationOffset.x.dp.toPx()
                    translationY = translationOffset.y.dp.toPx()
                }
                .then(gesturesModifier)
        )
        quickGuideState.zoomedInteraction?.getFirstOverlay()?.let {
            Overlay(
                quickGuideState,
                it,
                interactionAlpha
            )
        }
    }
}
