package app.dfu3

import app.analytics.AnalyticsEventLogger
import app.calbedor.SessionCommands
import app.device.status.DeviceListProviderImpl
import com.jalbebex.miriza.logger.LogScope
import dfu.DfuProcessState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import logging.LogDispatcher
import k1.DfuCoordinator as SettingsStore
import kotlinx.coroutines.flow.transformWhile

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

	/**
	 * Forwards the states of a started process to [state], its finishing state included; then the
	 * process is no longer the current one, so the next update can start.
	 */
	suspend fun trackProcess(process: DfuUpdater) {
		process.state
			.transformWhile { emit(it); !it.status.finished }
			.collect { stateFlow.emit(it) }
		if (dfuSession === process) dfuSession = null
	}

	/**
	 * Logs each state the update process reports, until the caller's scope ends.
	 */
	suspend fun monitorDfuStatus() {
		state.collect { log.logAppMessage(LogScope.USER_SCOPE, "DFU status: ${it.status}") }
	}

	companion object {
		const val DEFAULT_FLAG: Int = 0
	}
}
