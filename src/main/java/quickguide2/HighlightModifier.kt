/*
 * Three drawing modifiers share one two-phase animation held in remembered flags. A LaunchedEffect
 * flips the first flag after the first composition, and an 800 ms tween then grows the drawn
 * radius from zero. That tween's finish listener flips the second flag, so a 400 ms tween fades
 * the alpha to zero and then calls onDone. Only the drawn shape differs: a filled disc, a 2 dp
 * ring or a radial glow.
 */
package quickguide2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import quickguide.QuickGuideState

// Fades the highlight in, then fades it out and calls onDone once the fade-out has finished.
fun Modifier.highlight(
    quickGuideState: QuickGuideState,
    onDone: () -> Unit,
): Modifier = composed {
    // The entry scale is read as a percentage. A scale of 150 gives 1.5, so a 40 by 60 px element
    // reaches a radius of 20 × 1.5 = 30 px. With no zoomed interaction, entry or scale, it falls
    // back to 2.5.
    val targetScale = quickGuideState.zoomedInteraction?.entry?.scale?.let { it / 100F } ?: 2.5F
    // These flags are remembered inside composed, so every element using this modifier keeps its
    // own flags across recompositions. Starting at false keeps the first animation at 0 on the
    // first frame.
    val fadeInStarted = remember {
        mutableStateOf(false)
    }
    val fadeOutStarted = remember {
        mutableStateOf(false)
    }
    val color = if (fadeInStarted.value) {
        1F
    } else {
        0F
    }
    // This value drives the radius, not the colour. animateFloatAsState begins at its first target
    // without animating, so it only tweens from 0 to 1 once the flag flips. Its finish listener
    // then starts the second phase.
    val colorAnimated by animateFloatAsState(
        targetValue = color, animationSpec = tween(800), finishedListener = { fadeOutStarted.value = true }
    )
    val color2 = if (fadeOutStarted.value) {
        0F
    } else {
        1F
    }
    // This starts at 1 and only moves once the first tween has finished. Reaching 0 after 400 ms
    // is what calls onDone.
    val colorAnimated2 by animateFloatAsState(
        targetValue = color2, animationSpec = tween(400), finishedListener = { onDone() }
    )
    // The effect is keyed on a constant, so it runs once when the modifier enters composition.
    // Setting the flag here, rather than in its initial value, is what makes the first tween run.
    LaunchedEffect(true) {
        fadeInStarted.value = true
    }

    Modifier
        .drawWithContent {
            drawContent()
            // The disc is drawn after the content, so it sits on top, centred on the element. Its
            // alpha peaks at 0.25 and its radius is minDimension / 2 × targetScale × progress.
            drawCircle(
                color = Color.Black.copy(alpha = colorAnimated2 * 0.25F),
                radius = size.minDimension / 2F * targetScale * colorAnimated,
            )
        }
}

// Same fade-in/fade-out sequence as highlight, drawn as a ring.
fun Modifier.highlightRing(
    quickGuideState: QuickGuideState,
    onDone: () -> Unit,
): Modifier = composed {
    // This uses the same percentage conversion and 2.5 fallback as highlight.
    val targetScale = quickGuideState.zoomedInteraction?.entry?.scale?.let { it / 100F } ?: 2.5F
    val fadeInStarted = remember {
        mutableStateOf(false)
    }
    val fadeOutStarted = remember {
        mutableStateOf(false)
    }
    val color = if (fadeInStarted.value) {
        1F
    } else {
        0F
    }
    val colorAnimated by animateFloatAsState(
        targetValue = color, animationSpec = tween(800), finishedListener = { fadeOutStarted.value = true }
    )
    val color2 = if (fadeOutStarted.value) {
        0F
    } else {
        1F
    }
    val colorAnimated2 by animateFloatAsState(
        targetValue = color2, animationSpec = tween(400), finishedListener = { onDone() }
    )
    LaunchedEffect(true) {
        fadeInStarted.value = true
    }

    Modifier
        .drawWithContent {
            drawContent()
            // Only a 2 dp outline is stroked. It is full black while the second tween is at 1 and
            // fades to transparent, and its radius grows exactly as in highlight.
            drawCircle(
                color = Color.Black.copy(alpha = colorAnimated2),
                radius = size.minDimension / 2F * targetScale * colorAnimated,
                style = Stroke(width = 2.dp.toPx()),
            )
        }
}

// Same fade-in/fade-out sequence as highlight, drawn as a soft glow.
fun Modifier.highlightGlow(
    quickGuideState: QuickGuideState,
    onDone: () -> Unit,
): Modifier = composed {
    val targetScale = quickGuideState.zoomedInteraction?.entry?.scale?.let { it / 100F } ?: 2.5F
    val fadeInStarted = remember {
        mutableStateOf(false)
    }
    val fadeOutStarted = remember {
        mutableStateOf(false)
    }
    val color = if (fadeInStarted.value) {
        1F
    } else {
        0F
    }
    val colorAnimated by animateFloatAsState(
        targetValue = color, animationSpec = tween(800), finishedListener = { fadeOutStarted.value = true }
    )
    val color2 = if (fadeOutStarted.value) {
        0F
    } else {
        1F
    }
    val colorAnimated2 by animateFloatAsState(
        targetValue = color2, animationSpec = tween(400), finishedListener = { onDone() }
    )
    LaunchedEffect(true) {
        fadeInStarted.value = true
    }

    Modifier
        .drawWithContent {
            drawContent()
            // This reaches 1.25 times the highlight radius. On the first frame the progress is 0,
            // so the radius is 0 and the guard below skips drawing.
            val radius = size.minDimension / 2F * targetScale * colorAnimated * 1.25F
            // A radial gradient needs a positive radius.
            if (radius > 0F) {
                // The gradient runs from black at the centre to transparent at the edge, so the
                // glow has no hard rim. The centre's alpha follows the second tween.
                drawCircle(
                    brush = Brush.radialGradient(
                        listOf(
                            Color.Black.copy(alpha = colorAnimated2),
                            Color.Transparent
                        ),
                        center = center,
                        radius = radius,
                    ),
                    radius = radius,
                )
            }
        }
}
