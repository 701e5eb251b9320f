/*
 * Adapts a float Animatable into a suspend block that takes a CoroutineScope and moves the value
 * to finalAlpha, with the variant and the flag choosing whether to jump, to animate linearly over
 * 600 ms, to animate over 800 ms, or to do nothing.
 */
package app.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class FloatAnimationCoroutine(
    private val _timeInterval: Boolean,
    private val gNetwork: Animatable<Float, AnimationVector1D>,
    private val finalAlpha: Float,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    // Variant 0 snaps or animates over 600 ms; any other variant animates over 800 ms only when the flag is set.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (variant) {
            0 -> if (this._timeInterval) {
                // snapTo sets the value to finalAlpha at once, with no intermediate frames.
                gNetwork.snapTo(finalAlpha)
            } else {
                // LinearEasing changes the value at a constant rate, so at 300 ms it is halfway
                // from the start value to finalAlpha.
                gNetwork.animateTo(finalAlpha, tween(600, easing = LinearEasing))
            }
            else -> if (this._timeInterval) {
                // No easing is given, so tween uses its default easing; when the flag is false
                // this branch leaves the Animatable untouched.
                gNetwork.animateTo(finalAlpha, tween(800))
            }
        }
    }
}
