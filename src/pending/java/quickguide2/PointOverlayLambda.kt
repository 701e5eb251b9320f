/*
 * Mode picks the job: 0 wraps a mode-1 copy with the same state and passes it to a on an s1.e_2; 1
 * calls x1.e_2.y at the zoomed entry's point with the icon color and the indicator size; any other
 * mode returns l3.j of the current page's image bounds packed into a Long.
 */
package quickguide2

import n2.k0_2
import kotlin.Unit
import quickguide.QuickGuideResources
import quickguide.QuickGuideState

class PointOverlayLambda(@JvmField val state: QuickGuideState, @JvmField val mode: Int) : kotlin.jvm.functions.Function1<Any?, Any?>
{
    override fun invoke(o: Any?): Any?
    {
        when (mode)
        {
            0 ->
            {
                val cacheScope = o as s1.e_2
                return cacheScope.a(PointOverlayLambda(this.state, 1))
            }
            1 ->
            {
                val contentScope = o as x1.c_2
                val drawScope = contentScope as k0_2
                drawScope.a()
                val state = this.state
                // With no zoomed interaction, entry or point, only drawScope.a() runs.
                state.zoomedInteraction?.entry?.point?.let { point ->
                    val center = QuickGuideResources.pointToOffset(point, contentScope)
                    x1.e_2.y(contentScope, state.iconColor, drawScope.T(QuickGuideResources.indicatorSize), center, 0.5f, null, 0, 112)
                }
                return Unit
            }
            else ->
            {
                val state = this.state
                val bounds = state.imageBounds[state.pagerState.currentPage] as u1.c_2?
                // Packs the bounds' corner into an integer offset, or zero when the page has no bounds yet.
                val packed: Long
                if (bounds != null)
                {
                    val x = bounds.a_2.toInt()
                    // x goes in the high 32 bits and b, cut to an Int, in the low ones; the mask
                    // stops a negative b from sign-extending over x. Example: a_2 10.7 and b 20.3
                    // give (10 shl 32) or 20.
                    packed = (0xffffffffL and bounds.b.toInt().toLong()) or (x.toLong() shl 32)
                }
                else
                {
                    val zero = 0L
                    packed = (0xffffffffL and zero) or (zero shl 32)
                }
                return l3.j(packed)
            }
        }
    }
}
