package app.onboarding

import com.jalbebex.miriza.R

/**
 * One onboarding page: its image for the light and dark theme, its title and description, and the
 * label of its buttons. A secondaryButtonText of 0 means the page has no permission button.
 */
open class OnboardingPageData(
    val id: Int,
    val image: Int,
    val darkImage: Int,
    val title: Int,
    val description: Int,
    val primaryButtonText: Int = R.string.continue_string,
    val secondaryButtonText: Int = 0
)
