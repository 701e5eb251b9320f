/*
 * All geometry is computed inside the onDrawWithContent block, so each draw re-reads progressState
 * and maps swipe points to pixel offsets with toOffset. The cache phase prepares nothing beyond
 * that block. One progress value drives the line length, the stroke width and the alpha of the
 * hint line and text.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import com.jalbebex.miriza.ui.screens.tutorials.syletia.SyleTiaState
import com.jalbebex.miriza.ui.screens.tutorials.syletia.Point
import com.jalbebex.miriza.ui.screens.tutorials.syletia.Swipe
import com.jalbebex.miriza.ui.screens.tutorials.syletia.toOffset
import com.jalbebex.miriza.util.getOffsetByProgress

/**
 * Custom draw of a line growing from the swipe's center towards both ends, with a hint line and
 * hint text above the start point that fade in with the progress.
 */
internal class HintLineDrawWithCache(
    private val swipe: Swipe,
    private val state: SyleTiaState,
    private val hintColor: Color,
    private val textLayout: TextLayoutResult,
    private val progressState: State<Float>
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawWithCache: CacheDrawScope): DrawResult {
        return drawWithCache.onDrawWithContent {

            // Content is drawn first so the line, hint line and text sit on top of it.
            drawContent()

            // The midpoint is averaged in swipe-point units before conversion, e.g. start (0,0)
            // and end (4,2) give (2,1).
            val center = Point(
                x = (swipe.startPoint.x + swipe.endPoint.x) / 2,
                y = (swipe.startPoint.y + swipe.endPoint.y) / 2
            )

            val centerOffset = center.toOffset(this@onDrawWithContent)
            val start = swipe.startPoint.toOffset(this)
            val end = swipe.endPoint.toOffset(this)

            // Each end is derived from the same center and progress, with one swipe point each, so
            // both ends advance in step.
            val movingLineStart = getOffsetByProgress(
                centerOffset,
                start,
                progressState.value
            )
            val movingLineEnd = getOffsetByProgress(
                centerOffset,
                end,
                progressState.value
            )
            // At progress 0 the width equals the point's diameter (MOVING_POINT_RADIUS * 2). At
            // 0.25 the factor is 1 - 0.5 = 0.5, halfway between the diameter and LINE_WIDTH. At
            // 0.5 the factor reaches 0, so the width joins LINE_WIDTH without a jump.
            val lineWidth =
                if (progressState.value <= 0.5f) {
                    // Narrows from the point's diameter to LINE_WIDTH during the first half
                    LINE_WIDTH + (MOVING_POINT_RADIUS * 2f - LINE_WIDTH) *
                            (1 - progressState.value * 2)
                } else {
                    LINE_WIDTH
                }

            // draw moving line
            drawLine(
                brush = SolidColor(state.iconColor),
                start = movingLineStart,
                end = movingLineEnd,
                strokeWidth = lineWidth.toPx(),
                cap = StrokeCap.Round
            )

            // draw hint line
            val hLineStart = start.copy(y = start.y - HINT_LINE_LENGTH.toPx())
            // Screen y grows downward, so both ends lie straight above start, at heights
            // HINT_LINE_LENGTH and HINT_LINE_OFFSET; the segment between them leaves a gap over
            // the point.
            val hLineEnd = start.copy(y = start.y - HINT_LINE_OFFSET.toPx())
            // Width 0.5f is a raw pixel value, unlike the dp widths above that go through toPx.
            drawLine(
                brush = SolidColor(hintColor),
                start = hLineStart,
                end = hLineEnd,
                strokeWidth = 0.5f,
                cap = StrokeCap.Round,
                alpha = progressState.value
            )
            // The text's bottom-right corner is placed at the hint line's top end, so the text
            // sits up and to the left of it.
            drawText(
                textLayoutResult = textLayout,
                topLeft = Offset(
                    hLineStart.x - textLayout.size.width,
                    hLineStart.y - textLayout.size.height
                ),
                alpha = progressState.value
            )
        }
    }
}
