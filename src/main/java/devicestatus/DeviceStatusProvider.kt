package devicestatus

import logging.LogDispatcher

/**
 * The reads of a headset's statuses that DeviceListProviderImpl makes when a headset is added:
 * each source asks the headset through the headset client and gives its answer as
 * status.DeviceStatusItems.
 */
class DeviceStatusProvider(
    val logger: LogDispatcher,
    val encryptionStatusSource: EncryptionStatusSource,
    val deviceSettingsSource: DeviceSettingsStatusSource,
    val batteryStatusSource: BatteryStatusSource,
    val capabilitiesSource: CapabilitiesStatusSource,
    val versionStatusSource: VersionStatusSource,
    val componentStatusSource: ComponentStatusSource
)
