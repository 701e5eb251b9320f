/*
 * Bundles the parsed config with pager, zoom and image-bounds state for the quick guide screen.
 */
package quickguide

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.config.Interaction
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.config.QuickGuideConfig

/**
 * copy() is shallow, so copies share one imageBoundsInWindow map, and writes through any copy show
 * in all of them.
 */
data class QuickGuideState(
    val config: QuickGuideConfig,
    val pagerState: PagerState,
    val imageBoundsInWindow: MutableMap<Int, Rect>,
    val zoomed: Boolean,
    val zoomedInteraction: Interaction?,
    val iconColor: Color
)
