/*
 * Handles the two choices on an onboarding consent screen. Accepting marks the user logged in,
 * grants analytics consent for "login_screen" and logs an event. Skipping withdraws consent, and
 * both choices then go to the home route.
 */
package com.jalbebex.miriza.ui.screens.apponboard.productimprovement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import routes.Destinations
import kotlinx.coroutines.launch
import analytics.AnalyticsEventLogger
import navigation.Navigator
import settings.AppSettingRepository

class PolyProductImprovementViewModel(
    private val navigator: Navigator,
    private val appSettingsRepository: AppSettingRepository,
    private val analyticsEventLogger: AnalyticsEventLogger,
) : ViewModel() {

    private fun navigateAfterLogin() {
        viewModelScope.launch {
            navigator.navigate(Destinations.Home.route)
        }
    }

    fun onLoginClicked() {
        appSettingsRepository.setLoggedIn()
        analyticsEventLogger.setConsent(true, "login_screen")
        analyticsEventLogger.logEvent("login_screen", true)

        navigateAfterLogin()
    }

    fun onSkipClicked() {
        // Skipping leaves the logged-in flag untouched and logs no event.
        analyticsEventLogger.setConsent(false, "login_screen")
        navigateAfterLogin()
    }
}
