/*
 * Draws the bottom-to-top swipe hint over the screen content. A line grows from the swipe's end
 * point toward its start point as progress advances, and a dot marks the line's moving tip. Both
 * swipe points are mapped to canvas offsets, the tip is interpolated between them, and the line's
 * opacity follows a separate alpha state.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import com.jalbebex.miriza.ui.screens.tutorials.quickguide.QuickGuideState
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.SWIPE_SENSOR_LINE_WIDTH_DP
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.toOffset
import com.jalbebex.miriza.util.distanceTo
import com.jalbebex.miriza.util.getOffsetByProgress

/**
 * Draw callback for the bottom-to-top swipe step: animates a line from the endpoint to the
 * start point and draws the moving sensor dot at the interpolated position.
 */
internal class BottomToTopDrawLambda(
    private val thisWith: QuickGuideState,
    private val scale: Float,
    private val progress: State<Float>,
    private val alpha: State<Float>,
) : (ContentDrawScope) -> Unit {

    override fun invoke(contentScope: ContentDrawScope) {
        // Content is drawn first so the hint lies on top of it.
        contentScope.drawContent()
        // Without a zoomed swipe entry, only the content is drawn.
        val swipe = thisWith.zoomedInteraction?.entry?.swipe ?: return
        val endPointOffset = swipe.endPoint.toOffset(contentScope)
        val startPointOffset = swipe.startPoint.toOffset(contentScope)
        val progressValue = progress.value
        // Tip of the line, placed along the end-to-start segment according to progress.
        val centerCirclePoint = endPointOffset.getOffsetByProgress(
            endOffset = startPointOffset,
            progress = progressValue
        )
        // The gradient is centred on the end point with a radius equal to the full swipe length,
        // so its colour changes along the swipe. The stroke is half the sensor line width.
        contentScope.drawLine(
            brush = Brush.radialGradient(
                colors = GRADIENT_COLORS,
                center = endPointOffset,
                radius = startPointOffset.distanceTo(endPointOffset),
            ),
            start = endPointOffset,
            end = centerCirclePoint,
            strokeWidth = with(contentScope) { SWIPE_SENSOR_LINE_WIDTH_DP.toPx() } / 2,
            cap = StrokeCap.Round,
            alpha = alpha.value
        )
        // Dot radius is the sensor line width divided by scale; for example, 8px at scale 2 gives
        // 4px. The dot does not take the fading alpha.
        contentScope.drawCircle(
            color = thisWith.iconColor,
            radius = with(contentScope) { SWIPE_SENSOR_LINE_WIDTH_DP.toPx() } / scale,
            center = centerCirclePoint
        )
    }
}
