/*
 * Holds the title, description and optional drawable for the onboarding welcome screen.
 */
package app.lambdas

import androidx.annotation.DrawableRes

data class OnboardingWelcomeUiState(
    val title: String,
    val description: String,
    @DrawableRes val imageResId: Int?
)
