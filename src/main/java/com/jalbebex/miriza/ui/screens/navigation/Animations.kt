/*
 * Builds six slide transitions from a screen size fixed at construction. Four move content
 * sideways by a full screen width and two move it up or down by a full screen height. Every one
 * uses the same 250 ms linear tween with no delay, so any enter and exit pair runs in step.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically

/**
 * The offset lambdas capture screenWidth and screenHeight, which are pixel offsets, so these
 * transitions keep the size given here even if the screen size changes later.
 */
class Animations(screenWidth: Int, screenHeight: Int) {
    private val animationDuration = 250
    private val animationEasing: Easing = LinearEasing

    val slideFromRight: EnterTransition = slideInHorizontally(
        animationSpec = tween(
            durationMillis = animationDuration,
            delayMillis = 0,
            easing = animationEasing
        ),
        initialOffsetX = { screenWidth }
    )

    /**
     * A negative width starts the content one full width left of its resting place, so it enters
     * from the left edge.
     */
    val slideFromLeft: EnterTransition = slideInHorizontally(
        animationSpec = tween(
            durationMillis = animationDuration,
            delayMillis = 0,
            easing = animationEasing
        ),
        initialOffsetX = { -screenWidth }
    )

    /**
     * Despite the name, this moves the content leftward until it is fully off screen.
     */
    val slideOutFromLeft: ExitTransition = slideOutHorizontally(
        animationSpec = tween(
            durationMillis = animationDuration,
            delayMillis = 0,
            easing = animationEasing
        ),
        targetOffsetX = { -screenWidth }
    )

    val slideOutFromRight: ExitTransition = slideOutHorizontally(
        animationSpec = tween(
            durationMillis = animationDuration,
            delayMillis = 0,
            easing = animationEasing
        ),
        targetOffsetX = { screenWidth }
    )

    /**
     * The content starts one full height below its resting place and rises from the bottom edge.
     */
    val slideInVertically: EnterTransition = slideInVertically(
        animationSpec = tween(
            durationMillis = animationDuration,
            delayMillis = 0,
            easing = animationEasing
        ),
        initialOffsetY = { screenHeight }
    )

    val slideOutVertically: ExitTransition = slideOutVertically(
        animationSpec = tween(
            durationMillis = animationDuration,
            delayMillis = 0,
            easing = animationEasing
        ),
        targetOffsetY = { screenHeight }
    )
}
