package app.analytics

import devicelist.DeviceRegistry
import app.logging.CrashlyticsLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Shared services; dispatcher may be null while defaultDispatcher is always supplied.
 */
internal class DeviceServiceDependencies(
    val deviceManager: DeviceRegistry,
    val crashlyticsEventLogger: CrashlyticsLogger,
    val appScope: CoroutineScope,
    val dispatcher: CoroutineDispatcher?,
    val defaultDispatcher: CoroutineDispatcher
)
