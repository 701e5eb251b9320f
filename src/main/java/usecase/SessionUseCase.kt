package usecase

import app.device.status.DeviceListProviderImpl
import app.flow3.OnboardingPids
import app.network2.PreferenceRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The session's tracker, onboarding ids and device list, handed together to the device settings
 * view model.
 */
class SessionUseCase(
    val tracker: PreferenceRepository,
    val onboardingPids: OnboardingPids,
    val deviceListProvider: DeviceListProviderImpl,
    val dispatcher: CoroutineDispatcher,
)
