/*
 * Wraps Compose AnimatedVisibility in composables that show or hide content with a fade, in some
 * overloads combined with a vertical expand and shrink. Each effect has one overload driven by a
 * plain Boolean and one driven by a MutableTransitionState. The state lets the caller choose the
 * starting state and observe when the animation is idle. Every tween takes its duration from the
 * private animationSpeed helper, so all parts of one call run for the same length.
 */
package com.jalbebex.miriza.ui.anim

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Setting targetState on visibilityState starts the animation, and an initialState of false with a
 * target of true animates the content in on first composition.
 */
@Composable
fun ExpandFromTopAndFade(
    modifier: Modifier = Modifier,
    visibilityState: MutableTransitionState<Boolean>,
    speed: AnimationSpeed = AnimationSpeed.SLOW,
    content: @Composable () -> Unit,
) {
    // The fade and the size change are joined with plus, so they run in parallel and both start at
    // once because delayMillis is 0.
    AnimatedVisibility(
        modifier = modifier,
        visibleState = visibilityState,
        enter = fadeIn(tween(delayMillis = 0, durationMillis = animationSpeed(speed)))
            .plus(expandVertically(tween(durationMillis = animationSpeed(speed)))),
        exit = fadeOut(tween(durationMillis = animationSpeed(speed), delayMillis = 0))
            .plus(shrinkVertically(tween(durationMillis = animationSpeed(speed)))),
    ) {
        content()
    }
}

/**
 * Flipping visible starts the enter or exit, and the content stays composed until the exit has
 * finished.
 */
@Composable
fun ExpandFromTopAndFade(
    modifier: Modifier = Modifier,
    visible: Boolean,
    speed: AnimationSpeed = AnimationSpeed.SLOW,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(tween(delayMillis = 0, durationMillis = animationSpeed(speed)))
            .plus(expandVertically(tween(durationMillis = animationSpeed(speed)))),
        exit = fadeOut(tween(durationMillis = animationSpeed(speed), delayMillis = 0))
            .plus(shrinkVertically(tween(durationMillis = animationSpeed(speed)))),
    ) {
        content()
    }
}

@Composable
fun Fade(
    modifier: Modifier = Modifier,
    visibilityState: MutableTransitionState<Boolean>,
    speed: AnimationSpeed = AnimationSpeed.SLOW,
    content: @Composable () -> Unit,
) {
    // Only the opacity animates, so the space the content takes does not shrink during the exit.
    AnimatedVisibility(
        modifier = modifier,
        visibleState = visibilityState,
        enter = fadeIn(tween(delayMillis = 0, durationMillis = animationSpeed(speed))),
        exit = fadeOut(tween(durationMillis = animationSpeed(speed), delayMillis = 0)),
    ) {
        content()
    }
}

@Composable
fun Fade(
    modifier: Modifier = Modifier,
    visible: Boolean,
    speed: AnimationSpeed = AnimationSpeed.SLOW,
    content: @Composable () -> Unit,
) {
    // This overload takes the same Boolean input as the one above but uses the fade-only enter and
    // exit.
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(tween(delayMillis = 0, durationMillis = animationSpeed(speed))),
        exit = fadeOut(tween(durationMillis = animationSpeed(speed), delayMillis = 0)),
    ) {
        content()
    }
}

// Animation duration in milliseconds for the given speed
private fun animationSpeed(animationSpeed: AnimationSpeed): Int = animationSpeed.delay
