/*
 * Error callback for a battery read: logs the throwable's message to the SDK debug log and does
 * nothing else.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.logger.LoggerType

class BatteryErrorLogger(private val impl: DeviceListProviderImpl) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        impl.lensLogger.writeDebugLog(LoggerType.SDK, "DeviceListProviderImpl", "Error reading battery status: ${e.message}")
    }
}
