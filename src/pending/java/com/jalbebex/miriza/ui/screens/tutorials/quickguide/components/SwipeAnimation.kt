/*
 * Plays the quick guide's swipe tutorial over the zoomed device image. SwipeAnimation shows
 * ZoomingImage while the zoom transition moves and shows AddSwipe once the image has settled
 * zoomed in. AddSwipe draws the page image at its window bounds, scaled and shifted for the zoomed
 * interaction, and attaches the modifier for the current SwipeStep. Each step runs its animations
 * and then calls onComplete, which stores the following step in nextStep, and a LaunchedEffect
 * copies that into swipeState so the next step's modifier takes over. After
 * POINT_FROM_TOP_TO_CENTER the replay button appears and the cycle stops at CIRCLE_VISIBLE until
 * it is clicked.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.shared.LensIcon
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.CIRCLE_ALPHA
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.QuickGuideState
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.getNormalizedOffset
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.getNormalizedScale
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.obtainPicture
import com.jalbebex.miriza.ui.theme.chooseFabColor
import com.jalbebex.miriza.ui.theme.chooseTextColor
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensFonts
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.ui.theme.primarySemiTransparent

@Composable
fun SwipeAnimation(
    mainScreenScope: BoxScope,
    quickGuideState: QuickGuideState,
    transition: Transition<QuickGuideState>,
    devicePid: String,
    stateUpdated: (QuickGuideState) -> Unit
) {
        // Both ends of the transition zoomed with nothing running means the zoom-in has finished;
        // while zooming in or out, ZoomingImage draws instead.
        if (transition.currentState.zoomed &&
            transition.targetState.zoomed &&
            !transition.isRunning
        ) {
            AddSwipe(
                mainScreenScope,
                quickGuideState,
                devicePid,
                stateUpdated
            )
        } else {
            ZoomingImage(quickGuideState, transition, devicePid, stateUpdated)
        }

}

@Composable
private fun AddSwipe(
    mainScreenScope: BoxScope,
    quickGuideState: QuickGuideState,
    devicePid: String,
    stateUpdated: (QuickGuideState) -> Unit
) {
    // Starts on CIRCLE_VISIBLE with running on, so the sequence begins as soon as the image
    // appears.
    val swipeState =
        remember { mutableStateOf(SwipeState(SwipeStep.CIRCLE_VISIBLE, true)) }

    // Set true only when the last point step finishes, and cleared by the replay click.
    val showReplayButton = remember { mutableStateOf(false) }

    // Stays null until the first step completes; it only carries the step to switch to, and the
    // effect below applies it.
    val nextStep = remember {
        mutableStateOf<SwipeStep?>(null)
    }
    // copy replaces only step and keeps isRunning. Assigning a new, unequal SwipeState is what
    // makes Compose recompose, whereas the in-place isRunning writes below change the field
    // without notifying anything. Because the effect is keyed on the value, it runs once for each
    // distinct step written.
    LaunchedEffect(nextStep.value) {
        if (nextStep.value != null) {
            swipeState.value = swipeState.value.copy(
                nextStep.value!!
            )
        }
    }

    val density = LocalDensity.current

    // Bounds of the page the pager currently shows; while that page's image is unmeasured this is
    // null and both sizes fall back to Dp.Unspecified.
    val imageBounds = quickGuideState.imageBoundsInWindow[quickGuideState.pagerState.currentPage]
    val imageBoundsWidth = with(density) { imageBounds?.width?.toDp() ?: Dp.Unspecified }
    val imageBoundsHeight = with(density) { imageBounds?.height?.toDp() ?: Dp.Unspecified }


    // Remembered on first composition only, so a later change to zoomedInteraction does not alter
    // it; 2.5 is used when there is no interaction entry.
    val scale: Float =
        remember {
            quickGuideState.zoomedInteraction?.entry?.let {
                getNormalizedScale(
                    it
                )
            } ?: 2.5f
        }
    // Multiplies the normalized offset by the image size to get dp; for example, x 0.1 on a 300 dp
    // wide image gives 30. Without an entry the offset is (0, 0). It is also remembered once,
    // using the sizes from the first composition.
    val offset: Offset =
        remember {
            with(quickGuideState.zoomedInteraction?.entry?.let {
                getNormalizedOffset(
                    it
                )
            }) {
                Offset(
                    this?.let { it.x * imageBoundsWidth.value } ?: 0f,
                    this?.let { it.y * imageBoundsHeight.value } ?: 0f
                )
            }
        }

    Image(
        painterResource(obtainPicture(devicePid, quickGuideState.pagerState.currentPage)),
        contentDescription = stringResource(R.string.talkback_device_image),
        modifier = Modifier
            .size(width = imageBoundsWidth, height = imageBoundsHeight)
            .offset {
                // Read again inside the placement lambda so the latest bounds are used at layout
                // time; this puts the image's top-left at the page image's window position, or at
                // (0, 0) when there are no bounds.
                val imageBounds = quickGuideState.imageBoundsInWindow[quickGuideState.pagerState.currentPage]
                imageBounds?.let {
                    IntOffset(
                        x = imageBounds.left.toInt(), y = imageBounds.top.toInt()
                    )
                } ?: IntOffset(
                    0,
                    0
                )
            }
            .graphicsLayer {
                // Scaling uses the layer's default centre pivot, and the translation then shifts
                // the enlarged image.
                this.scaleX = scale
                this.scaleY = scale
                // offset holds dp amounts as plain floats, so they are wrapped in Dp to convert
                // them to pixels with this layer's density.
                this.translationX = Dp(offset.x).toPx()
                this.translationY = Dp(offset.y).toPx()
            }
            .pointerInput(quickGuideState) {
                // Keyed on the state, so a replaced state restarts the tap detector with it.
                detectTapGestures(
                    onTap = swipeTapHandler(
                        stateUpdated, quickGuideState
                    )
                )
            }
            .drawStep(swipeState.value, quickGuideState) {
                // Only this step pauses the cycle: the CIRCLE_APPEARS step that follows still
                // runs, and the false isRunning takes effect at CIRCLE_VISIBLE.
                if (swipeState.value.step == SwipeStep.POINT_FROM_TOP_TO_CENTER){
                    // If we are in the last step, show the replay button...
                    showReplayButton.value = true
                    // .. and stop running the animation
                    swipeState.value.isRunning = false
                }
                // Derived from the current step, so CIRCLE_APPEARS yields CIRCLE_VISIBLE because
                // the order wraps.
                nextStep.value = swipeState.value.nextStep
            }
    )
    // The click hides the button, which recomposes AddSwipe because it reads showReplayButton. It
    // also sets isRunning in place, so the rebuilt CIRCLE_VISIBLE modifier sees it and completes,
    // restarting the cycle.
    mainScreenScope.ReplayButton(showReplayButton.value){
        showReplayButton.value = false
        swipeState.value.isRunning = true
    }
}

@Composable
private fun BoxScope.ReplayButton(showReplayButton: Boolean, onClick: () -> Unit) {
    val replayButtonText = stringResource(R.string.quick_guide_replay)
    // Anchored top-end in the main screen box, below the system bars' top inset plus padding,
    // capped at REPLAY_BUTTON_MAX_WIDTH, and fading in or out over 500 ms as showReplayButton
    // changes.
    AnimatedVisibility(
        modifier = Modifier
            .align(Alignment.TopEnd)
            // Enforce the max width
            .widthIn(max = REPLAY_BUTTON_MAX_WIDTH)
            .padding(
                top = WindowInsets.systemBars.asPaddingValues()
                    .calculateTopPadding() + lensDimens.padding32,
                end = lensDimens.padding32
            ),
        visible = showReplayButton,
        enter = fadeIn(
            animationSpec = tween(500)
        ),
        exit = fadeOut(
            animationSpec = tween(500)
        )
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            FloatingActionButton(
                backgroundColor = chooseFabColor(),
                onClick = onClick,
                modifier = Modifier
                    .size(lensDimens.miniFabSize)
                    .semantics {
                        this.replayButtonSemantics(replayButtonText)
                    },
            ) {
                Icon(Icons.Filled.Refresh, contentDescription = null)
            }
            // The label reuses the text given to the button's semantics and may wrap to three
            // lines within the capped width.
            LensTextField(
                modifier = Modifier.padding(top = lensDimens.padding8),
                fontWeight = FontWeight.Normal,
                value = replayButtonText,
                textAlignment = TextAlign.Center,
                maxLines = 3
            )
        }
    }
}

/**
 * Picks the modifier for the current step. Every branch gets the same onComplete, and both circle
 * fade steps share one implementation, told apart by the target visibility.
 */
