/*
 * Works on the zoomed swipe in three variants chosen by mode: 0, 1 and 2 each take an s1.e_2 and
 * pass a copy in mode 5, 3 or 4 to its a. Mode 3 covers the start to the midpoint, mode 4 the
 * midpoint to the end, and any other mode the whole swipe from end back to start. Each variant
 * builds a brush with v1.m0_2 from swipeGradientColors around the segment's first point. It then
 * passes q0 a line from that point to one moved along the segment by progress. Last, it calls
 * x1.e_2.y at the moved point with T(strokeWidth) divided by lengthScale.
 */
package quickguide2

import androidx.compose.runtime.State
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.config.Point
import n2.k0_2
import kotlin.Unit
import quickguide.QuickGuideResources
import quickguide.QuickGuideState

class SwipeOverlayLambda(
    @JvmField val state: QuickGuideState,
    @JvmField val lengthScale: Float,
    @JvmField val progress: State<Float>,
    @JvmField val alpha: State<Float>,
    @JvmField val mode: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?>
{
    override fun invoke(o: Any?): Any?
    {
        when (mode)
        {
            // Mode 0 maps to 5, not 3; 5 falls through to the else branch, the full end-to-start
            // swipe.
            0 ->
            {
                val cacheScope = o as s1.e_2
                return cacheScope.a(SwipeOverlayLambda(this.state, this.lengthScale, this.progress, this.alpha, 5))
            }
            1 ->
            {
                val cacheScope = o as s1.e_2
                return cacheScope.a(SwipeOverlayLambda(this.state, this.lengthScale, this.progress, this.alpha, 3))
            }
            2 ->
            {
                val cacheScope = o as s1.e_2
                return cacheScope.a(SwipeOverlayLambda(this.state, this.lengthScale, this.progress, this.alpha, 4))
            }
            3 ->
            {
                val contentScope = o as x1.c_2
                val drawScope = contentScope as k0_2
                drawScope.a()
                val state = this.state
                // With no zoomed interaction, entry or swipe, only drawScope.a() runs and Unit is
                // returned.
                state.zoomedInteraction?.entry?.swipe?.let { swipe ->
                    // Draws from the start point towards the middle of the swipe.
                    val startX = swipe.startPoint.x
                    val midX = (swipe.endPoint.x + startX) / 2.0f
                    val startY = swipe.startPoint.y
                    // Midpoint in Point units: start (0, 0) and end (40, 100) give (20, 50) before
                    // conversion.
                    val midY = (swipe.endPoint.y + startY) / 2.0f
                    val mid = QuickGuideResources.pointToOffset(Point(midX, midY), contentScope)
                    val start = QuickGuideResources.pointToOffset(swipe.startPoint, contentScope)
                    val lerpedDot = q8.d_2.F(start, mid, this.progress.value)
                    val colors = QuickGuideOverlayValues.swipeGradientColors
                    // z takes the same two offsets F moves between, and the first of them is the
                    // brush origin.
                    val radius = q8.d_2.z(start, mid)
                    val brush = v1.m0_2(colors, start, radius)
                    val strokeWidth = QuickGuideResources.strokeWidth
                    // The line width is half the converted stroke, while the next call divides it
                    // by lengthScale: a T of 8 gives 4 and, with lengthScale 2, also 4.
                    x1.e_2.q0(contentScope, brush, start, lerpedDot, drawScope.T(strokeWidth) / 2, this.alpha.value, 416)
                    x1.e_2.y(contentScope, state.iconColor, drawScope.T(strokeWidth) / this.lengthScale, lerpedDot, 0.0f, null, 0, 120)
                }
                return Unit
            }
            4 ->
            {
                val contentScope = o as x1.c_2
                val drawScope = contentScope as k0_2
                drawScope.a()
                val state = this.state
                state.zoomedInteraction?.entry?.swipe?.let { swipe ->
                    // Draws from the middle of the swipe towards the end point.
                    val startX = swipe.startPoint.x
                    val midX = (swipe.endPoint.x + startX) / 2.0f
                    val startY = swipe.startPoint.y
                    val midY = (swipe.endPoint.y + startY) / 2.0f
                    val mid = QuickGuideResources.pointToOffset(Point(midX, midY), contentScope)
                    val end = QuickGuideResources.pointToOffset(swipe.endPoint, contentScope)
                    // Same steps as mode 3, with the pair shifted to mid and end.
                    val lerpedDot = q8.d_2.F(mid, end, this.progress.value)
                    val colors = QuickGuideOverlayValues.swipeGradientColors
                    val radius = q8.d_2.z(mid, end)
                    val brush = v1.m0_2(colors, mid, radius)
                    val strokeWidth = QuickGuideResources.strokeWidth
                    x1.e_2.q0(contentScope, brush, mid, lerpedDot, drawScope.T(strokeWidth) / 2, this.alpha.value, 416)
                    x1.e_2.y(contentScope, state.iconColor, drawScope.T(strokeWidth) / this.lengthScale, lerpedDot, 0.0f, null, 0, 120)
                }
                return Unit
            }
            else ->
            {
                val contentScope = o as x1.c_2
                val drawScope = contentScope as k0_2
                drawScope.a()
                val state = this.state
                state.zoomedInteraction?.entry?.swipe?.let { swipe ->
                    // Draws from the end point back towards the start point.
                    val end = QuickGuideResources.pointToOffset(swipe.endPoint, contentScope)
                    val start = QuickGuideResources.pointToOffset(swipe.startPoint, contentScope)
                    val lerpedDot = q8.d_2.F(end, start, this.progress.value)
                    val colors = QuickGuideOverlayValues.swipeGradientColors
                    // z gets start then end, while F and the brush use end first; only end is the
                    // origin.
                    val radius = q8.d_2.z(start, end)
                    val brush = v1.m0_2(colors, end, radius)
                    val strokeWidth = QuickGuideResources.strokeWidth
                    x1.e_2.q0(contentScope, brush, end, lerpedDot, drawScope.T(strokeWidth) / 2, this.alpha.value, 416)
                    x1.e_2.y(contentScope, state.iconColor, drawScope.T(strokeWidth) / this.lengthScale, lerpedDot, 0.0f, null, 0, 120)
                }
                return Unit
            }
        }
    }
}
