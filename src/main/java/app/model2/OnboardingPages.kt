/*
 * Defines onboarding page types that pass their resource ids to OnboardingPageData.
 */
package app.model2

import app.onboarding.OnboardingPageData

/** The find-my-device page: Continue, or Enable now for the location permission. */
class OrganizedPage(
    id: Int,
    image: Int,
    darkImage: Int,
    title: Int,
    description: Int,
    primaryButtonText: Int,
    secondaryButtonText: Int
) : OnboardingPageData(id, image, darkImage, title, description, primaryButtonText, secondaryButtonText)

/**
 * Takes no button texts, so the defaults apply: Continue, and no secondary button.
 */
class SoftwareUpdatesPage(id: Int, image: Int, darkImage: Int, title: Int, description: Int) :
    OnboardingPageData(id, image, darkImage, title, description)

/**
 * Takes the same defaults as SoftwareUpdatesPage.
 */
class PersonalPage(id: Int, image: Int, darkImage: Int, title: Int, description: Int) :
    OnboardingPageData(id, image, darkImage, title, description)