private fun Modifier.drawStep(
    swipeState: SwipeState,
    quickGuideState: QuickGuideState,
    onComplete: () -> Unit
) = when (swipeState.step) {
    SwipeStep.CIRCLE_VISIBLE -> drawCircleVisibleStep(
        quickGuideState, swipeState.isRunning, onComplete
    )
    SwipeStep.CIRCLE_DISAPPEARS -> drawCircleAnimateVisibilityStep(
        false, quickGuideState, onComplete
    )
    SwipeStep.LINE_WITH_HINT -> drawLineWithHintStep(quickGuideState, onComplete)
    SwipeStep.POINT_FROM_CENTER_TO_BOTTOM -> drawPointFromCenterToBottomStep(quickGuideState, onComplete)
    SwipeStep.POINT_FROM_BOTTOM_TO_TOP -> drawPointFromBottomToTopStep(quickGuideState, onComplete)
    SwipeStep.POINT_FROM_TOP_TO_CENTER -> drawPointFromTopToCenterStep(quickGuideState, onComplete)
    SwipeStep.CIRCLE_APPEARS -> drawCircleAnimateVisibilityStep(
        true, quickGuideState, onComplete
    )
}

/**
 * Draws the circle without animating. apply returns this modifier unchanged and calls onComplete
 * at once while the modifier is being built, so a running cycle passes straight through. With
 * proceedAnimation false the step waits until a later recomposition sees it true.
 */
