/*
 * Calling an instance suspends until the repository's loadOnboardingPage call returns.
 */
package app.settings4

import app.network2.PreferenceRepository

class AppSettingsLoader(
    val appSettingRepository: PreferenceRepository
) {
    suspend operator fun invoke() {
        appSettingRepository.loadOnboardingPage()
    }
}
