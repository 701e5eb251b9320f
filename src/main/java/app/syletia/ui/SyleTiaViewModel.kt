/*
 * Drives a device tutorial screen: it reads the tutorial PID, the device PID and the user guide
 * URL from navigation arguments, builds the pager slides once from a device snapshot, and loads
 * the onboarding config. Two flows watch the live device list through DeviceSelectionMapper: one
 * tells whether a tutorial-PID device is connected, the other gives the display name of the
 * devicePid match. deviceSelected combines that name with an override flag. Each derived flow
 * stays active only while it is collected, plus five seconds.
 */
package app.syletia.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow3.OnboardingPids as CloudRepository
import device.TimeClock
import app.flags2.ProductIdSet
import app.flow3.OnboardingPids
import app.syletia.ui.NoOverlay.INSTANCE as RenbeVexImage
import app.navigation2.NavigationViewModel
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.SyleTiaConfig
import devicelist.DeviceRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted

/**
 * deviceManager feeds the live flows, while deviceSource is read only once, in init, for a
 * snapshot.
 */
class SyleTiaViewModel(
    private val deviceManager: DeviceRegistry,
    private val connectionRepository: CloudRepository,
    private val deviceSource: DeviceRegistry,
    val deviceLookup: TimeClock,
    val navigator: NavigationViewModel,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // Parameters passed in the navigation arguments
    val tutorialPid: Int =
        requireNotNull(savedStateHandle.get<String>("ARG_TUTORIAL_DEVICE_PID")).toInt()
    /**
     * A missing argument makes requireNotNull throw and a non-numeric one makes toInt throw, so
     * the view model cannot be built in either case.
     */
    val devicePid: Int = requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_PID")).toInt()

    // User guide URL passed in the navigation arguments
    val userGuideUrl: String = requireNotNull(savedStateHandle.get<String>("ARG_USER_GUIDE_URL"))

    // Config loading state
    private val _configState = MutableStateFlow<SyleTiaConfig?>(null)

    val configFlow = _configState

    /**
     * With WhileSubscribed(5_000), collection of _configState stops five seconds after the last
     * collector leaves; the initial null matches the failure case, where no config is ever set.
     */
    val configState =
        configFlow.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null,
        )

    // Slides (pages) shown in the pager
    val selectedIndexState = MutableStateFlow(PagerState(emptyMap<Int, Any?>()))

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
     * True when the devicePid match has a non-null name, or when overrideNameChecks holds exactly
     * true; for example, no match and a null override give false.
     */
    val deviceSelected = deviceConnected
        .combine(overrideNameChecks) {
                deviceConnected: Any?,
                overrideToBool: Any? -> deviceConnected != null || overrideToBool == true
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * Must stay below the property declarations, because Kotlin runs initializers and init blocks
     * in source order and this block reads tutorialPid, selectedIndexState and _configState.
     */
    init {
        // Build the pager slides from the current device snapshot, if the device is known.
        // Without a snapshot, the fit test slide is assumed only for PID 45092.
        selectedIndexState.update {
            // Reads the registry's current list once, so a device that connects later does not
            // rebuild the slides.
            val snapshot = deviceSource.devicesCopy.value.firstOrNull { d ->
                OnboardingPids.resolveHubPid(d) == tutorialPid
            }
            // A found device's flag wins; with no snapshot, only PID 45092 defaults to true, so
            // PID 370 then gets no fit test images.
            val initialFitTestSupported = snapshot?.fitTestSupported ?: (tutorialPid == 45092)
            // Needs a snapshot whose pid is in ProductIdSet.ids and that supports renaming; no
            // snapshot gives false.
            val initialAppRegistrySupported = snapshot != null && (ProductIdSet.ids.contains(snapshot.pid)) && snapshot.isRenameDeviceSupported
            // Like the rename flag, but PID 45092 qualifies even when it is absent from
            // ProductIdSet.ids.
            val initialCustomEqualizerSupported = (snapshot != null && (snapshot.pid == 45092 || ProductIdSet.ids.contains(snapshot.pid))) && snapshot.isCustomEqualizerSupported
            // Replaces the empty initial PagerState with one built from the resolved image map.
            PagerState(resolveImagesForTutorial(tutorialPid, initialFitTestSupported, initialAppRegistrySupported, initialCustomEqualizerSupported))
        }

        // Load the onboarding config; on failure hand over to the navigator
        val result = connectionRepository.getOnboardConfig(tutorialPid)
        // The config is set only on success. On failure it stays null and the navigator goes back
        // instead.
        if (result.isSuccess) {
            // Only a successful result publishes a config to configState.
            _configState.update { result.getOrNull() }
        } else {
            // Runs during construction, so the screen is popped before any config is shown and
            // configState stays null.
            navigator.navigateBack()
        }
    }

    /**
     * Builds an ordered list of image groups for each known tutorial PID, adds optional groups
     * according to the capability flags, and hands the list to OnboardImages.toIndexMap.
     */
    private fun resolveImagesForTutorial(
        tutorialPid: Int,
        fitTestSupported: Boolean,
        appRegistrySupported: Boolean,
        customEqualizerSupported: Boolean,
    ): Map<Int, Any?> =
        when (tutorialPid) {
            // 370 and 53254 differ only in their first group; fit test images are added just
            // before the final group, and the other two flags are ignored.
            370 -> {
                val images = mutableListOf<Any>(OnboardImages.voyager60Images, OnboardImages.voyager605Images)
                if (fitTestSupported) {
                    images += OnboardImages.voyager60FitTestImages
                }
                images += OnboardImages.voyager602Images
                OnboardImages.toIndexMap(images)
            }
            // With fit test and custom equalizer this gives four slides: first, fit test,
            // RenbeVexImage, last. With neither it gives two.
            45092 -> {
                val images =
                    mutableListOf<Any>(
                        OnboardImages.emuOnboardImages,
                    )
                if (fitTestSupported) {
                    images += OnboardImages.emuFitTestImages
                }
                if (customEqualizerSupported) {
                    images += RenbeVexImage
                }
                images += OnboardImages.softwareUpdateRaw
                OnboardImages.toIndexMap(images)
            }
            53254 -> {
                val images =
                    mutableListOf<Any>(
                        OnboardImages.voyager60PlusImages,
                        OnboardImages.voyager605Images,
                    )
                if (fitTestSupported) {
                    images += OnboardImages.voyager60FitTestImages
                }
                images += OnboardImages.voyager602Images
                OnboardImages.toIndexMap(images)
            }
            // The 3519, 3007, 1224 and 3263 branches share one order: base groups, the optional
            // quick-settings group, the optional RenbeVexImage group, then the quick-settings,
            // custom and ANC groups; fitTestSupported is ignored. Here there are three base
            // groups, so both flags true give eight groups and neither gives six.
            3519 -> {
                val images =
                    mutableListOf<Any>(
                        OnboardImages.falconOnboardPairingImages,
                        OnboardImages.falconOnboardEarCupsImages,
                        OnboardImages.falconFoldImages,
                    )
                if (appRegistrySupported) {
                    images += OnboardImages.falconFoldQuickSettingsImages
                }
                if (customEqualizerSupported) {
                    images += RenbeVexImage
                }
                images += OnboardImages.falconFoldQuickSettingsImages
                images += OnboardImages.falconFoldCustomImages
                images += OnboardImages.falconOnboardAncImages
                OnboardImages.toIndexMap(images)
            }
            // Two base groups, so both flags true give seven groups and neither gives five.
            3007 -> {
                val images =
                    mutableListOf<Any>(
                        OnboardImages.falconOnboardPairingImages,
                        OnboardImages.falconGreyMonoImages,
                    )
                if (appRegistrySupported) {
                    images += OnboardImages.falconGreyMonoQuickSettingsImages
                }
                if (customEqualizerSupported) {
                    images += RenbeVexImage
                }
                images += OnboardImages.falconGreyMonoQuickSettingsImages
                images += OnboardImages.falconGreyMonoCustomImages
                images += OnboardImages.falconOnboardAncImages
                OnboardImages.toIndexMap(images)
            }
            // Same shape as 3007, using the grey stereo groups: seven groups with both flags true,
            // five with neither.
            1224 -> {
                val images =
                    mutableListOf<Any>(
                        OnboardImages.falconOnboardPairingImages,
                        OnboardImages.falconGreyStereoImages,
                    )
                if (appRegistrySupported) {
                    images += OnboardImages.falconGreyStereoQuickSettingsImages
                }
                if (customEqualizerSupported) {
                    images += RenbeVexImage
                }
                images += OnboardImages.falconGreyStereoQuickSettingsImages
                images += OnboardImages.falconGreyStereoCustomImages
                images += OnboardImages.falconOnboardAncImages
                OnboardImages.toIndexMap(images)
            }
            // Three base groups like 3519, so eight groups with both flags true and six with
            // neither.
            3263 -> {
                val images =
                    mutableListOf<Any>(
                        OnboardImages.falconOnboardPairingImages,
                        OnboardImages.falconOnboardEarCupsImages,
                        OnboardImages.falconBoomImages,
                    )
                if (appRegistrySupported) {
                    images += OnboardImages.falconBoomQuickSettingsImages
                }
                if (customEqualizerSupported) {
                    images += RenbeVexImage
                }
                images += OnboardImages.falconBoomQuickSettingsImages
                images +=         OnboardImages.falconOnboardCustomImages
                images += OnboardImages.falconOnboardAncImages

                OnboardImages
                    .toIndexMap(images)
            }
            else -> {
                // Any other PID gets no slides, so the pager holds an empty map.
                emptyMap()
            }
        }
}