private fun Modifier.drawCircleVisibleStep(
    quickGuideState: QuickGuideState,
    proceedAnimation: Boolean,
    onComplete: () -> Unit
) = this
    .drawWithCache {
        onDrawWithContent(circleVisibleContent(quickGuideState))
    }.apply {
        if(proceedAnimation) {
            onComplete()
        }
    }

/**
 * showCircle starts opposite to visibility, so the disappearing step begins at CIRCLE_ALPHA and
 * the appearing step begins at 0. Whenever the flag changes, the alpha animates over 500 ms
 * between 0 and CIRCLE_ALPHA. circleVisibilityEffect receives the flag and circleAlphaListener
 * receives the completion callback.
 */
private fun Modifier.drawCircleAnimateVisibilityStep(
    visibility: Boolean,
    quickGuideState: QuickGuideState,
    onComplete: () -> Unit
) = this.composed {
    val showCircle = remember { mutableStateOf(!visibility) }
    val animateCircle = animateFloatAsState(
        targetValue = if (showCircle.value) CIRCLE_ALPHA else 0f,
        animationSpec = tween(500),
        finishedListener = circleAlphaListener(
            onComplete
        )
    )
    // Keyed on a constant, so it launches once each time this composed modifier enters
    // composition.
    LaunchedEffect(true) { circleVisibilityEffect(showCircle) }
    drawWithCache(
        circleDrawCache(
            quickGuideState,
            animateCircle
        )
    )
}

private fun Modifier.drawLineWithHintStep(
    quickGuideState: QuickGuideState,
    onComplete: () -> Unit
) = this.composed {
    // flowStage drives the line's progress from 0 to 1 over 500 ms. expandingStage goes to both
    // the progress listener and the effect, and the effect relaunches whenever it changes.
    val flowStage = remember { mutableStateOf(false) }
    val expandingStage = remember { mutableStateOf(false) }
    val progress = animateFloatAsState(
        targetValue = if (flowStage.value) 1.0f else 0f,
        animationSpec = tween(500),
        finishedListener = lineHintProgressListener(
            onComplete,
            expandingStage
        )
    )
    LaunchedEffect(expandingStage.value) {
        lineHintEffect(expandingStage, flowStage)
    }

    // Not remembered here, unlike in AddSwipe, so it follows zoomedInteraction on every
    // recomposition.
    val scale =
        quickGuideState.zoomedInteraction?.entry?.let { getNormalizedScale(it) } ?: 2.5f

    val textMeasurer = rememberTextMeasurer()
    val swHintColor = chooseTextColor()
    // Dividing by the zoom cancels the graphicsLayer scale this drawing sits inside; with 2.5, a
    // 14 sp size is measured at 5.6 sp and appears at about 14 sp.
    val swHintSize = lensTextSize.smallText.fontSize / scale
    val swHionTextStyle = TextStyle(
        color = swHintColor,
        fontSize = swHintSize,
        fontWeight = FontWeight.Bold,
        fontFamily = lensFonts
    )

    // An entry without swipe text measures an empty string.
    val measuredHint = textMeasurer.measure(
        text = quickGuideState.zoomedInteraction?.entry?.swipe?.text ?: "",
        style = swHionTextStyle
    )

    drawWithCache(
        lineHintDrawCache(
            quickGuideState = quickGuideState,
            scale = scale,
            swipeHintColour = swHintColor,
            measuredText = measuredHint,
            progress = progress
        )
    )
}

