/*
 * Draws the layout's own content, then overlays the swipe of the current zoomed interaction. A
 * line runs from the swipe start toward the point halfway between start and end, with a dot at its
 * head. How far the head has travelled comes from progress, and the line's opacity comes from
 * alpha. Both are State objects read on each draw, so every frame uses the current animation
 * values.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import com.jalbebex.miriza.ui.screens.tutorials.quickguide.PointX
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.QuickGuideState
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.SWIPE_SENSOR_LINE_WIDTH_DP
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.toOffset
import com.jalbebex.miriza.util.distanceTo
import com.jalbebex.miriza.util.getOffsetByProgress

// Draws a fading tail from the swipe start toward the swipe midpoint, with a dot at its moving head.
internal class DrawSwipeContentLambda(
    private val quickGuideState: QuickGuideState,
    private val scale: Float,
    private val progress: State<Float>,
    private val alpha: State<Float>
) : (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        // The underlying content is drawn first so the swipe overlay appears on top of it.
        contentDrawScope.drawContent()
        // If there is no zoomed interaction, entry or swipe, only the content is drawn.
        quickGuideState.zoomedInteraction?.entry?.swipe?.let { swipe ->
            val middlePoint = PointX(
                (swipe.startPoint.x + swipe.endPoint.x) / 2f,
                (swipe.startPoint.y + swipe.endPoint.y) / 2f
            ).toOffset(contentDrawScope)
            val startPoint = swipe.startPoint.toOffset(contentDrawScope)
            // The head position for the current progress; it serves as both the line end and the
            // dot centre.
            val middlePointWithProgress =
                getOffsetByProgress(startPoint, middlePoint, progress.value)
            // The gradient is centred on the start and its radius is the start-to-midpoint
            // distance, so the colours span the full tail. The stroke is half the sensor width:
            // 8dp at density 2 gives 16px, so the stroke is 8px.
            contentDrawScope.drawLine(

                brush = Brush.radialGradient(
                    colors = GRADIENT_COLORS,
                    center = startPoint,
                    radius = startPoint.distanceTo(middlePoint)
                ),
                start = startPoint,
                end = middlePointWithProgress,
                strokeWidth = with(contentDrawScope) { SWIPE_SENSOR_LINE_WIDTH_DP.toPx() } / 2,
                cap = StrokeCap.Round,
                alpha = alpha.value
            )
            // The dot radius is the sensor width in px divided by scale: 16px at scale 2 gives
            // 8px. The alpha state is not applied to the dot.
            contentDrawScope.drawCircle(
                color = quickGuideState.iconColor,
                radius = with(contentDrawScope) { SWIPE_SENSOR_LINE_WIDTH_DP.toPx() } / scale,
                center = middlePointWithProgress
            )

        }
    }
}
