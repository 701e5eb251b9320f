package app.analytics

import app.device.status.DeviceListProviderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher

internal class DeviceEventTracker(
    private val analyticsEventLogger: AnalyticsEventLogger,
    private val deviceListProvider: DeviceListProviderImpl,
    appDefaultDispatcher: CoroutineDispatcher?
) {
    /**
     * The dispatcher must be set: CoroutineScope takes a non-null context.
     */
    val scope = CoroutineScope(appDefaultDispatcher!!)
}
