package app.lambdas

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.SyleTiaConfig
import app.cloud.repository.CloudRepository
import app.navigation2.NavigationViewModel
import device.TimeClock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * ViewModel for device onboarding screens
 */
class SyleTiaViewModel(
    private val repository: CloudRepository,
    private val deviceResources: TimeClock,
    private val navigator: NavigationViewModel,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Device to trigger the tutorial.
     */
    private val tutorialDevicePid: Int = requireNotNull(savedStateHandle.get<String>("ARG_TUTORIAL_DEVICE_PID")).toInt()
    /**
     * A missing argument makes requireNotNull throw, and a non-numeric PID makes toInt throw. Both
     * fail during construction.
     */
    private val devicePid: Int = requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_PID")).toInt()
    private val userGuideUrl: String = requireNotNull(savedStateHandle.get<String>("ARG_USER_GUIDE_URL"))
    private val configState: MutableStateFlow<SyleTiaConfig?> = MutableStateFlow(null)

    private val imageResId = MutableStateFlow<Int?>(null)

    /**
     * Until a config arrives, title and description fall back to empty strings.
     * WhileSubscribed(5_000) keeps the upstream alive for 5 s after the last collector leaves.
     */
    val uiState: StateFlow<OnboardingWelcomeUiState> = configState.combine(imageResId) { config, image ->
        OnboardingWelcomeUiState(
            title = config?.screen1Title ?: "",
            description = config?.screen1Description ?: "",
            imageResId = image,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = OnboardingWelcomeUiState(title = "", description = "", imageResId = null),
    )

    init {
        // Hero image by tutorial device PID; unknown devices get no image
        imageResId.update {
            when (tutorialDevicePid) {
                370 -> R.drawable.img_voyager_60_2_light
                1224 -> R.drawable.img_falcon_grey_stereo
                3007 -> R.drawable.img_falcon_grey_mono
                3263 -> R.drawable.img_falcon_boom
                3519 -> R.drawable.img_falcon_fold
                45092 -> R.drawable.img_emu_hero
                // This uses the same drawable as 370.
                53254 -> R.drawable.img_voyager_60_2_light
                else -> null
            }
        }

        // On failure the navigator reloads and configState stays null. On success the config
        // replaces it, which refreshes uiState.
        repository.getOnboardConfig(tutorialDevicePid).onFailure {
            navigator.reload()
        }.onSuccess { config ->
            configState.update { config }
        }
    }
}
