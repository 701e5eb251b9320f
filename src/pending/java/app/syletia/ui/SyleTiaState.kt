/*
 * Holds the onboarding config, pager state, image bounds tracker and icon color, and derives the
 * current page's interactions. Equality, hashing and toString all cover these four fields, with
 * the packed color handled through ColorValues.
 */
package app.syletia.ui

import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.Chapter
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.SyleTiaConfig
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.Interactions
import graphics.ColorValues
import androidx.compose.foundation.pager.PagerState
import pager.RememberedPagerState
import tracking.BoundsTracker

/**
 * State holder
 */
class SyleTiaState(
    val config: SyleTiaConfig,
    pagerState: RememberedPagerState,
    val imageBoundsInParent: BoundsTracker,
    val iconColor: Long
) {
    val pagerState: PagerState = pagerState

    /**
     * Reads config.chapters at pagerState.currentPage, so the pager must not have more pages than
     * there are chapters. The entry is cast to Chapter before its interactions are returned.
     */
    val currentInteractions: Interactions
        get() {
            val chapters = config.chapters
            val pageIndex = pagerState.currentPage
            return (chapters[pageIndex] as Chapter).interactions
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyleTiaState) return false
        val l = other as SyleTiaState
        if (this.config != l.config) return false
        if (this.pagerState != l.pagerState) return false
        if (this.imageBoundsInParent != l.imageBoundsInParent) return false
        // The color is a packed Long, compared with ColorValues.areEqual rather than with ==.
        if (!ColorValues.areEqual(this.iconColor, l.iconColor)) return false
        return true
    }

    override fun hashCode(): Int =
        (((((this.config.hashCode() * 31) + this.pagerState.hashCode()) * 31) +
                this.imageBoundsInParent.hashCode()) * 31) +
                this.iconColor.hashCode()

    override fun toString(): String =
        "SyleTiaState(config=" + this.config +
                ", pagerState=" + this.pagerState +
                ", imageBoundsInParent=" + this.imageBoundsInParent +
                ", iconColor=" + ColorValues.describe(this.iconColor) + ")"
}