private fun Modifier.drawPointFromCenterToBottomStep(
    quickGuideState: QuickGuideState,
    onComplete: () -> Unit
) = this.composed {
    // The point moves first, then fades out before the step completes
    val scale =
        quickGuideState.zoomedInteraction?.entry?.let { getNormalizedScale(it) } ?: 2.5f

    // expand heads to 1 over 1000 ms once flowStage is true. fade's target depends on
    // expandingStage, which only the progress listener receives, and only the alpha listener gets
    // onComplete, so the step ends when fade finishes.
    val flowStage = remember { mutableStateOf(false) }
    val expandingStage = remember { mutableStateOf(false) }
    val expand = animateFloatAsState(
        targetValue = if (flowStage.value) 1.0f else 0f,
        animationSpec = tween(1000),
        finishedListener = centerToBottomProgressListener(
            expandingStage
        )
    )
    val fade = animateFloatAsState(
        targetValue = if (expandingStage.value) 0.0f else 1.0f,
        animationSpec = tween(500),
        finishedListener = centerToBottomAlphaListener(
            onComplete
        )
    )
    // Launched once; it hands flowStage, which expand's target follows, to centerToBottomEffect.
    LaunchedEffect(true) {
        centerToBottomEffect(flowStage)
    }
    drawWithCache(
        centerToBottomDrawCache(
            quickGuideState,
            scale,
            expand, fade
        )
    )
}

private fun Modifier.drawPointFromBottomToTopStep(
    quickGuideState: QuickGuideState,
    onComplete: () -> Unit
) = this.composed {
    // The point moves first, then fades out before the step completes
    val scale =
        quickGuideState.zoomedInteraction?.entry?.let { getNormalizedScale(it) } ?: 2.5f

    // Same two-animation pattern as the centre-to-bottom step, using the bottomToTop helpers.
    val flowStage = remember { mutableStateOf(false) }
    val expandingStage = remember { mutableStateOf(false) }
    val expand = animateFloatAsState(
        targetValue = if (flowStage.value) 1.0f else 0f,
        animationSpec = tween(1000),
        finishedListener = bottomToTopProgressListener(
            expandingStage
        )
    )
    val fade = animateFloatAsState(
        targetValue = if (expandingStage.value) 0.0f else 1.0f,
        animationSpec = tween(500),
        finishedListener = bottomToTopAlphaListener(
            onComplete
        )
    )
    LaunchedEffect(true) {
        bottomToTopEffect(flowStage)
    }
    drawWithCache(
        bottomToTopDrawCache(
            quickGuideState,
            scale,
            expand, fade
        )
    )
}

private fun Modifier.drawPointFromTopToCenterStep(
    quickGuideState: QuickGuideState,
    onComplete: () -> Unit
) = this.composed {
    // The point moves first, then fades out before the step completes
    val scale =
        quickGuideState.zoomedInteraction?.entry?.let { getNormalizedScale(it) } ?: 2.5f

    // Same pattern using the topToCenter helpers; AddSwipe treats this step's completion as the
    // point to show the replay button and stop running.
    val flowStage = remember { mutableStateOf(false) }
    val expandingStage = remember { mutableStateOf(false) }
    val expand = animateFloatAsState(
        targetValue = if (flowStage.value) 1.0f else 0f,
        animationSpec = tween(1000),
        finishedListener = topToCenterProgressListener(
            expandingStage
        )
    )
    val fade = animateFloatAsState(
        targetValue = if (expandingStage.value) 0.0f else 1.0f,
        animationSpec = tween(500),
        finishedListener = topToCenterAlphaListener(
            onComplete
        )
    )
    LaunchedEffect(true) {
        topToCenterEffect(flowStage)
    }
    drawWithCache(
        topToCenterDrawCache(
            quickGuideState,
            scale,
            expand, fade
        )
    )
}

private const val DELAY_TO_READ_SWIPE_HINT = 2000L
private const val HINT_LINE_WIDTH = 0.5f
/**
 * Caps the replay column so a long label wraps instead of widening the corner button.
 */
private val REPLAY_BUTTON_MAX_WIDTH = 150.dp
/**
 * Runs from fully transparent to the semi-transparent primary colour.
 */
internal val GRADIENT_COLORS = listOf(
    Color.Transparent,
    primarySemiTransparent
)
internal val HINT_LINE_OFFSET = 5.dp
internal val HINT_LINE_LENGTH = 40.dp

val replayIcon = @Composable { LensIcon(id = R.drawable.ic_replay) }
