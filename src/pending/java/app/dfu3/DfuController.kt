package app.dfu3

import app.analytics.AnalyticsEventLogger
import app.calbedor.SessionCommands
import app.device.status.DeviceListProviderImpl
import dfu.DfuProcessState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import logging.LogDispatcher
import storage.SettingsStore

class DfuController(
	val log: LogDispatcher,
	val settings: SettingsStore,
	val deviceListProvider: DeviceListProviderImpl,
	val calbedorClient: SessionCommands,
	val analyticsEventLogger: AnalyticsEventLogger,
	val flowSource: CoroutineDispatcher,
) {
	/**
	 * No replay: states emitted before a collector subscribes are not delivered to it.
	 */
	private val stateFlow = MutableSharedFlow<DfuProcessState>()
	val state: SharedFlow<DfuProcessState> = stateFlow
	/**
	 * Uses the same dispatcher that collectReadyStatus switches to.
	 */
	val sharedFlow = CoroutineScope(flowSource)
	var dfuSession: DfuUpdater? = null
	
	
	companion object {
		const val DEFAULT_FLAG: Int = 0
	}
}
