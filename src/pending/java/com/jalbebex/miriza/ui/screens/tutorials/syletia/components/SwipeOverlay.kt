/*
 * Draws an animated swipe tutorial over the current image, moving through four SwipeStep stages: a
 * line with a text hint, then a point travelling between center, bottom and top. SwipeOverlay
 * holds the current SwipeState and a pending next step. Each step builds its own composed modifier
 * with remembered animations and passes onComplete to its animation listeners. Calling onComplete
 * stores the next step, and a LaunchedEffect then copies it into the current state, so the Canvas
 * recomposes with the next step's modifier. Every step reads its swipe data from
 * state.currentInteractions() and draws through drawWithCache on a Canvas sized to the image rect.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalbebex.miriza.ui.screens.tutorials.syletia.SyleTiaState
import com.jalbebex.miriza.ui.theme.chooseTextColor
import com.jalbebex.miriza.ui.theme.lensFonts
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.ui.theme.primarySemiTransparent

internal val GRADIENT_COLORS = listOf(
    Color.Transparent,
    primarySemiTransparent
)

internal val HINT_LINE_OFFSET = 5.dp
internal val HINT_LINE_LENGTH = 80.dp
private const val HINT_LINE_WIDTH = 0.5f
internal val LINE_WIDTH = 6.dp

private const val DELAY_TO_READ_SWIPE_HINT = 5_000L
private const val FIRST_DELAY_TO_READ_SWIPE_HINT = 2_000L

internal val MOVING_POINT_RADIUS = 5.dp

@Composable
fun SwipeOverlay(
    state: SyleTiaState,
    overlayAlpha: Float
) {
    // Starts at the hint-line step with running set to true, and is remembered so the current step
    // survives recompositions.
    val swipeState = remember { mutableStateOf(SwipeState(SwipeStep.LINE_WITH_HINT, true)) }
    // Null until a step first completes; the effect below is keyed on this value, so each new step
    // reruns it.
    val nextStep = remember { mutableStateOf<SwipeStep?>(null) }

    // Advances the animation once the current step reports completion
    LaunchedEffect(nextStep.value) {
        // copy() produces a new SwipeState, so the assignment notifies readers and the Canvas
        // recomposes with the new step's modifier; the initial null changes nothing.
        nextStep.value?.let {
            swipeState.value = swipeState.value.copy(step = it)
        }
    }

    // Remembered at this level rather than inside a step, so it persists when the step changes and
    // the hint step can tell its first showing from later ones.
    val isFirstDisplaying = remember { mutableStateOf(true) }
    val density = LocalDensity.current
    val imageRect = state.currentImageRect()
    // Converts the image rect's pixel size to dp; with no rect both sizes become Dp.Unspecified,
    // which leaves that dimension unconstrained by size().
    val width = imageRect?.width?.let { with(density) { it.toDp() } } ?: Dp.Unspecified
    val height = imageRect?.height?.let { with(density) { it.toDp() } } ?: Dp.Unspecified
    Canvas(
        modifier = Modifier
            .alpha(overlayAlpha)
            .size(width, height)
            .drawStep(swipeState.value, state, isFirstDisplaying) {
                // Only the top-to-center step clears running before the next step is requested.
                if (swipeState.value.step == SwipeStep.POINT_FROM_TOP_TO_CENTER) {
                    swipeState.value.running = false
                }
                // mutableStateOf compares structurally, so writing the same step again does not
                // change the effect key and no switch happens.
                nextStep.value = swipeState.value.nextStep
            },
        onDraw = {}
    )
}

private fun Modifier.drawStep(
    swipeState: SwipeState,
    state: SyleTiaState,
    isFirstDisplaying: MutableState<Boolean>,
    onComplete: () -> Unit
): Modifier {
    // The when covers every SwipeStep, so a new step value needs a branch here.
    return when (swipeState.step) {
        SwipeStep.LINE_WITH_HINT -> {
            drawLineWithHintStep(state, isFirstDisplaying, onComplete)
        }
        SwipeStep.POINT_FROM_CENTER_TO_BOTTOM -> {
            drawPointFromCenterToBottomStep(state, onComplete)
        }
        SwipeStep.POINT_FROM_BOTTOM_TO_TOP -> {
            drawPointFromBottomToTopStep(state, onComplete)
        }
        SwipeStep.POINT_FROM_TOP_TO_CENTER -> {
            drawPointFromTopToCenterStep(state, onComplete)
        }
    }
}

private fun Modifier.drawLineWithHintStep(
    state: SyleTiaState,
    isFirstDisplaying: MutableState<Boolean>,
    onComplete: () -> Unit
): Modifier = composed {
    // Without swipe data this returns an empty Modifier, so nothing is drawn, onComplete is never
    // called and the sequence stays on this step; the other steps exit the same way.
    val swipe = state.currentInteractions()?.swipe ?: return@composed Modifier

    val hintVisible = remember { mutableStateOf(false) }
    val hintDone = remember { mutableStateOf(false) }
    // Animates from 0 to 1 over 500 ms when hintVisible turns true and back when it turns false;
    // the finish listener receives onComplete and hintDone.
    val hintProgress = animateFloatAsState(
        targetValue = if (hintVisible.value) 1f else 0f,
        animationSpec = tween(500),
        finishedListener = drawLineWithHintProgress(onComplete, hintDone),
    )

    // Keyed on hintDone, so each change cancels the running effect and launches it again instead
    // of running two at once.
    LaunchedEffect(hintDone.value) {
        drawLineWithHintEffect(isFirstDisplaying, hintDone, hintVisible)
    }

    val textMeasurer = rememberTextMeasurer()
    val textColor = chooseTextColor()
    val textStyle = TextStyle(
        color = textColor,
        fontSize = lensTextSize.smallText.fontSize,
        fontWeight = FontWeight.Bold,
        fontFamily = lensFonts
    )
    // Measured on every recomposition of this step, using bold small lens text in the color the
    // theme chooses.
    val text = textMeasurer.measure(swipe.text, textStyle)

    // Passes the animated State rather than its value, so the cache can read the current progress
    // each time it draws.
    Modifier.drawWithCache(
        onBuildDrawCache = drawLineWithHintCache(swipe, state, textColor, text, hintProgress)
    )
}

private fun Modifier.drawPointFromCenterToBottomStep(
    state: SyleTiaState,
    onComplete: () -> Unit
): Modifier = composed {
    val swipe = state.currentInteractions()?.swipe ?: return@composed Modifier

    val isStarted = remember { mutableStateOf(false) }
    val isReturning = remember { mutableStateOf(false) }
    // Moves from 0 to 1 over 1000 ms once isStarted turns true; its listener is built around
    // isReturning, which drives the 500 ms fade of alpha from 1 to 0.
    val progress = animateFloatAsState(
        targetValue = if (isStarted.value) 1f else 0f,
        animationSpec = tween(1000),
        finishedListener = drawPointFromCenterToBottomProgress(isReturning)
    )

    // onComplete reaches this step only through this fade listener, so the step can only end after
    // alpha has been animating.
    val alpha = animateFloatAsState(
        targetValue = if (isReturning.value) 0f else 1f,
        animationSpec = tween(500),
        finishedListener = drawPointFromCenterToBottomAlpha(onComplete)
    )

    // The constant key runs this effect once while the step stays composed and never restarts it.
    LaunchedEffect(true) {
        drawPointFromCenterToBottomEffect(isStarted)
    }

    Modifier.drawWithCache(
        onBuildDrawCache = drawPointFromCenterToBottomCache(swipe, state, progress, alpha)
    )
}

/**
 * Uses the same 1000 ms move and 500 ms fade pattern as the center-to-bottom step, with its own
 * listener, effect and cache helpers.
 */
