/*
 * Wraps tutorial content in two pieces. tutorialOverlay dims the whole element with a black
 * rectangle while a zoomed interaction is set, and tutorialContent builds a Box body that receives
 * the same padding values. applyPadding links them: it decides both whether the Box applies the
 * padding and whether the dim fades in.
 */
package quickguide2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import quickguide.QuickGuideState

// Dims the content; onDone is called once the dimming animation has finished.
fun Modifier.tutorialOverlay(
    applyPadding: Boolean,
    quickGuideState: QuickGuideState,
    onDone: () -> Unit,
): Modifier = composed {
    val shown = remember {
        // With applyPadding false, the flag starts true, so the dim is already at 0.5 on the first
        // frame and the LaunchedEffect below changes nothing. Only with applyPadding true does the
        // 0 to 0.5 tween run, and its finish calls onDone.
        mutableStateOf(!applyPadding)
    }
    val shownAnimated = if (shown.value) {
        0.5F
    } else {
        0F
    }
    val shownAnimated2 by animateFloatAsState(
        targetValue = shownAnimated, animationSpec = tween(400), finishedListener = { onDone() }
    )
    LaunchedEffect(true) {
        shown.value = true
    }

    Modifier
        .drawWithContent {
            drawContent()
            // The check happens at draw time. With no zoomed interaction, nothing is drawn, though
            // the animation state still updates.
            if (quickGuideState.zoomedInteraction != null) {
                drawRect(color = Color.Black.copy(alpha = shownAnimated2))
            }
        }
}

fun tutorialContent(
    applyPadding: Boolean,
    modifier: Modifier,
    content: @Composable BoxScope.(PaddingValues) -> Unit,
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    Box(
        modifier = if (applyPadding) modifier.padding(contentPadding) else modifier
    ) {
        // content always receives contentPadding, even when the Box has already applied it, so
        // content that pads itself again would double the inset.
        content(contentPadding)
    }
}
