package app.ui.screens

import androidx.lifecycle.viewModelScope
import app.navigation4.AppOnboardingScreen
import app.navigation4.PolyStudioIntroScreen
import app.navigation4.PpipDialog
import app.navigation4.buildRouteUrl
import app.device.flow.PrefsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class WelcomeRouteLambda(
	private val variant: Int,
	private val viewModel: WelcomeViewModel,
) {

	/**
	 * Each hop launches a fresh instance in viewModelScope and does not wait for it. Variant 0
	 * leads to 3 only when sign-in data is stored; variant 2 leads to 1 or 3.
	 */
	suspend fun run() {
		when (variant) {
			0 -> {
				if(viewModel.appSettingsRepository.authDataRaw().isNotEmpty()) {
					viewModel.viewModelScope.launch { WelcomeRouteLambda(3, viewModel).run() }
				}
			}
			1 -> {
				val nextScreenPath =
					if (viewModel.appSettingsRepository.loadOnboardingPage()) {
						AppOnboardingScreen
					} else {
						PolyStudioIntroScreen
					}
				// The route names "welcomeLogin" as the pop-back target and the chosen next
				// screen.
				val navigationPath = buildRouteUrl(
					routeId = PpipDialog.route(),
					mapOf(
						"ARG_POP_BACK_TO_ROUTE_ID" to "welcomeLogin",
						"ARG_NAVIGATE_TO_ROUTE_ID" to nextScreenPath.name
					)
				)
				viewModel.navigator.navigate(navigationPath)
			}
			2 -> {
				// first() takes a single current value, with false as the default.
				val shouldShowPpipDialog = viewModel.appSettingsRepository.preference.observeValue(
					key = PrefsRepository.SHOW_POLY_SUPPORT_DIALOG_KEY,
					defaultValue = false
				).first()
				if (!shouldShowPpipDialog) {
					viewModel.viewModelScope.launch { WelcomeRouteLambda(1, viewModel).run() }
				} else {
					viewModel.viewModelScope.launch { WelcomeRouteLambda(3, viewModel).run() }
				}
			}
			else -> {
				// Makes the same loadOnboardingPage() choice as variant 1, but opens the screen directly as
				// the new root, in place of the welcome screen.
				if (viewModel.appSettingsRepository.loadOnboardingPage()) {
					viewModel.navigator.navigateTo("appOnboarding", true)
				} else {
					viewModel.navigator.navigateTo("polyStudioIntro", true)
				}
			}
		}
	}
}