private fun Modifier.drawPointFromBottomToTopStep(
    state: SyleTiaState,
    onComplete: () -> Unit
): Modifier = composed {
    val swipe = state.currentInteractions()?.swipe ?: return@composed Modifier

    val isStarted = remember { mutableStateOf(false) }
    val isReturning = remember { mutableStateOf(false) }
    val progress = animateFloatAsState(
        targetValue = if (isStarted.value) 1f else 0f,
        animationSpec = tween(1000),
        finishedListener = drawPointFromBottomToTopProgress(isReturning)
    )

    val alpha = animateFloatAsState(
        targetValue = if (isReturning.value) 0f else 1f,
        animationSpec = tween(500),
        finishedListener = drawPointFromBottomToTopAlpha(onComplete)
    )

    LaunchedEffect(true) {
        drawPointFromBottomToTopEffect(isStarted)
    }

    Modifier.drawWithCache(
        onBuildDrawCache = drawPointFromBottomToTopCache(swipe, state, progress, alpha)
    )
}

/**
 * Uses the same pattern again; this is the step whose completion also clears running in
 * SwipeOverlay.
 */
private fun Modifier.drawPointFromTopToCenterStep(
    state: SyleTiaState,
    onComplete: () -> Unit
): Modifier = composed {
    val swipe = state.currentInteractions()?.swipe ?: return@composed Modifier

    val isStarted = remember { mutableStateOf(false) }
    val isReturning = remember { mutableStateOf(false) }
    val progress = animateFloatAsState(
        targetValue = if (isStarted.value) 1f else 0f,
        animationSpec = tween(1000),
        finishedListener = drawPointFromTopToCenterProgress(isReturning)
    )

    val alpha = animateFloatAsState(
        targetValue = if (isReturning.value) 0f else 1f,
        animationSpec = tween(500),
        finishedListener = drawPointFromTopToCenterAlpha(onComplete)
    )

    LaunchedEffect(true) {
        drawPointFromTopToCenterEffect(isStarted)
    }

    Modifier.drawWithCache(
        onBuildDrawCache = drawPointFromTopToCenterCache(swipe, state, progress, alpha)
    )
}
