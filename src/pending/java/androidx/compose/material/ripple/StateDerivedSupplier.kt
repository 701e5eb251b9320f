/*
 * Acts as a zero-argument supplier: each call reads the current value of state and returns it
 * converted according to kind, as a delegated lookup, a fresh Color copy, a filtered entry list, a
 * fade alpha, or a plain float.
 */
package androidx.compose.material.ripple

import app.dispatch2.DeviceStatus2
import c1.StateHolder
import kotlin.jvm.functions.Function0
import e5.ComposableEntry
import u1.Color

/**
 * Supplies a value read from [state]; [kind] selects how the value is derived.
 */
class b_2(@JvmField val state: StateHolder, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return RippleIndicationInstance.a(state)
            1 -> {
                // Rebuilds the Color from its packed value, so the result equals the stored
                // colour.
                val packed = (state.value as Color).packedValue
                return Color(packed)
            }
            2 -> {
                val provider = DeviceStatus2.shapeProvider
                val packed = (state.value as Color).packedValue
                return Color(packed)
            }
            3 -> {
                val value = state.value as List<*>
                val list = ArrayList<Any?>()
                for (entry in value) {
                    // Only entries whose destination navigator name is exactly "composable" are
                    // kept, in their original order; an empty input list yields an empty
                    // ArrayList.
                    if ((entry as ComposableEntry).destination.navigatorName == "composable") {
                        list.add(entry)
                    }
                }
                return list
            }
            4 -> {
                // Rises over the first third, holds at 1, then falls over the last third.
                val floatValue = (state.value as Number).toFloat()
                var alpha = 0.0f
                val max = 1.0f
                if (0.0f <= floatValue && floatValue <= 0.33f) {
                    // For example, 0.165 gives 0.165 / 0.33 = 0.5.
                    alpha = (state.value as Number).toFloat() / 0.33f
                } else if (0.33f <= floatValue && floatValue <= 0.66f) {
                    alpha = 1.0f
                } else if (0.66f <= floatValue && floatValue <= 1.0f) {
                    // For example, 0.8 gives 0.2 / 0.33, about 0.61; values below 0 or above 1
                    // match no branch and leave alpha at 0.
                    alpha = (1 - (state.value as Number).toFloat()) / 0.33f
                }
                // Clamps to 1 any result that float rounding pushes slightly above it near the
                // 0.33 and 0.66 boundaries.
                return if (!(alpha > 1.0f)) alpha else max
            }
            else -> return (state.value as Number).toFloat()
        }
    }
}
