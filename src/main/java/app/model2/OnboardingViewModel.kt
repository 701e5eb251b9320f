package app.model2

import androidx.lifecycle.ViewModel
import app.navigation2.NavigationViewModel
import app.navigation4.AppLicenseAgreementScreen
import app.network2.PreferenceRepository

/**
 * Backs OnboardingScreen; its permission callback also runs when Continue finishes the last page.
 * The first call is the answer to the location request made on entering; a later one is the last
 * page's Continue, which leads on to the licence agreement.
 */
class OnboardingViewModel(
        private val navigator: NavigationViewModel,
        private val appSettingRepository: PreferenceRepository
) : ViewModel() {
    var initialized: Boolean = false

    fun onLocationPermissionResult() {
        if (initialized) navigator.navigate(AppLicenseAgreementScreen.name)
        initialized = true
    }
}
