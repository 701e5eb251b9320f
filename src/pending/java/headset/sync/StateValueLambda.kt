/*
 * Computes a value from an animation state each time it is invoked. Kind 0 gives a target
 * progress, kind 1 the effective playback speed, and other kinds whether playback has reached its
 * final frame.
 */
package headset.sync

import composition.AnimationComposition
import kotlin.jvm.internal.Lambda

/**
 * Derives a value from an [AnimationState]; [kind] selects which one.
 */
class StateValueLambda(
    @JvmField val animation: AnimationState,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val animation = this.animation
                val clip = animation.clipSpec
                val current = animation.composition.value as AnimationComposition?
                var progress = 0.0f
                if (current != null) {
                    if ((animation.speed.value as Number).toFloat() < 0.0f) {
                        if (clip.value != null) {
                            throw ClassCastException()
                        }
                    } else {
                        if (clip.value != null) {
                            throw ClassCastException()
                        }
                        progress = 1.0f
                    }
                }
                progress
            }
            1 -> {
                val animation = this.animation
                val speed = animation.speed
                // Speed is negated on even iterations when reversal is on. For example, speed 1.5
                // gives -1.5 on iteration 2 and 1.5 on iteration 3.
                if ((animation.reverseOnRepeat.value as Boolean) && animation.currentIteration() % 2 == 0) {
                    -(speed.value as Number).toFloat()
                } else {
                    (speed.value as Number).toFloat()
                }
            }
            else -> {
                val animation = this.animation
                // True only when the current iteration equals the configured count and progress
                // equals the end progress. For example, iterations 1, current iteration 1 and
                // progress at endProgress give true.
                animation.currentIteration() == (animation.iterations.value as Number).toInt() &&
                    (animation.progress.value as Number).toFloat() == animation.endProgress()
            }
        }
    }
}
