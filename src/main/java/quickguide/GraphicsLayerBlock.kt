/*
 * Fades and slides a graphics layer horizontally from the progress value read in offsetState, with
 * kind choosing the direction.
 */
package quickguide

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Ref

class GraphicsLayerBlock(
    private val sizeRef: Ref.IntRef,
    private val offsetState: State<Float>,
    private val kind: Int,
) : (GraphicsLayerScope) -> Unit {
    /**
     * With a stored size of 200, kind 0 at value 0 gives alpha 0 and translationX -100, and at
     * value 1 gives alpha 1 and 0. Kind 1 mirrors this from +100, and any other kind fades out
     * while moving toward +100.
     */
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            0 -> {
                val value = offsetState.value
                scope.alpha = value
                scope.translationX = (-sizeRef.element / 2f) * (1 - value)
            }

            1 -> {
                val value = offsetState.value
                scope.alpha = value
                scope.translationX = (sizeRef.element / 2f) * (1 - value)
            }

            else -> {
                val value = offsetState.value
                scope.alpha = 1f - value
                scope.translationX = (sizeRef.element / 2f) * value
            }
        }
    }
}
