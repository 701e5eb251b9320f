package app.devicesettings2

import app.device.status.DeviceListProviderImpl
import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Tracks an optional job per device id, in a scope built on the given dispatcher.
 */
class DeviceSettingsPolicyHub(
    val deviceListProvider: DeviceListProviderImpl,
    val deviceSettingsManager: SettingsUseCase,
    private val zooCommunicator: DeviceSettingsSync,
    dispatcher: CoroutineDispatcher
) {

    val scope = CoroutineScope(dispatcher)
    val deviceStates = mutableMapOf<DeviceId, Job?>()

}
