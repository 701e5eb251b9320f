package devicebinding

import cloud.CloudTenantManager
import devicelist.DeviceRegistry

/**
 * Holds the cloud manager and the device registry that the main screen reads.
 */
class DeviceManagerHolder(
    val cloudManager: CloudTenantManager,
    val deviceManager: DeviceRegistry
)
