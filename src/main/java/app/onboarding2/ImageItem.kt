/*
 * A guide page showing a main ImagePair with a list of top icon resource ids and an optional
 * title.
 */
package app.onboarding2

import androidx.annotation.DrawableRes

data class ImageItem(
    val mainImage: ImagePair,
    override val topIconsResIds: List<Int>,
    override val title: String?
) : GuideItem {
    // Printed under the "Image" label
    override fun toString(): String =
        "Image(mainImage=$mainImage, topIconsResIds=$topIconsResIds, title=$title)"
}
