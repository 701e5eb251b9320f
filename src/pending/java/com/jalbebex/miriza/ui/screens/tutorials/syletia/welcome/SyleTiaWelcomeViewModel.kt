/*
 * Backs a welcome screen for one device PID and user guide URL, read from the saved navigation
 * arguments. Construction loads a welcome image id and the onboarding config into separate flows,
 * and navigates back if the config lookup fails. state combines the two into WelcomeContent and
 * uses empty strings until the config arrives. The actions build user guide and tutorial routes
 * from the same two arguments.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.welcome

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.SyleTiaConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import navigator.Navigator
import onboarding.GetDeviceOnboardConfigUseCase
import onboarding.GetOnboardingWelcomeImageUseCase
import routes.DeepLinks
import routes.Destinations

internal class SyleTiaWelcomeViewModel(
    private val getSyleTiaConfigUseCase: GetDeviceOnboardConfigUseCase,
    private val getOnboardingWelcomeImageUseCase: GetOnboardingWelcomeImageUseCase,
    private val navigator: Navigator,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    //region Properties

    private val devicePid: Int = requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_PID")).toInt()
    /**
     * requireNotNull throws when either argument is missing, and toInt above throws for a
     * non-numeric PID.
     */
    private val userGuideUrl: String = requireNotNull(savedStateHandle.get<String>("ARG_USER_GUIDE_URL"))

    /**
     * Both flows start at null, so combine can emit at once instead of waiting for a first value.
     */
    private val mutableImage: MutableStateFlow<Int?> = MutableStateFlow(value = null)
    private val mutableConfig: MutableStateFlow<SyleTiaConfig?> = MutableStateFlow(value = null)

    /**
     * Before the config loads, this gives a title and description of "" plus whatever image is
     * set; WelcomeContent.Empty only covers the time before anyone subscribes.
     */
    val state: StateFlow<WelcomeContent> = mutableConfig.combine(mutableImage)
    { config, image ->
        WelcomeContent(
            title = config?.title ?: "",
            description = config?.description ?: "",
            image = image
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = WelcomeContent.Empty
    )

    //endregion

    init {
        // The image is loaded first, so it is set even when loadConfig then backs out.
        loadImage()
        loadConfig()
    }

    //region Action Methods

    fun openUserGuide() {
        navigator.openUrl(
            DeepLinks.buildRoute(
                Destinations.UserGuide.route,
                DeepLinks.userGuideArgs(devicePid, userGuideUrl)
            )
        )
    }

    fun openTutorial() {
        navigator.navigate(
            DeepLinks.buildRoute(
                Destinations.OnboardingTutorial.route,
                DeepLinks.tutorialArgs(devicePid, userGuideUrl)
            ),
            true
        )
    }

    //endregion

    //region Helper Methods

    private fun loadImage() {
        mutableImage.value = getOnboardingWelcomeImageUseCase(devicePid)
    }

    private fun loadConfig() {
        val config = getSyleTiaConfigUseCase(devicePid)
        if (config.isSuccess) {
            // getOrThrow is safe after the isSuccess check.
            mutableConfig.value = config.getOrThrow()
        } else {
            // On failure mutableConfig stays null, so any remaining state still shows empty text.
            navigator.back()
        }
    }

    //endregion
}
