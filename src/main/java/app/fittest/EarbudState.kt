/*
 * Describes how one earbud is drawn: remote image, fallback drawable, graying.
 */
package app.fittest

import androidx.annotation.DrawableRes

data class EarbudState(val imageUrl: String?, @DrawableRes val fallbackImageRes: Int, val isGrayedOut: Boolean)
