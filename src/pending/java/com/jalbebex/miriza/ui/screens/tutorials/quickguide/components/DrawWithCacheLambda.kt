/*
 * Adapts the swipe overlay to a cache-draw callback. Its four constructor arguments pass unchanged
 * into a DrawSwipeContentLambda, which is registered as the content-drawing step.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.components

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

import com.jalbebex.miriza.ui.screens.tutorials.quickguide.QuickGuideState

internal class DrawWithCacheLambda(private val quickGuideState: QuickGuideState,
                                  private val scale: Float,
                                  private val progress: State<Float>,
                                  private val alpha: State<Float>
): (CacheDrawScope) -> DrawResult {
    /**
     * A new drawer is built each time the cache is built. Progress and alpha are read only inside
     * its draw call, not here.
     */
    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult = cacheDrawScope.onDrawWithContent (DrawSwipeContentLambda(quickGuideState, scale, progress, alpha))
}
