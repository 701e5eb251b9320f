/*
 * Decides which overlays to draw on a tutorial page from the current step's interactions, and
 * fades them all with one alpha based on how far the pager has scrolled from that page.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

import androidx.compose.runtime.Composable
import com.jalbebex.miriza.ui.screens.tutorials.syletia.SyleTiaState
import kotlin.math.abs

@Composable
fun SyleTiaOverlay(state: SyleTiaState, pageToDraw: Int) {
    val interactions = state.currentInteractions()
    val currentPageWeAreDrawingOnto = state.pagerState.currentPage == pageToDraw
    // The alpha drops twice as fast as the offset: a fraction of 0.25 gives 0.5 and 0.5 gives 0,
    // while any page that isn't current gets 0.
    val overLayAlpha = if (currentPageWeAreDrawingOnto) {
        // When we are scrolling between screens the alpha should reflect the percentage we
        // are currently viewing for this overlay
        1 - abs(state.pagerState.currentPageOffsetFraction).times(2)
    } else {
        0f
    }

    if (interactions?.arrows?.isNotEmpty() == true) {
        ArrowsOverlay(state, overLayAlpha)
    }
    if (interactions?.swipe != null) {
        SwipeOverlay(state, overLayAlpha)
    }
    if (interactions?.fabButton != null) {
        FabButtonsOverlay(state, overLayAlpha)
    }
    if (interactions?.userGuide != null && interactions.circle != null) {
        UserGuideOverlay(state, overLayAlpha)
    }
}
