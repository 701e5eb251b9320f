/*
 * A guide page carrying only top icon resource ids and an optional title.
 */
package app.onboarding2

import androidx.annotation.DrawableRes

data class SupportLink(
    override val topIconsResIds: List<Int>,
    override val title: String?
) : GuideItem
