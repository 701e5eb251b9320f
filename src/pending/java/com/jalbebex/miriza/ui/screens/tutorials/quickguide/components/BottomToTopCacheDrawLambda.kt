/*
 * Adapts the bottom-to-top draw callback to Compose's cache-draw stage. Each cache pass builds a
 * fresh BottomToTopDrawLambda from the same guide state, scale and animated values, and returns it
 * as the content-drawing result.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.components

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

import com.jalbebex.miriza.ui.screens.tutorials.quickguide.QuickGuideState

/**
 * Cache-draw callback wrapping [BottomToTopDrawLambda] in a DrawResult.
 */
internal class BottomToTopCacheDrawLambda(
    private val thisWith: QuickGuideState,
    private val scale: Float,
    private val progress: State<Float>,
    private val alpha: State<Float>,
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(cacheScope: CacheDrawScope): DrawResult {
        // Progress and alpha are passed as State objects, so the draw callback reads their current
        // values on each draw.
        return cacheScope.onDrawWithContent(
            BottomToTopDrawLambda(
                thisWith = thisWith,
                scale = scale,
                progress = progress,
                alpha = alpha
            )
        )
    }
}
