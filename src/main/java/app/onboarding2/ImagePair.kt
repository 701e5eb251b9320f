package app.onboarding2

import androidx.annotation.DrawableRes

/** The two drawables of an image page: the main image and the one shown with it. */
data class ImagePair(
    @DrawableRes val first: Int,
    @DrawableRes val second: Int
)
