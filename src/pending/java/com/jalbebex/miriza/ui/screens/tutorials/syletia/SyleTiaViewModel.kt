/*
 * Drives a device onboarding screen for one device PID and user guide URL, both read from the
 * saved navigation arguments. Construction loads that PID's onboarding images and config into two
 * state flows. If the config lookup fails, it navigates back right away. uiState tells the screen
 * whether any device from DeviceManager maps to the same tutorial PID and supports tutorials,
 * using a small Flow and collector pair that turns each device list into one boolean. The action
 * methods turn the PID and guide URL into routes and hand them to the navigator.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.SyleTiaConfig
import device.Device
import device.DeviceManager
import device.isTutorialSupported
import images.OnboardingImagesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import navigator.Navigator
import onboarding.GetDeviceOnboardConfigUseCase
import onboarding.GetOnboardingImagesUseCase
import routes.AppDestinations
import routes.DeepLinks
import routes.Destinations
import tutorial.GetTutorialPidUseCase

/**
 * ViewModel for the device onboarding screen.
 * Loads the onboarding config and images of the device.
 */
internal class SyleTiaViewModel(
    private val deviceManager: DeviceManager,
    private val getSyleTiaConfigUseCase: GetDeviceOnboardConfigUseCase,
    private val getOnboardingImagesUseCase: GetOnboardingImagesUseCase,
    private val getTutorialPidUseCase: GetTutorialPidUseCase,
    private val navigator: Navigator,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    //region Properties

    val devicePid: Int = requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_PID")).toInt()
    /**
     * requireNotNull throws if either argument is absent, and toInt on the PID above throws for a
     * non-numeric string, so the screen must always be opened with both arguments.
     */
    private val userGuideUrl: String = requireNotNull(savedStateHandle.get<String>("ARG_USER_GUIDE_URL"))

    /**
     * Holds the loaded SyleTiaConfig; it stays null until loadConfig succeeds, and stays null for
     * good if the lookup fails.
     */
    private val mutableState: MutableStateFlow<SyleTiaConfig?> = MutableStateFlow(value = null)
    val state: StateFlow<SyleTiaConfig?> = mutableState

    /**
     * Starts with an empty image list and is replaced once in init, so the UI can render before
     * images arrive.
     */
    private val mutableConfig = MutableStateFlow(value = OnboardingImagesState(emptyList()))
    val config: StateFlow<OnboardingImagesState> = mutableConfig

    /**
     * The device flow is only collected while the UI subscribes, and for 5 s after the last
     * subscriber leaves; until the first list is mapped the value reads false.
     */
    val uiState = OnboardedStateFlow(deviceManager.devices, this).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = false
    )

    //endregion

    init {
        // Runs synchronously during construction, so a failed config triggers navigator.back()
        // before any UI collects state.
        loadConfig()
    }

    //region Action Methods

    fun onGetStarted() {
        openTutorial()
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

    /**
     * Checks only the current snapshot of devices: with PID 42 and devices [A(pid 7), B(pid 42,
     * supported)], B's tutorial opens; with no match the main route is opened instead.
     */
    fun openFirstMatchingTutorial() {
        val matchingDevice = deviceManager.devices.value.firstOrNull { device ->
            val devicePid = getTutorialPidUseCase(device)
            // The lambda's devicePid shadows the property, so this.devicePid is needed to compare
            // against the screen's PID.
            devicePid == this.devicePid && device.isTutorialSupported()
        }

        val targetDeepLink = matchingDevice?.let { device ->
            // If a matching device exists, route to its tutorial
            DeepLinks.buildRoute(
                Destinations.DeviceTutorial.route,
                DeepLinks.deviceTutorialArgs(device.details.benId, devicePid)
            )
        } ?: run {
            AppDestinations.Main.route
        }

        navigator.openUrl(targetDeepLink)
    }

    fun openUserGuide() {
        navigator.openUrl(DeepLinks.userGuideLink(userGuideUrl))
    }

    //endregion

    //region Helper Methods

    private fun loadConfig() {
        // Images are set before the config check, so they are present even when the config fails
        // and the screen backs out.
        mutableConfig.update { currentConfig -> currentConfig.copy(images = getOnboardingImagesUseCase(devicePid)) }

        val config = getSyleTiaConfigUseCase(devicePid)
        // getOrThrow cannot throw here because isSuccess was checked first.
        if (config.isSuccess) {
            mutableState.value = config.getOrThrow()
        } else {
            closeOnboarding()
        }
    }

    private fun closeOnboarding() {
        navigator.back()
    }

    /**
     * A cold flow, so each collect subscribes to the device flow again; stateIn keeps it to one
     * shared collection.
     */
    private class OnboardedStateFlow(
        private val flow: Flow<List<Device>>,
        private val model: SyleTiaViewModel
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(OnboardedStateCollector(collector, model))
        }
    }

    private class OnboardedStateCollector(
        private val collector: FlowCollector<Boolean>,
        private val model: SyleTiaViewModel
    ) : FlowCollector<List<Device>> {
        /**
         * Each device list becomes one boolean, so an empty list emits false.
         */
        override suspend fun emit(value: List<Device>) {
            collector.emit(
                value.any { device ->
                    val devicePid = model.getTutorialPidUseCase(device)
                    // Emits true while a device with this tutorial's PID is present and supports the tutorial
                    devicePid == model.devicePid && device.isTutorialSupported()
                }
            )
        }
    }

    //endregion
}
