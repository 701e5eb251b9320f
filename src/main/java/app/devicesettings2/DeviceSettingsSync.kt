package app.devicesettings2

import app.device.status.DeviceListProviderImpl
import device.mapper.DeviceInfoMapper
import device.settings.IotClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import logging.LogDispatcher

/**
 * The settings hub's link to the organisation cloud, built by ProviderFactory (case 63) for
 * DeviceSettingsPolicyHub; written from that call, with the members its callers use.
 */
class DeviceSettingsSync(
    val logger: LogDispatcher,
    val iotClient: IotClient,
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val mapper: DeviceInfoMapper,
    val deviceListProvider: DeviceListProviderImpl,
)
