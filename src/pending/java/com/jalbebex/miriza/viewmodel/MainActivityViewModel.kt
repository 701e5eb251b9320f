/*
 * Drives navigation for the main activity from app-wide flows and passes settings screen state and
 * snackbar messages through unchanged. One coroutine combines devices queued for auto-onboarding
 * with the current route. For each device seen while the route matches no ignored screen id, it
 * marks the device onboarded and, if a tutorial PID exists, opens the available tutorials screen.
 * A second coroutine navigates to the tutorials deeplink whenever login is reported and
 * markLoggedIn has been called.
 */
package com.jalbebex.miriza.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appsettings.AppSettingRepository
import com.jalbebex.miriza.model.DeviceInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import login.LoginController
import navigation.DeepLinks
import navigation.Destinations
import navigation.LoginEvent
import onboarding.DeviceTutorialRepository
import onboarding.ObserveDevicesToAutoOnboardUseCase
import routing.Navigator
import settings.SettingsScreenStateManager
import snackbar.SnackbarManager
import userguide.GetExistingDeviceUserGuideUrlUseCase

class MainActivityViewModel(
    private val settingsScreenStateManager: SettingsScreenStateManager,
    private val appSettingRepository: AppSettingRepository,
    private val observeDevicesToAutoOnboardUseCase: ObserveDevicesToAutoOnboardUseCase,
    private val getExistingDeviceUserGuideUrlUseCase: GetExistingDeviceUserGuideUrlUseCase,
    private val deviceTutorialRepository: DeviceTutorialRepository,
    private val loginController: LoginController,
    snackbarManager: SnackbarManager,
    private val navigator: Navigator
) : ViewModel() {

    val screenState = settingsScreenStateManager.observe()
    val snackbarMessages = snackbarManager.observeMessages()

    /**
     * Set only by markLoggedIn and never reset here, so once true it stays true for this
     * ViewModel.
     */
    private val loginCompleted = MutableStateFlow(false)

    init {
        observeDevicesToAutoOnboard()
        observeLoginForTutorials()
    }

    private fun observeDevicesToAutoOnboard() {
        viewModelScope.launch {
            // combine re-emits the latest device whenever the route changes, so a device already
            // seen can be onboarded again when the route moves to a screen that is not ignored.
            observeDevicesToAutoOnboardUseCase.observe()
                .combine(navigator.observeCurrentRoute()) { device, route ->
                    if (route.isNotIgnoredScreen()) device else null
                }
                .filterNotNull()
                .collect { deviceInfo -> onboardDevice(deviceInfo) }
        }
    }

    private fun observeLoginForTutorials() {
        viewModelScope.launch {
            // Navigation fires on every combined true value. For example, if login is already
            // true, nothing happens until markLoggedIn flips the flag, and then it navigates once.
            loginController.observeLogin()
                .combine(loginCompleted) { isLoggedIn, isLoginCompleted -> isLoggedIn && isLoginCompleted }
                .collect { showAvailableTutorials ->
                    if (showAvailableTutorials) {
                        navigator.navigate(
                            deeplink = LoginEvent.ShowAvailableTutorials.deeplink,
                        )
                    }
                }
        }
    }

    private fun onboardDevice(deviceInfo: DeviceInfo) {
        // The guide URL lookup runs before the onboarded flag is written, and the flag is written
        // even when no tutorial PID is found.
        val existingUserGuideUrl = getExistingDeviceUserGuideUrlUseCase(deviceInfo.deviceId.uuid)
        appSettingRepository.setDeviceOnboarded(deviceInfo.deviceId.uuid, true)

        // With inclusive set to false, routes above the onboarding pop-up target are popped while
        // the target itself is kept.
        deviceTutorialRepository.findTutorialPid(deviceInfo)?.let { pid ->
            navigator.navigateAndPopUpTo(
                deeplink = DeepLinks.addParameters(
                    baseDeeplink = Destinations.AvailableTutorials.route,
                    DeepLinks.availableTutorialsParameters(
                        pid = pid.toInt(),
                        ug = existingUserGuideUrl
                    )
                ),
                popUpToRoute = Destinations.OnboardingPopUpTarget.route,
                inclusive = false
            )
        }
    }

    /**
     * Matching is by case-sensitive substring, so a route such as "fitTest/abc" is ignored. A null
     * route counts as not ignored because the null-safe contains never equals true.
     */
    private fun String?.isNotIgnoredScreen(): Boolean {
        return IGNORED_SCREEN_IDS.none { screenId -> this?.contains(screenId) == true }
    }

    /**
     * Opens the login gate used by observeLoginForTutorials.
     */
    fun markLoggedIn() {
        loginCompleted.value = true
    }

    fun setScreenStateEnabled(enabled: Boolean) {
        settingsScreenStateManager.setEnabled(enabled)
    }

    /**
     * Each id blocks auto-onboarding on any route whose text contains it.
     */
    companion object {
        // Routes on which devices are not auto-onboarded
        private val IGNORED_SCREEN_IDS = setOf(
            "welcomeLogin",
            "webView",
            "connectionErrorView",
            "login",
            "softwareUpdateId",
            "PPIPDialog",
            "tutorialsOnboardWelcome",
            "tutorialsOnboard",
            "fitTest"
        )
    }
}
