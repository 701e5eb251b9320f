/*
 * Draws, over the content, a trail from the swipe's end point to a moving point, with a filled
 * circle at that point. The point's position comes from progressState and the trail's opacity from
 * a separate alphaState, so the trail can fade on its own. The circle is drawn without alphaState.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import com.jalbebex.miriza.ui.screens.tutorials.syletia.SyleTiaState
import com.jalbebex.miriza.ui.screens.tutorials.syletia.Swipe
import com.jalbebex.miriza.ui.screens.tutorials.syletia.toOffset
import com.jalbebex.miriza.util.distanceTo
import com.jalbebex.miriza.util.getOffsetByProgress

/**
 * Custom draw using moving line and circle to make up a step.
 */
internal class MovingPointDrawWithCache(
    private val swipe: Swipe,
    private val state: SyleTiaState,
    private val progressState: State<Float>,
    private val alphaState: State<Float>
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawWithCache: CacheDrawScope): DrawResult {
        return drawWithCache.onDrawWithContent {

            drawContent()

            // The radial gradient is centered on end with a radius of the full swipe length, so
            // GRADIENT_COLORS span the whole path whatever the progress.
            val end = swipe.endPoint.toOffset(this)
            val start = swipe.startPoint.toOffset(this)
            // Position is derived from end toward start with the current progress; the trail is
            // always anchored at end.
            val movingPoint = getOffsetByProgress(end, start, progressState.value)

            // Draw moving line
            drawLine(
                brush = Brush.radialGradient(
                    colors = GRADIENT_COLORS,
                    center = end,
                    radius = start.distanceTo(end)
                ),
                start = end,
                end = movingPoint,
                strokeWidth = LINE_WIDTH.toPx(),
                cap = StrokeCap.Round,
                alpha = alphaState.value
            )

            // Draw moving circle
            drawCircle(
                color = state.iconColor,
                radius = MOVING_POINT_RADIUS.toPx(),
                center = movingPoint
            )
        }
    }
}
