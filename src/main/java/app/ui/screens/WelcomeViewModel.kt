package app.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import kotlinx.coroutines.launch

/**
 * WelcomeViewModel handles the flow logic for the welcome screen.
 * On start it checks the app settings and routes accordingly to onboarding
 * or the Poly Studio intro.
 */
class WelcomeViewModel(
	val navigator: NavigationViewModel,
	val appSettingsRepository: PreferenceRepository,
) : ViewModel() {

	/**
	 * Routing starts once per instance, when it is created. It runs in viewModelScope, so it ends
	 * when the ViewModel is cleared.
	 */
	init {
		viewModelScope.launch { WelcomeRouteLambda(0, this@WelcomeViewModel).run() }
	}
}
