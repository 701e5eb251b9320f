/*
 * Draws the center-to-bottom swipe hint over the screen content. A line grows from the midpoint of
 * the swipe toward its end point as progress advances, and a dot marks the moving tip. The
 * midpoint is computed in swipe coordinates, then both points are mapped to canvas offsets, and
 * the tip is interpolated between them.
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

/**
 * Draw callback for the center-to-bottom swipe step: animates a line from the swipe's
 * midpoint to the endpoint and draws the moving sensor dot at the interpolated position.
 */
internal class CenterToBottomDrawLambda(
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
        // Midpoint in swipe coordinates; for example, a start of (0,0) and an end of (10,20) give
        // (5,10). It is converted to a canvas offset below.
        val centerPoint = PointX(
            (swipe.startPoint.x + swipe.endPoint.x) / 2f,
            (swipe.startPoint.y + swipe.endPoint.y) / 2f,
        )
        val startOffset = centerPoint.toOffset(contentScope)
        val endOffset = swipe.endPoint.toOffset(contentScope)
        val progressValue = progress.value
        // Tip of the line, placed along the midpoint-to-end segment according to progress.
        val centerCirclePoint = startOffset.getOffsetByProgress(
            endOffset = endOffset,
            progress = progressValue
        )
        // The gradient is centred on the midpoint with a radius equal to half the swipe's length,
        // so its colour changes along the drawn half. The stroke is half the sensor line width.
        contentScope.drawLine(
            brush = Brush.radialGradient(
                colors = GRADIENT_COLORS,
                center = startOffset,
                radius = startOffset.distanceTo(endOffset),
            ),
            start = startOffset,
            end = centerCirclePoint,
            strokeWidth = with(contentScope) { SWIPE_SENSOR_LINE_WIDTH_DP.toPx() } / 2,
            cap = StrokeCap.Round,
            alpha = alpha.value,
        )
        // Dot radius is the sensor line width divided by scale; for example, 8px at scale 2 gives
        // 4px. The dot does not take the fading alpha.
        contentScope.drawCircle(
            color = thisWith.iconColor,
            radius = with(contentScope) { SWIPE_SENSOR_LINE_WIDTH_DP.toPx() } / scale,
            center = centerCirclePoint,
        )
    }
}
