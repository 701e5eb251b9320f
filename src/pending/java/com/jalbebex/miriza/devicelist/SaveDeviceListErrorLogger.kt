/*
 * Error callback for the device-list database save: logs the throwable's message under the SDK
 * logger type.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.logger.LoggerType

class SaveDeviceListErrorLogger(
        private val impl: DeviceListProviderImpl
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        impl.lensLogger.writeDebugLog(LoggerType.SDK, "DeviceListProviderImpl", "Error saving device list to database: ${e.message}")
    }
}
