/*
 * Draws, over the composable's content, the half of a swipe running from its midpoint to its end
 * point. Progress and alpha are read inside the draw block, so each redraw uses their current
 * values. The line and a dot at its tip advance with progress. For a swipe from (10, 20) to (30,
 * 80), the line starts at (20, 50).
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap

import com.jalbebex.miriza.ui.screens.tutorials.syletia.SyleTiaState
import com.jalbebex.miriza.ui.screens.tutorials.syletia.Point
import com.jalbebex.miriza.ui.screens.tutorials.syletia.Swipe
import com.jalbebex.miriza.ui.screens.tutorials.syletia.toOffset
import com.jalbebex.miriza.util.distanceTo
import com.jalbebex.miriza.util.getOffsetByProgress

internal class CenterToBottomDrawCache(
    private val swipe: Swipe,
    private val state: SyleTiaState,
    private val progress: State<Float>,
    private val alpha: State<Float>,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawScope: CacheDrawScope): DrawResult = with(drawScope) {
        onDrawWithContent {
            // The content is drawn first so the hint line and dot are painted over it.
            drawContent()
            // Midpoint of the swipe
            val startPoint = Point(
                (swipe.startPoint.x + swipe.endPoint.x) / 2,
                (swipe.startPoint.y + swipe.endPoint.y) / 2
            )
            val startOffset = startPoint.toOffset(this)
            val endOffset = swipe.endPoint.toOffset(this)
            val currentEndOffset = getOffsetByProgress(
                startOffset,
                endOffset,
                progress.value
            )
            // The gradient is anchored on the fixed midpoint, with the full segment length as its
            // radius, so its colours stay in place as the line grows.
            drawLine(
                brush = Brush.radialGradient(
                    colors = GRADIENT_COLORS,
                    center = startOffset,
                    radius = startOffset.distanceTo(endOffset),
                ),
                start = startOffset,
                end = currentEndOffset,
                strokeWidth = LINE_WIDTH.toPx(),
                cap = StrokeCap.Round,
                alpha = alpha.value
            )
            // No alpha is passed here, so the dot stays opaque while the line fades.
            drawCircle(
                color = state.iconColor,
                radius = MOVING_POINT_RADIUS.toPx(),
                center = currentEndOffset
            )
        }
    }
}
