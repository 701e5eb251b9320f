package app.devices

import app.device.status.DeviceListProviderImpl
import app.devicesettings.DeviceSettingsUiItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The known devices as rows of the device settings list.
 */
class PerDeviceStateRepository(deviceListProvider: DeviceListProviderImpl) {
    val devices: Flow<List<DeviceSettingsUiItem>> =
        deviceListProvider.devicesState.map { list -> list.map { DeviceSettingsUiItem(it.deviceId, it.deviceName) } }
}
