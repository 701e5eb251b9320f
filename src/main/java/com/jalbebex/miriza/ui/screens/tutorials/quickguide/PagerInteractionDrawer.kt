/*
 * Runs as a draw-with-content step for one pager page: it paints a marker over each interaction of
 * that page's chapter and fills the shared per-page offset map that PagerTapHandler reads for hit
 * testing.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Draws a circle for each interaction and records its center for hit testing.
private class PagerInteractionDrawer(
    private val state: QuickGuideState,
    private val page: Int,
    private val interactionsOffset: List<MutableMap<Int, Offset>>
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            // The page content is drawn first, so the circles sit on top of it.
            drawContent()

            state.config.chapters[page].interactions.forEachIndexed { j, interaction ->
                val center = interaction.entry.point.toOffset(scope)

                drawCircle(
                    color = state.iconColor,
                    radius = CIRCLE_RADIUS_DP.toPx(),
                    center = center,
                    alpha = CIRCLE_ALPHA
                )

                // The map is keyed by interaction index j and overwritten on each draw, so the hit
                // centers follow the latest layout.
                interactionsOffset[page][j] = center
            }
        }
    }
}
