/*
 * Bundles the quick guide's config, its pager state and image window bounds keyed by Int, plus
 * mutable zoom state that records which interaction is zoomed.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color

data class QuickGuideState(
    val config: QuickGuideConfigModel,
    val pagerState: PagerState,
    val imageBoundsInWindow: MutableMap<Int, Rect>,
    var zoomed: Boolean,
    var zoomedInteraction: Interaction?,
    val iconColor: Color
)
