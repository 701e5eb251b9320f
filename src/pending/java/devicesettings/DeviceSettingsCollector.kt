/*
 * Coroutine blocks feed the FindMyDeviceViewModel's flows into FindMyDeviceCollector: device
 * events, mapped state passed through distinctValues, address updates for the latest mapped state,
 * and refresh requests. A separate callback clears the loading flag.
 */
package devicesettings

import flowextensions.distinctValues
import flowmapping.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest

// The second argument of FindMyDeviceCollector selects which handler of the view model receives the values.

internal fun collectDeviceEvents(viewModel: FindMyDeviceViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.deviceEvents.collect(FindMyDeviceCollector(viewModel, 0))
}

internal fun collectDistinctState(viewModel: FindMyDeviceViewModel): suspend CoroutineScope.() -> Unit = {
    distinctValues(MappedFlow(viewModel.findMyDeviceState, 28))
        .collect(FindMyDeviceCollector(viewModel, 1))
}

/**
 * flatMapLatest cancels the previous addressUpdates flow whenever a new mapped state arrives, so
 * only the newest state's updates reach handler 2.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun collectLatestState(viewModel: FindMyDeviceViewModel): suspend CoroutineScope.() -> Unit = {
    MappedFlow(viewModel.findMyDeviceState, 28)
        .flatMapLatest { viewModel.addressUpdates(it) }
        .collect(FindMyDeviceCollector(viewModel, 2))
}

internal fun collectRefreshRequests(viewModel: FindMyDeviceViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.refreshRequests.collect(FindMyDeviceCollector(viewModel, 3))
}

/**
 * The list argument is ignored, and any call sets isLoading to false.
 */
internal fun resetLoading(viewModel: FindMyDeviceViewModel): suspend (List<*>) -> Unit = {
    viewModel.isLoading.emit(false)
}
