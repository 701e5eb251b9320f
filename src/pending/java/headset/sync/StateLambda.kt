/*
 * Acts as a one-argument callback. Kinds 0 and 1 advance an animation by one frame at the given
 * frame time, and any other kind measures a size and writes it into a holder.
 */
package headset.sync

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.c0_2
import layout.SizeSource

/**
 * Frame callback for an [AnimationState] (kinds 0 and 1) or a size lookup stored into a reference.
 */
class StateLambda(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kinds 0 and 1 share a body: the frame time arrives as any Number, is widened to Long, and
     * doFrame's result is returned.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val frameTime = (p1 as Number).toLong()
                AnimationState.doFrame(arg1 as AnimationState, arg2, frameTime)
            }
            1 -> {
                val frameTime = (p1 as Number).toLong()
                AnimationState.doFrame(arg1 as AnimationState, arg2, frameTime)
            }
            else -> {
                // The measured size is both stored in the holder's p field and returned.
                val measured = (p1 as SizeSource).sizeFor(arg2)
                (arg1 as c0_2).p = measured
                measured
            }
        }
    }
}
