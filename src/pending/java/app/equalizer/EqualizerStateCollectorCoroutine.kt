package app.equalizer

import app.devicetype.DeviceId
import devicestatus.DeviceStatusFlow
import flowutil.asObservable

// Loads the current configuration first, then the custom configuration data.
internal suspend fun EqualizerViewModel.collectEqualizerState() {
    // The two fetches run one after the other, so custom data is not fetched until the current
    // configuration fetch returns.
    fetchCurrentConfiguration()
    fetchCustomConfigurationData()
}

/**
 * Suspends for as long as the device status flow emits, passing each status to updateDeviceStatus.
 */
internal suspend fun EqualizerViewModel.collectDeviceStatus() {
    val deviceStatusFlow = deviceListProvider.get(DeviceId(deviceUuid))
    DeviceStatusFlow(deviceStatusFlow).asObservable().collect { state -> updateDeviceStatus(state) }
}

// Keeps the settings state in step with the device's equalizer settings.
internal suspend fun EqualizerViewModel.collectSettings() {
    equalizerManager.observeEqualizerSettings(deviceUuid).collect { settings ->
        equalizerSettingsState.value = settings
    }
}
