/*
 * Shows a zoomed quick guide page as a chain of animated steps drawn over a device image, with a
 * fading replay button after the last step. QuickGuide uses PageContent only once the transition
 * has settled in the zoomed state. Otherwise it calls quickGuideScreen. In PageContent, imageState
 * holds the current SettingIdSets step. Each step modifier calls onStepFinished, which stores the
 * next entry in pendingEffect, and a LaunchedEffect copies that entry into imageState. Past the
 * last entry, onStepFinished sets replayVisible instead, and the replay click resets imageState to
 * the first step.
 */
package quickguide2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import com.jalbebex.miriza.R
import modifiers.onPager
import androidx.compose.ui.platform.testTag
import quickguide.QuickGuideResources
import quickguide.QuickGuideState
import app.devicecontent.ColorPalette
import app.devicecontent.SupportTheme

/**
 * Caps the replay button's height.
 */
private val contentHeight = 150.dp

private val colors = listOf(
    Color.i,
    ColorPalette.palette03,
)

private val dotSpacing = 5.dp
private val dotSize = 60.dp

@Composable
private fun BoxScope.PageContent(quickGuideState: QuickGuideState, chapter: Int, stateUpdated: (QuickGuideState) -> Unit) {
    // Starts on CIRCLE_VISIBLE with visible true, so the first composition finishes this step at
    // once (see the CIRCLE_VISIBLE branch below).
    var imageState by remember { mutableStateOf(ImageState(SettingIdSets.CIRCLE_VISIBLE, true)) }
    var replayVisible by remember { mutableStateOf(false) }
    // Holds the step requested by onStepFinished. Setting it only restarts the keyed
    // LaunchedEffect, which then writes imageState after composition.
    var pendingEffect by remember { mutableStateOf<SettingIdSets?>(null) }

    // Applies the requested step once it is set.
    LaunchedEffect(pendingEffect) {
        pendingEffect?.let { next ->
            imageState = imageState.copy(kind = next)
            // Clearing the key lets a later request for the same step, such as after a replay,
            // change the key again and rerun the effect.
            pendingEffect = null
        }
    }

    val density = LocalDensity.current
    // Converts the pixel bounds recorded for the current pager page to dp. When no bounds are
    // recorded yet, the size is Dp.Unspecified.
    val imageWidthDp = quickGuideState.imageBoundsInWindow[quickGuideState.pagerState.currentPage]?.run {
        density.run {
            (right - left).toDp()
        }
    } ?: Dp.Unspecified
    val imageHeightDp = quickGuideState.imageBoundsInWindow[quickGuideState.pagerState.currentPage]?.run {
        density.run {
            (bottom - top).toDp()
        }
    } ?: Dp.Unspecified
    var measuredHeight by remember { mutableIntStateOf(0) }
    // Remembered without keys, so it is computed once. entry.scale is read as a percentage, so 250
    // gives 2.5f. With no zoomed entry the scale falls back to 2.5f.
    val scale = remember {
        quickGuideState.zoomedInteraction?.entry?.let { entry ->
            entry.scale.toFloat() / 100.0f
        } ?: 2.5f
    }
    // Also remembered once, so it keeps the image size seen at first composition. The correction
    // fractions are multiplied by the dp values, so x 0.1 at width 300.dp gives a translation of
    // 30f.
    val offset = remember {
        val correctionOffset = quickGuideState.zoomedInteraction?.entry?.let { entry ->
            QuickGuideResources.correctionOffsetOf(entry)
        }
        Offset(
            correctionOffset?.let { it.x * imageWidthDp.value } ?: 0.0f,
            correctionOffset?.let { it.y * imageHeightDp.value } ?: 0.0f,
        )
    }

    val baseModifier = Modifier
        .size(imageWidthDp, imageHeightDp)
        .offset {
            // Read at layout time, which places the image at the top-left corner of its recorded
            // window bounds. With no bounds it is placed at zero.
            quickGuideState.imageBoundsInWindow[quickGuideState.pagerState.currentPage]?.topLeft?.round()
                ?: IntOffset.Zero
        }
        .graphicsLayer {
            scaleX = scale
            scaleY = scale
            translationX = offset.x
            translationY = offset.y
            // With the pivot at the top-left, scaling grows right and down from the placed corner,
            // and the translation shifts the result.
            transformOrigin = TransformOrigin(pivotFractionX = 0.0f, pivotFractionY = 0.0f)
        }
        .onPager { stateUpdated(quickGuideState) }
        .onGloballyPositioned {
            // The layout size is not affected by the graphicsLayer scale, so this is the unscaled
            // height in pixels. It stays 0 until the first layout.
            measuredHeight = it.size.height
        }

    val currentImageState = imageState
    // For example, 500 px at scale 2.5 gives 200 steps. Before the first layout this is 0.
    val steps = (measuredHeight / scale).toInt()
    // Moves on to the next step, or offers a replay after the last one.
    val onStepFinished: () -> Unit = remember {
        {
            // Steps advance by ordinal, so the enum's declaration order sets the step order.
            // getOrNull returns null after the last entry. imageState is read when the lambda
            // runs, not when it is remembered.
            val next = SettingIdSets.entries.getOrNull(imageState.kind.ordinal + 1)
            if (next != null) {
                pendingEffect = next
            } else {
                replayVisible = true
            }
        }
    }

    val stepModifier = when (currentImageState.kind) {
        SettingIdSets.CIRCLE_VISIBLE -> {
            val visible = currentImageState.visible
            val modifier = baseModifier.then(Modifier.drawBehind { drawBlueDot(quickGuideState) })
            // This runs during composition, so CIRCLE_VISIBLE lasts only until the LaunchedEffect
            // applies the next entry.
            if (visible) {
                onStepFinished()
            }
            modifier
        }

        // The same multipleCircles modifier is used again by the last step, with reversed set to
        // true.
        SettingIdSets.CIRCLE_MOVING -> baseModifier.multipleCircles(onStepFinished, quickGuideState, reversed = false)

        SettingIdSets.CIRCLE_INSIDE_CIRCLE -> baseModifier.insideCircle(quickGuideState, steps, onStepFinished)

        SettingIdSets.CIRCLE_ENLARGED -> baseModifier.enlargeCircularDot(quickGuideState, onStepFinished)

        SettingIdSets.CIRCLE_CHANGE_COLOR -> baseModifier.dotColorChange(quickGuideState, onStepFinished)

        SettingIdSets.CIRCLE_MULTIPLE_BLUE_CIRCLE -> baseModifier.crossDrawing(quickGuideState, onStepFinished)

        SettingIdSets.CIRCLE_MOVING_FOR_CROSS_SHAPE -> baseModifier.multipleCircles(onStepFinished, quickGuideState, reversed = true)
    }

    Image(
        modifier = stepModifier
            .then(
                if (imageState.kind == SettingIdSets.CIRCLE_VISIBLE) {
                    // This tag is attached only while the first step is showing.
                    Modifier.testTag("quick_guide_custom_swipe_enlarged_blue_dot_image")
                } else {
                    Modifier
                }
            ),
        painter = painterResource(
            QuickGuideResources.imageResourceFor(
                chapter,
                quickGuideState.pagerState.currentPage,
            )
        ),
        contentDescription = stringResource(R.string.talkback_device_image),
    )

    // ReplayButton action.
    ReplayButton(
        visible = replayVisible,
        onClick = {
            replayVisible = false
            imageState = imageState.copy(
                kind = SettingIdSets.CIRCLE_VISIBLE,
                visible = true,
            )
        }
    )
}

