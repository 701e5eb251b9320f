package devicebinding

import cloud.CloudTenantManager
import devicelist.DeviceRegistry

/**
 * Only deviceManager is kept; cloudManager is a bare constructor parameter.
 */
class DeviceManagerHolder(
    cloudManager: CloudTenantManager,
    val deviceManager: DeviceRegistry
)
