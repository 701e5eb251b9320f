/*
 * Plays a looping, non-interactive demo of an expandable floating action button: after a pause the
 * main button's Lottie icon animates open and two mini buttons slide down beneath it, a ring
 * around the tutorials button fills, then empties after a longer pause, and the menu collapses
 * before the cycle restarts. FabButtonsOverlay owns the loop state, using a LaunchedEffect keyed
 * on fabState together with the progress animation's finished listener. Its transition drives
 * getPaddingForIndex for the slide. ExpandableFAB reacts to the same fabState to play its icon
 * forward or backward.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.home.expandablefab.FabState
import com.jalbebex.miriza.ui.screens.tutorials.syletia.SyleTiaState
import com.jalbebex.miriza.ui.shared.LensIcon
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.chooseFabColor
import com.jalbebex.miriza.ui.theme.lensDimens

import kotlinx.coroutines.delay

/**
 * START_DELAY is a Long because it goes to delay(); the other durations are Int because they go to
 * tween.
 */
private const val START_DELAY = 1000L
private const val PROGRESS_START_DELAY = 1000
private const val ANIMATION_DURATION = 400
private const val PROGRESS_ANIMATION_DURATION = 1000
private const val BETWEEN_ITERATIONS_DELAY = 4000

private val PROGRESS_STROKE_WIDTH = 6.dp

@Composable
fun FabButtonsOverlay(
    state: SyleTiaState,
    overlayAlpha: Float,
) {
    var fabState by remember { mutableStateOf(FabState.COLLAPSED) }
    var isRunning by remember { mutableStateOf(false) }
    var isFirstDisplaying by remember { mutableStateOf(true) }
    // This restarts whenever fabState changes. After a collapse it expands 1000 ms later and
    // starts the ring. When the key changes to EXPANDED it runs again, but 1000 ms later isRunning
    // is still true (the ring only finishes 2000 ms after expanding), so the reassignments change
    // nothing.
    LaunchedEffect(fabState) {
        delay(START_DELAY)
        fabState = FabState.EXPANDED
        isRunning = true
    }

    // This single transition is shared by every getPaddingForIndex call, so both mini buttons and
    // the ring move in step with fabState.
    val transitionState = updateTransition(fabState, label = "")
    val progress by animateFloatAsState(
        targetValue = if (isRunning) 1f else 0f,
        animationSpec = tween(
            durationMillis = PROGRESS_ANIMATION_DURATION,
            delayMillis = if (isRunning) {
                PROGRESS_START_DELAY
            } else {
                BETWEEN_ITERATIONS_DELAY
            }
        ),
        finishedListener = {
            if (it == 1f) {
                isFirstDisplaying = false
                isRunning = false
            } else {
                fabState = FabState.COLLAPSED
            }
        }
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .alpha(overlayAlpha),
        contentAlignment = Alignment.TopEnd
    ) {
        // Box children draw in order, so ExpandableFAB is placed last and draws over the mini
        // buttons while they rest collapsed at the small top offset.
        Box(contentAlignment = Alignment.TopCenter) {
            MiniFabItem(
                scope = this,
                iconRes = R.drawable.ic_icon_settings,
                padding = getPaddingForIndex(0, transitionState),
                size = lensDimens.miniFabSize,
                talkbackDescription = stringResource(id = R.string.talkback_device_settings),
            )
            // The tutorials button and the ring share this box and take the same animated top
            // offset, so the ring travels with the button. The ring is one stroke width larger
            // than the button so it surrounds it.
            Box(contentAlignment = Alignment.Center) {
                //OnBoarding tutorials
                MiniFabItem(
                    scope = this,
                    iconRes = R.drawable.ic_tutorials,
                    padding = getPaddingForIndex(1, transitionState),
                    size = lensDimens.miniFabSize,
                    talkbackDescription = stringResource(id = R.string.tutorials_title),
                )
                //Progress
                CircularProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .padding(top = getPaddingForIndex(1, transitionState))
                        .size(lensDimens.miniFabSize + PROGRESS_STROKE_WIDTH),
                    color = state.iconColor,
                    strokeWidth = PROGRESS_STROKE_WIDTH,
                    strokeCap = StrokeCap.Round
                )
            }

            ExpandableFAB(
                this,
                fabState = fabState,
                fabLottieImage = if (LensAndroidTheme.isLight) R.raw.home_fab_open_close_light else R.raw.home_fab_open_close_dark,
            )
        }
    }
}

