/*
 * Builds the transition for animated content keyed by a Float. The new content slides up from
 * below its own height plus offset over 800 ms while fading in, the old content fades out, and the
 * size change is not clipped.
 */
package app.equalizer

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith

internal class ContentLambda(
    private val offset: Int,
) : (AnimatedContentTransitionScope<Float>) -> ContentTransform {
    /**
     * The slide starts at the full height plus offset, so with a height of 40 and an offset of 10
     * the content starts 50 px below its final place.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<Float>): ContentTransform = with(scope) { (slideInVertically(
        animationSpec = tween(
            durationMillis = 800,
        )
    ) { it + offset } + fadeIn()) togetherWith fadeOut() using SizeTransform(clip = false) }
}
