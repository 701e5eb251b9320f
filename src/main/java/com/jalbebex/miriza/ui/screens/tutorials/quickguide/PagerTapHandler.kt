/*
 * Handles taps on one pager page by matching them against the centers that PagerInteractionDrawer
 * recorded. A match emits a copy of the state with zoom toggled.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope

// Toggles zoom on the interaction whose circle contains the tap.
private class PagerTapHandler(
    private val interactionsOffset: List<MutableMap<Int, Offset>>,
    private val page: Int,
    private val scope: PointerInputScope,
    private val stateUpdated: (QuickGuideState) -> Unit,
    private val state: QuickGuideState
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        // This map stays empty until the page has been drawn once, and taps before then do
        // nothing.
        interactionsOffset[page].forEach { (j, center) ->
            val radius = with(scope) { CIRCLE_RADIUS_DP.toPx() }
            // The hit area is the square of side twice the radius around the center. With a 24 px
            // radius and center (100, 100), it spans 76 to 124 on each axis, and the right and
            // bottom edges are excluded.
            if (Rect(center, radius).contains(offset)) {
                // The copy is built from the state held at construction, and the tapped
                // interaction becomes zoomedInteraction.
                state.copy(
                    zoomed = !state.zoomed,
                    zoomedInteraction = state.config.chapters[page].interactions[j]
                ).let(stateUpdated)
            }
        }
    }
}
