/*
 * Bundles the tutorial config with the pager, per-page image bounds and an icon colour; its
 * helpers read what belongs to the pager's current page.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color

data class SyleTiaState(
    val config: SyleTiaConfigModel,
    val pagerState: PagerState,
    val imageBoundsInParent: MutableMap<Int, Rect>,
    val iconColor: Color
) {
    /**
     * Indexes chapters by currentPage, so chapter order must match page order.
     */
    fun currentChapter() = config.chapters[pagerState.currentPage]
    fun currentInteractions() =
        with(currentChapter()) {
            interactions
        }
    /**
     * Null when no bounds are stored for the current page.
     */
    fun currentImageRect() =
        run {
            imageBoundsInParent[pagerState.currentPage]
        }
}
