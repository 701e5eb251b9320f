/*
 * Loops a pulse until the given scope is cancelled. Grayed-out earbuds sweep 20 to 80 over two
 * seconds; others fade 1 to 0.
 */
package app.fittest

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun pulseAnimation(
    grayedOut: Boolean,
    scope: CoroutineScope,
    animationState: Animatable<Float, AnimationVector1D>,
) {
    if (grayedOut) {
        while (scope.isActive) {
            animationState.animateTo(80f, tween(2000))
            // A zero-length tween snaps instantly, so each cycle restarts from its start value.
            animationState.animateTo(20f, tween(0))
        }
    } else {
        while (scope.isActive) {
            animationState.animateTo(0f, tween(2000))
            animationState.animateTo(1f, tween(0))
        }
    }
}
