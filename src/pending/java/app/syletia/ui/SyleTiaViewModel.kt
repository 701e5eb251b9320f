package app.syletia.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bars.BarsControllerHolder
import app.cloud.repository.CloudRepository
import device.TimeClock
import app.flags2.ProductIdSet
import app.flow3.OnboardingPids
import app.navigation2.NavigationViewModel
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.SyleTiaConfig
import devicelist.DeviceRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted

class SyleTiaViewModel(
    private val deviceManager: DeviceRegistry,
    private val connectionRepository: CloudRepository,
    private val deviceSource: BarsControllerHolder,
    val deviceLookup: TimeClock,
    private val navigator: NavigationViewModel,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // Parameters passed in the navigation arguments
    val tutorialPid: Int =
        requireNotNull(savedStateHandle.get<String>("ARG_TUTORIAL_DEVICE_PID")).toInt()
    /**
     * A missing argument fails here with IllegalArgumentException, and a non-numeric one with
     * NumberFormatException, both when the view model is built.
     */
    val devicePid: Int = requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_PID")).toInt()

    // User guide URL passed in the navigation arguments
    val userGuideUrl: String = requireNotNull(savedStateHandle.get<String>("ARG_USER_GUIDE_URL"))

    // Config loading state
    private val _configState = MutableStateFlow<SyleTiaConfig?>(null)

    val configFlow = _configState

    val configState =
        configFlow.mapToUiState().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null,
        )

    // Slides (pages) shown in the pager
    val selectedIndexState = MutableStateFlow(PagerState(emptyMap()))

    // Whether a device matching the tutorial PID is connected
    val isDeviceConnectedFlow =
        flow<Any?> { deviceManager.devicesCopy.collect(DeviceSelectionMapper(this, this@SyleTiaViewModel, 0)) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = false,
            )

    // Display name of the device matching devicePid
    val deviceConnected =
        flow<Any?> { deviceManager.devicesCopy.collect(DeviceSelectionMapper(this, this@SyleTiaViewModel, 1)) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                null
            )

    // Extra input combined into deviceSelected
    private val overrideNameChecks: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * True when a device matching devicePid has a non-null display name, or when
     * overrideNameChecks holds exactly true; any other non-null value counts as false.
     */
    val deviceSelected = deviceConnected
        .combine(overrideNameChecks) {
                deviceConnected: Any?,
                overrideToBool: Any? -> deviceConnected != null || overrideToBool == true
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    init {
        // Build the pager slides from the current device snapshot, if the device is known.
        // Without a snapshot, the fit test slide is assumed only for PID 45092.
        selectedIndexState.update {
            // The slides are built once from this snapshot, so a device that connects later does
            // not change the pager. Only the first device whose hub PID equals tutorialPid is
            // used.
            val snapshot = (deviceSource.registry as DeviceRegistry).devicesCopy.value.firstOrNull { d ->
                OnboardingPids.resolveHubPid(d) == tutorialPid
            }
            val initialFitTestSupported = snapshot?.isFitTestSupported ?: (tutorialPid == 45092)
            // The app registry and custom equalizer slides both need a known device, so with no
            // snapshot they stay off. The equalizer check also accepts pid 45092 when it is not in
            // ProductIdSet.
            val initialAppRegistrySupported = snapshot != null && (ProductIdSet.ids.contains(snapshot.pid)) && snapshot.isRebrandSupported
            val initialCustomEqualizerSupported = (snapshot != null && (snapshot.pid == 45092 || ProductIdSet.ids.contains(snapshot.pid))) && snapshot.isCustomEqualizerSupported
            PagerState(resolveImagesForTutorial(tutorialPid, initialFitTestSupported, initialAppRegistrySupported, initialCustomEqualizerSupported))
        }

        // Load the onboarding config; on failure hand over to the navigator
        val result = connectionRepository.getOnboardConfig(tutorialPid)
        // The config is set only on success. On failure it stays null and the navigator reloads
        // instead.
        if (result.isSuccess) {
            _configState.update { result.getOrNull() }
        } else {
            navigator.reload()
        }
    }

    /**
     * Returns the pager slides for one tutorial PID. The order of the appends sets the page order:
     * optional slides always come before the closing slides.
     */
    private fun resolveImagesForTutorial(
        tutorialPid: Int,
        fitTestSupported: Boolean,
        appRegistrySupported: Boolean,
        customEqualizerSupported: Boolean,
    ): Map<Any, Any> =
        when (tutorialPid) {
            // For example, 370 with fit test gives four slides: first, second, fit test, last.
            // Without fit test it gives three.
            370 -> {
                val images = mutableListOf<Any>(OnboardImages.firstSlide370, OnboardImages.secondSlide370And53254)
                if (fitTestSupported) {
                    images += OnboardImages.fitTestSlide
                }
                images += OnboardImages.lastSlide370And53254
                OnboardImages.toIndexedMap(images)
            }
            // With fit test and custom equalizer this gives four slides: first, fit test,
            // RenbeVexImage, last. With neither it gives two.
            45092 -> {
                val images =
                    mutableListOf<Any>(
                        OnboardImages.firstSlide45092,
                    )
                if (fitTestSupported) {
                    images += OnboardImages.fitTestSlide45092
                }
                if (customEqualizerSupported) {
                    images += RenbeVexImage
                }
                images += OnboardImages.lastSlide45092
                OnboardImages.toIndexedMap(images)
            }
            53254 -> {
                val images =
                    mutableListOf<Any>(
                        OnboardImages.firstSlide53254,
                        OnboardImages.secondSlide370And53254,
                    )
                if (fitTestSupported) {
                    images += OnboardImages.fitTestSlide
                }
                images += OnboardImages.lastSlide370And53254
                OnboardImages.toIndexedMap(images)
            }
            // With neither flag set this gives six slides. Each flag adds one slide ahead of the
            // closing device, penultimate and common last slides.
            3519 -> {
                val images =
                    mutableListOf<Any>(
                        OnboardImages.commonFirstSlide,
                        OnboardImages.commonSecondSlide,
                        OnboardImages.thirdSlide3519,
                    )
                if (appRegistrySupported) {
                    images += OnboardImages.deviceSlide3519
                }
                if (customEqualizerSupported) {
                    images += RenbeVexImage
                }
                images += OnboardImages.deviceSlide3519
                images += OnboardImages.penultimateSlide3519
                images += OnboardImages.commonLastSlide
                OnboardImages.toIndexedMap(images)
            }
            3007 -> {
                val images =
                    mutableListOf<Any>(
                        OnboardImages.commonFirstSlide,
                        OnboardImages.secondSlide3007,
                    )
                if (appRegistrySupported) {
                    images += OnboardImages.deviceSlide3007
                }
                if (customEqualizerSupported) {
                    images += RenbeVexImage
                }
                images += OnboardImages.deviceSlide3007
                images += OnboardImages.penultimateSlide3007
                images += OnboardImages.commonLastSlide
                OnboardImages.toIndexedMap(images)
            }
            1224 -> {
                val images =
                    mutableListOf<Any>(
                        OnboardImages.commonFirstSlide,
                        OnboardImages.secondSlide1224,
                    )
                if (appRegistrySupported) {
                    images += OnboardImages.deviceSlide1224
                }
                if (customEqualizerSupported) {
                    images += RenbeVexImage
                }
                images += OnboardImages.deviceSlide1224
                images += OnboardImages.penultimateSlide1224
                images += OnboardImages.commonLastSlide
                OnboardImages.toIndexedMap(images)
            }
            3263 -> {
                val images =
                    mutableListOf<Any>(
                        OnboardImages.commonFirstSlide,
                        OnboardImages.commonSecondSlide,
                        OnboardImages.thirdSlide3263,
                    )
                if (appRegistrySupported) {
                    images += OnboardImages.deviceSlide3263
                }
                if (customEqualizerSupported) {
                    images += RenbeVexImage
                }
                images += OnboardImages.deviceSlide3263
                images +=         OnboardImages.penultimateSlide3263
                images += OnboardImages.commonLastSlide

                OnboardImages
                    .toIndexedMap(images)
            }
            else -> {
                // An unknown PID gives an empty map, so the pager has no pages.
                emptyMap()
            }
        }
}
