/*
 * Calls SupportHelpers.LottieProgressAnimation with the captured composition, callback and
 * modifier each time it is invoked with a composer.
 */
package headset.sync

import composition.AnimationComposition
import kotlin.jvm.internal.Lambda
import runtime.RuntimeSupport
import androidx.compose.runtime.Composer
import app.support3.SupportHelpers
import app.devicesync.ViewModifier

/**
 * Composable callback that re-runs the progress animation with the captured arguments.
 */
class ComposableLambda(
    @JvmField val arg1: AnimationComposition?,
    @JvmField val arg2: Function0<Any?>,
    @JvmField val arg3: ViewModifier?,
    @JvmField val arg4: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Both kinds run the same call, and the second argument is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val composer = p1 as Composer
        when (kind) {
            0 -> {
                // The lowest bit is set before merging, so arg4 = 6 becomes 7 before it reaches
                // mergeFlags.
                val flags = RuntimeSupport.mergeFlags(arg4 or 1)
                SupportHelpers.LottieProgressAnimation(arg1, arg2, arg3, composer, flags)
                return Unit
            }
            else -> {
                val flags = RuntimeSupport.mergeFlags(arg4 or 1)
                SupportHelpers.LottieProgressAnimation(arg1, arg2, arg3, composer, flags)
                return Unit
            }
        }
    }
}
