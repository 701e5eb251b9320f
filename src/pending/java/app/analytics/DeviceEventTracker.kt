package app.analytics

import app.device.status.DeviceListProviderImpl
import app.scope.SingleEntryMap
import kotlinx.coroutines.CoroutineDispatcher

internal class DeviceEventTracker(
    private val analyticsEventLogger: AnalyticsEventLogger,
    private val deviceListProvider: DeviceListProviderImpl,
    appDefaultDispatcher: CoroutineDispatcher?
) {
    /**
     * The nullable dispatcher is passed unchanged to SingleEntryMap.createScope.
     */
    private val scope = SingleEntryMap.createScope(appDefaultDispatcher)
}
