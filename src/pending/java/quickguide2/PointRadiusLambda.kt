/*
 * Mode 0 wraps a mode-1 copy holding the same state and radius State and passes it to a on an
 * s1.e_2; any other mode calls x1.e_2.y at the zoomed entry's point, like the point overlay but
 * with radius.value in place of a fixed 0.5f.
 */
package quickguide2

import androidx.compose.runtime.State
import n2.k0_2
import kotlin.Unit
import quickguide.QuickGuideResources
import quickguide.QuickGuideState

class PointRadiusLambda(@JvmField val state: QuickGuideState, @JvmField val radius: State<Float>, @JvmField val mode: Int) : kotlin.jvm.functions.Function1<Any?, Any?>
{
    override fun invoke(o: Any?): Any?
    {
        when (mode)
        {
            0 ->
            {
                val cacheScope = o as s1.e_2
                return cacheScope.a(PointRadiusLambda(this.state, radius, 1))
            }
            else ->
            {
                val contentScope = o as x1.c_2
                val drawScope = contentScope as k0_2
                drawScope.a()
                val state = this.state
                state.zoomedInteraction?.entry?.point?.let { point ->
                    val center = QuickGuideResources.pointToOffset(point, contentScope)
                    // radius.value is read on each call, so a changing State changes this argument
                    // without a new instance.
                    x1.e_2.y(contentScope, state.iconColor, drawScope.T(QuickGuideResources.indicatorSize), center, radius.value, null, 0, 112)
                }
                return Unit
            }
        }
    }
}
