/*
 * Suspends while animating the given Animatable to the target gain with an 800 ms tween.
 */
package app.equalizer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun GainAdjustmentCoroutine(
    animatable: Animatable<Float, AnimationVector1D>,
    gain: Float
) {
    animatable.animateTo(
        targetValue = gain,
        animationSpec = tween(
            durationMillis = 800,
        )
    )
}