@Composable
private fun BoxScope.ReplayButton(visible: Boolean, onClick: () -> Unit) {
    val text = stringResource(R.string.quick_guide_replay)

    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
            .align(Alignment.TopCenter)
            .heightIn(max = contentHeight)
            .run {
                // Places the button below the system bars, adding the theme's m spacing on top and
                // at the end.
                val topTextSize = with(WindowInsets.systemBars.asPaddingValues()) {
                    calculateTopPadding()
                }

                padding(
                    top = topTextSize + SupportTheme.currentDimensions().m,
                    end = SupportTheme.currentDimensions().m,
                )
            },
        enter = fadeIn(animationSpec = tween(durationMillis = 400)),
        exit = fadeOut(animationSpec = tween(durationMillis = 400)),
    ) {
        TextButton(onClick = onClick) {
            Text(text)
        }
    }
}

@Composable
fun BoxScope.QuickGuide(
    quickGuideState: QuickGuideState,
    transition: Transition<QuickGuideState>,
    chapter: Int,
    stateUpdated: (QuickGuideState) -> Unit
) {
    // PageContent runs only when both the current and target states are zoomed and no animation is
    // running. Any zoom transition in progress goes to quickGuideScreen.
    return if (transition.currentState.zoomed && transition.targetState.zoomed && !transition.isRunning) {
        // Custom swipe handling for scale, correction offsets.
        PageContent(quickGuideState, chapter, stateUpdated)
    } else {
        quickGuideScreen(
            quickGuideState,
            transition,
            chapter,
            stateUpdated,
        )
    }
}
