/*
 * Draws the quick-guide overlay for the current interaction: either a swipe demonstration or a
 * zooming image, plus a title and subtitle at the bottom. Both branches get the same state,
 * transition and callback, so the caller's Transition drives the image and the text together.
 * State changes flow back only through stateUpdated. The text fades and slides according to the
 * zoomed flag of that transition's states.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.components.SwipeAnimation
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.components.ZoomingImage
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensTextSize

@Composable
fun QuickGuideOverlay(
    mainScreenScope: BoxScope,
    quickGuideState: QuickGuideState,
    transition: Transition<QuickGuideState>,
    devicePid: String,
    stateUpdated: (QuickGuideState) -> Unit
) {
    // SwipeAnimation is used only when the zoomed interaction, its entry and that entry's swipe
    // are all non-null; a null at any step falls through to ZoomingImage.
    quickGuideState.zoomedInteraction?.entry?.swipe?.let {

        SwipeAnimation(
            mainScreenScope = mainScreenScope,
            quickGuideState = quickGuideState,
            transition = transition,
            devicePid = devicePid,
            stateUpdated = stateUpdated,
        )

    } ?: ZoomingImage(
        quickGuideState = quickGuideState,
        transition = transition,
        devicePid = devicePid,
        stateUpdated = stateUpdated,
    )

    // Emitted after the animation, so in a shared parent it is drawn above it, anchored to the
    // bottom centre.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        ZoomedDescriptionContent(quickGuideState, transition)
    }
}

@Composable
private fun ZoomedDescriptionContent(
    state: QuickGuideState,
    transition: Transition<QuickGuideState>
) {
    // Last measured height of the description, used to slide it down while it fades out
    var height = remember { 0 }

    // The value is 0 while zoomed and 1 otherwise, reached over 500 ms, so it measures how far the
    // text has moved out.
    val bottomTitleAnimation by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 500) },
        label = "BottomTitleAnimation",
    ) { state ->
        if (state.zoomed) 0f else 1f
    }
    // With no zoomed interaction, no description is composed at all.
    state.zoomedInteraction?.let {
        // Scoping with apply makes exit below resolve to this interaction's exit texts.
        it.apply {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .padding(lensDimens.padding48)
                    .graphicsLayer {
                        alpha = 1 - bottomTitleAnimation
                        // For example, a 400 px tall column at animation value 1 is fully
                        // transparent and pushed down 200 px; at 0 it is opaque and in place.
                        translationY = (height / 2f) * bottomTitleAnimation
                    }
                    .onGloballyPositioned { coordinates ->
                        height = coordinates.size.height
                    }

            ) {
                // The title uses the large size and black weight, while the subtitle keeps
                // LensTextField defaults apart from centring.
                LensTextField(
                    text = exit.title,
                    fontSize = lensTextSize.largeText.fontSize,
                    fontWeight = FontWeight.Black,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(lensDimens.padding12))
                LensTextField(
                    text = exit.subtitle,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
