/*
 * Mode 0 takes an s1.e_2 and passes a mode-1 copy with the same fields to its a; any other mode
 * works on an x1.c_2 for the zoomed swipe. It converts the swipe's start, end and midpoint to
 * offsets. It then calls q0 for a line between points moved from the midpoint towards each end by
 * alpha, and for a short line above the start. Finally it places brush at a spot above and left of
 * that short line.
 */
package quickguide2

import androidx.compose.runtime.State
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.config.Point
import kotlin.Unit
import quickguide.QuickGuideResources
import quickguide.QuickGuideState
import y2.e0_2
import y2.k0_2

class SwipeArrowLambda(
    @JvmField val state: QuickGuideState,
    @JvmField val scale: Float,
    @JvmField val color: Long,
    @JvmField val brush: k0_2,
    @JvmField val alpha: State<Float>,
    @JvmField val mode: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?>
{
    override fun invoke(o: Any?): Any?
    {
        when (mode)
        {
            0 ->
            {
                val cacheScope = o as s1.e_2
                return cacheScope.a(SwipeArrowLambda(this.state, this.scale, this.color, this.brush, this.alpha, 1))
            }
            else ->
            {
                val brush = this.brush
                // The high and low 32 bits of brush.c are read as plain Ints, not float bits, and
                // subtracted from lineTop's x and y below.
                val overlayScale = brush.c
                val contentScope = o as x1.c_2
                val drawScope = contentScope as n2.k0_2
                drawScope.a()
                val state = this.state
                state.zoomedInteraction?.entry?.swipe?.let { swipe ->
                    val startX = swipe.startPoint.x
                    // Example in Point units: start (100, 200) and end (300, 200) give the
                    // midpoint (200, 200).
                    val midX = (swipe.endPoint.x + startX) / 2.0f
                    val startY = swipe.startPoint.y
                    val midY = (swipe.endPoint.y + startY) / 2.0f
                    val mid = QuickGuideResources.pointToOffset(Point(midX, midY), contentScope)
                    val start = QuickGuideResources.pointToOffset(swipe.startPoint, contentScope)
                    val end = QuickGuideResources.pointToOffset(swipe.endPoint, contentScope)
                    val alpha = this.alpha
                    // The line grows outwards from the middle of the swipe in both directions.
                    val midPoint = q8.d_2.F(mid, start, alpha.value)
                    val midPoint2 = q8.d_2.F(mid, end, alpha.value)
                    val iconColor = state.iconColor
                    // The width is T(strokeWidth) doubled and then divided by scale: 4 with a
                    // scale of 2 gives 4.
                    x1.e_2.q0(contentScope, v1.u0_2(iconColor), midPoint, midPoint2, drawScope.T(QuickGuideResources.strokeWidth) * 2 / this.scale, 0.0f, 480)

                    // A short vertical line above the start point leads to the label.
                    val startYBits = (start and 0xffffffffL).toInt()
                    val lineTop = u1.b_2.a(Float.fromBits(startYBits) - drawScope.T(QuickGuideOverlayValues.labelLineStartOffset), 1, start)
                    val lineBottom = u1.b_2.a(Float.fromBits(startYBits) - drawScope.T(QuickGuideOverlayValues.labelLineEndOffset), 1, start)
                    val color = this.color
                    x1.e_2.q0(contentScope, v1.u0_2(color), lineTop, lineBottom, 0.5f, alpha.value, 416)

                    // The label is placed so that its bottom-right corner touches the top of the line.
                    val textX = Float.fromBits((lineTop shr 32).toInt()) - (overlayScale shr 32).toInt()
                    val textY = Float.fromBits((lineTop and 0xffffffffL).toInt()) - (overlayScale and 0xffffffffL).toInt()
                    val textXBits = textX.toRawBits().toLong()
                    // Repacks x's bits high and y's low; the mask keeps a negative y's sign bits
                    // out of x.
                    e0_2.d(
                        contentScope,
                        brush,
                        (textY.toRawBits().toLong() and 0xffffffffL) or (textXBits shl 32),
                        alpha.value
                    )
                }
                return Unit
            }
        }
    }
}
