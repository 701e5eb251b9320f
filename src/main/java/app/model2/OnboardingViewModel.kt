package app.model2

import androidx.lifecycle.ViewModel
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository

/**
 * Backs OnboardingScreen; its permission callback also runs when Continue finishes the last page.
 */
class OnboardingViewModel(
        private val navigator: NavigationViewModel,
        private val appSettingRepository: PreferenceRepository
) : ViewModel() {
    var initialized: Boolean = false

    fun onLocationPermissionResult() {
    }
}
