/*
 * Decides where the user goes from the welcome login screen. On creation it sends an already
 * logged-in user straight home. checkLoginStatus sends authorized users home, and sends others
 * through a settings save and the login-required event. markLoggedIn logs an analytics event and
 * opens onboarding through a deep link carrying a true flag.
 */
package com.jalbebex.miriza.ui.screens.apponboard.welcomelogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import routes.DeepLinks
import routes.Destinations
import routes.LoginEvent
import kotlinx.coroutines.launch
import analytics.AnalyticsEventLogger
import navigation.Navigator
import settings.AppSettingRepository

class WelcomeLoginViewModel(
    private val appSettingsRepository: AppSettingRepository,
    private val analyticsEventLogger: AnalyticsEventLogger,
    private val navigator: Navigator,
) : ViewModel() {

    init {
        viewModelScope.launch {
            if (appSettingsRepository.isLoggedIn()) {
                navigator.navigate(Destinations.Home.route)
            }
        }
    }

    /**
     * Saves settings first, then emits the login-required event; it does not use the home route.
     */
    private fun navigateToHome() {
        viewModelScope.launch {
            appSettingsRepository.saveSettings()
            navigator.navigate(LoginEvent.Required.event)
        }
    }

    fun checkLoginStatus() {
        viewModelScope.launch {
            if (!appSettingsRepository.isAuthorized()) {
                // This starts a second coroutine, so the status check returns before settings are
                // saved.
                navigateToHome()
            } else {
                navigator.navigate(Destinations.Home.route)
            }
        }
    }

    fun markLoggedIn() {
        analyticsEventLogger.logEvent("login_screen", true)
        navigator.navigate(DeepLinks.build(Destinations.Onboarding.route, DeepLinks.flag(true)))
    }
}
