/*
 * Turns a device id into a settings flow and hands setting writes to the executor manager. The
 * constructor's types are import aliases: SettingsProvider is ExecutorManager, DeviceInfoProvider
 * is DeviceSettingsManifest, DeviceInfoSource is DeviceListProviderImpl and SettingsRepository is
 * DeviceSettingsLoader.
 */
package app.devicesettings2

import app.device.status.DeviceIdFlow
import app.device.status.DeviceListProviderImpl as DeviceInfoSource
import app.devicesettings2.DeviceSettingsManifest as DeviceInfoProvider
import app.devicesettings2.DeviceSettingsLoader as SettingsRepository
import app.devicesettings2.ExecutorManager as SettingsProvider
import com.jalbebex.miriza.model.DeviceId
import app.settingsflow.DeviceSettingsFlow

class SettingsUseCase(
    val settingsProvider: SettingsProvider,
    val deviceInfoProvider: DeviceInfoProvider,
    val deviceInfoSource: DeviceInfoSource,
    val repository: SettingsRepository,
) {
    suspend fun fetchSettings(id: DeviceId): DeviceSettingsFlow {
        // An unknown id fails here with IllegalArgumentException, before any manifests are
        // collected.
        val device = deviceInfoSource.getDevice(id)
            ?: throw IllegalArgumentException("Required value was null.")
        val manifests = deviceInfoProvider.collectAllSettings(device)
        return DeviceSettingsFlow(DeviceIdFlow(settingsProvider.executorStates, id, 1), manifests, this, device, 1)
    }

    suspend fun writeSetting(deviceId: DeviceId, settingId: String, value: String) =
        settingsProvider.executeCommand(deviceId, settingId, value)
}
