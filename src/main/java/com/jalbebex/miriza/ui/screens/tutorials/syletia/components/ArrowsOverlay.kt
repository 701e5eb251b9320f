/*
 * Draws the current step's arrows as small filled triangles over the tutorial image, each fading
 * in, sliding from its point to its animated point and fading out on a repeating 1.5-second loop.
 * It reads the step's interactions and image rect from the state. A single infinite transition
 * drives two lambdas: one gives the shared alpha and one gives each arrow's center for the current
 * phase. The Canvas builds a triangle around that center, rotates it by the arrow's degree and
 * paints it in the state's icon color, with the whole layer dimmed by overlayAlpha.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp
import com.jalbebex.miriza.ui.screens.tutorials.syletia.Arrow
import com.jalbebex.miriza.ui.screens.tutorials.syletia.SyleTiaState
import com.jalbebex.miriza.ui.screens.tutorials.syletia.toOffset
import com.jalbebex.miriza.util.getOffsetByProgress
import kotlin.ranges.coerceAtMost

/**
 * Both sizes are halved around the arrow's center at draw time, so the base spans the full width
 * and apex to base spans the full height.
 */
private val ARROW_HEIGHT = 12.dp
private val ARROW_WIDTH = 24.dp

@Composable
fun ArrowsOverlay(state: SyleTiaState, overlayAlpha: Float) {
    // With no interactions, no arrows or no image rect, this returns before the transition is
    // created and draws nothing.
    val interactions = state.currentInteractions() ?: return
    val arrows = interactions.arrows ?: return
    val imageRect = state.currentImageRect() ?: return

    val arrowAnimation = rememberInfiniteTransition()
    // Full animation lasts 1.5 seconds
    val arrowAnimationValue by arrowAnimation.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
        )
    )

    // Animation phases:
    // 1st phase - draw the arrow and reach full alpha during 0.0 - 0.33
    // 2nd phase - move to the fixed position during 0.33 - 0.66
    // 3rd phase - fade the arrow during 0.66 - 1.0
    val arrowAlpha = {
        var newAlpha = 0f
        if (arrowAnimationValue in 0f..0.33f) {
            // Fade-in: at 0.165 the alpha is 0.5, and exactly 0.33 matches this branch first,
            // giving 1.
            newAlpha = arrowAnimationValue / 0.33f
        } else if (arrowAnimationValue in 0.33f..0.66f) {
            newAlpha = 1f
        } else if (arrowAnimationValue in 0.66f..1f) {
            // Just past 0.66 this slightly exceeds 1 (0.665 gives about 1.015), which is why the
            // result is capped. At 0.83 it is about 0.52 and at 1 it is 0.
            newAlpha = (1 - arrowAnimationValue) / 0.33f
        }
        // Returns a new alpha that only goes until 1
        newAlpha.coerceAtMost(1f)
    }

    // Gives one arrow's center for the current phase: its point during the first phase, a position
    // between point and animatedPoint during the second, and animatedPoint during the third.
    val arrowOffset = { arrow: Arrow ->
        var startOffset = arrow.point.toOffset(imageRect)
        val endOffset = arrow.animatedPoint.toOffset(imageRect)
        val animationValue = arrowAnimationValue
        if (animationValue !in 0f..0.33f) {
            if (animationValue in 0.33f..0.66f) {
                // Animated offset is calculated from the start offset to its destination offset
                val animationProgress = (arrowAnimationValue - 0.33f) / 0.33f
                // Progress rescales 0.33..0.66 to 0..1, so at 0.495 it is 0.5.
                startOffset = startOffset.getOffsetByProgress(endOffset, animationProgress)
            } else if (animationValue in 0.66f..1f) {
                startOffset = endOffset
            }
        }
        startOffset
    }

    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .alpha(overlayAlpha)
    ) {
        arrows.forEach { arrow ->
            val halfWidth = ARROW_WIDTH.div(2).toPx()
            val halfHeight = ARROW_HEIGHT.div(2).toPx()
            // The triangle and the rotation pivot share this center, so the arrow turns in place
            // rather than around the canvas origin.
            val arrowCenter: Offset = arrowOffset(arrow)
            val arrowPath = arrowCenter.let {
                Path().apply {
                    fillType = PathFillType.EvenOdd
                    // The apex sits half the height above the center and the base half the height
                    // below, so an unrotated arrow points up.
                    moveTo(it.x, it.y - halfHeight)
                    lineTo(it.x + halfWidth, it.y + halfHeight)
                    lineTo(it.x - halfWidth, it.y + halfHeight)
                    close()
                }
            }

            val rotation = arrow.degree
            // Rotate the arrow around its own position
            rotate(degrees = rotation, pivot = arrowCenter) {
                drawPath(
                    path = arrowPath,
                    color = state.iconColor,
                    alpha = arrowAlpha.invoke(),
                )
            }
        }
    }
}
