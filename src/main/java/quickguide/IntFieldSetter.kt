/*
 * Stores the measured height from each size callback into the shared IntRef, whatever the kind
 * value.
 */
package quickguide

import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

class IntFieldSetter(
    private val sizeRef: Ref.IntRef,
    private val kind: Int,
) : (IntSize) -> Unit {
    override fun invoke(it: IntSize) {
        when (kind) {
            0, 1, 2 -> sizeRef.element = it.height
            else -> sizeRef.element = it.height
        }
    }
}