@Composable
private fun ExpandableFAB(
    scope: BoxScope,
    fabLottieImage: Int,
    fabState: FabState
) {
    // The composition comes from the theme-specific raw resource passed in by the caller.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(fabLottieImage))
    // This starts false, so the icon stays still on first display. Nothing shown ever sets it back
    // to false, so once a state change switches it on it stays on.
    val playLottie = remember { mutableStateOf(false) }
    val fabColor = chooseFabColor()
    val context = LocalContext.current
    // The remembered initial state is compared with each new key, so the first composition, where
    // they are equal, does not start the animation.
    var prevState = remember { fabState }

    LaunchedEffect(fabState) {
        if (prevState != fabState) {
            playLottie.value = true
            prevState = fabState
        }
    }

    Column(
        modifier = with(scope) { Modifier.align(alignment = Alignment.TopCenter) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FloatingActionButton(
            onClick = { },
            modifier = Modifier
                .padding(lensDimens.padding6)
                .size(lensDimens.fabSize)
                .semantics(mergeDescendants = false) {
                    // TalkBack announces the three-dots description while collapsed and the
                    // close-icon description otherwise, matching the icon shown.
                    contentDescription = if (fabState == FabState.COLLAPSED) {
                        context.getString(R.string.talkback_three_dots)
                    } else {
                        context.getString(R.string.talkback_x_icon)
                    }
                },
            backgroundColor = fabColor

        ) {
            LottieAnimation(
                composition = composition,
                isPlaying = playLottie.value,
                speed = if (fabState == FabState.EXPANDED) {
                    1f
                } else {
                    -1f
                }
            )
        }
    }
}

/* Elements wrapped in column and aligned to top of box */
@Composable
private fun MiniFabItem(
    scope: BoxScope,
    @DrawableRes
    iconRes: Int,
    padding: Dp,
    size: Dp,
    talkbackDescription: String? = null,
) {
    val fabColor = chooseFabColor()
    Column(
        modifier = with(scope) { Modifier.align(alignment = Alignment.TopCenter) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The spacer pushes the button down by the animated padding, which is what slides it out
        // from under the main button.
        Spacer(Modifier.height(padding))
        FloatingActionButton(
            onClick = { },
            modifier = Modifier
                .padding(lensDimens.padding6)
                .size(size)
                .semantics(mergeDescendants = false) {
                    // A null description becomes an empty string.
                    contentDescription = talkbackDescription ?: ""
                },
            backgroundColor = fabColor
        ) {
            LensIcon(
                painter = painterResource(id = iconRes)
            )
        }
    }
}

@Composable
private fun getPaddingForIndex(i: Int, transitionState: Transition<FabState>): Dp {
    // When collapsed, every index sits at padding2. When expanded, index 0 lands at fabSize +
    // padding16, clearing the main button plus a gap, and each further index adds one gap plus one
    // miniFabSize. For example, index 1 lands at fabSize + 2·padding16 + miniFabSize.
    val collapsedPadding = lensDimens.padding2
    val expandedPadding = lensDimens.fabSize + lensDimens.padding16 + (lensDimens.padding16
            + lensDimens.miniFabSize) * i

    // Each call creates its own animated child of the shared transition, and each runs 400 ms with
    // no delay in both directions.
    val padding by transitionState.animateDp(label = "",
        transitionSpec = {
            tween(
                durationMillis = ANIMATION_DURATION, delayMillis = 0
            )
        }) {
        if (it == FabState.EXPANDED) {
            expandedPadding
        } else {
            collapsedPadding
        }
    }
    return padding
}
