package app.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.NavigationViewModel
import app.navigation4.LoginScreen
import app.navigation4.WelcomeLoginScreen
import app.navigation4.buildRouteUrl
import app.navigation4.createOnboardingNavigationArgsMap
import app.network2.PreferenceRepository
import com.jalbebex.miriza.analytics.model.AnalyticsScreenName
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

	/**
	 * The welcome screen's login button: the login route, which comes back to onboarding or the
	 * studio intro as WelcomeRouteLambda would choose.
	 */
	fun onLoginClick() {
		viewModelScope.launch {
			val onboarding = appSettingsRepository.loadOnboardingPage()
			navigator.navigate(buildRouteUrl(LoginScreen.name, createOnboardingNavigationArgsMap(
				AnalyticsScreenName.LOGIN_SCREEN, WelcomeLoginScreen.name, onboarding, !onboarding)))
		}
	}

	/** Goes on without signing in: the product-improvement dialog unless it was answered, then onboarding. */
	fun onContinueAsGuestClick() {
		viewModelScope.launch { WelcomeRouteLambda(2, this@WelcomeViewModel).run() }
	}
}
