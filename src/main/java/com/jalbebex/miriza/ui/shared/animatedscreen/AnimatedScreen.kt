/*
 * Holds one animated screen's resources: light and dark raw animations, a title, optional
 * descriptions and button labels, with lookups that choose by theme and device.
 */
package com.jalbebex.miriza.ui.shared.animatedscreen

import androidx.annotation.RawRes
import androidx.annotation.StringRes

open class AnimatedScreen(
    val id: Int,
    @RawRes val lightImageId: Int,
    @RawRes val darkImageId: Int,
    @StringRes val title: Int,
    @StringRes val description: Int = 0,
    @StringRes private val descriptionAlternate: Int = 0,
    var buttonResId: Int = 0,
    @StringRes val secondButtonResId: Int = 0
) {
    @RawRes
    fun getImage(isLight: Boolean):Int {
        return if(isLight) lightImageId else darkImageId
    }

    @StringRes
    fun getDescription(isEarbudDevice: Boolean): Int {
        // A descriptionAlternate of 0 means none was given, so an earbud device without its own
        // text still gets description.
        return if (isEarbudDevice && descriptionAlternate != 0) {
            descriptionAlternate
        } else {
            description
        }
    }

    companion object {
        const val UP_TO_DATE_ID = 0
        const val PERSONAL_ID = 1
        const val ORGANIZED_ID = 2
    }
}
