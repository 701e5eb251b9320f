/*
 * Runs one collection picked by variant: 0 feeds the result source's results to a
 * FitTestResultCollector, and any other value passes the hub device state and a
 * ConnectionStateHandler to xq.l_2.j.
 */
package app.notification.device

import app.notification.device.FitTestResultCollector
import handlers.ConnectionStateHandler

class DeviceStateCollectorJob(
    private val coordinator: SyncCoordinator,
    private val variant: Int
) {
    suspend fun run() {
        when (variant) {
            0 -> coordinator.resultSource.results.collect(FitTestResultCollector(coordinator, 15));
            else -> xq.l_2.j(coordinator.hubDevice.state, ConnectionStateHandler(coordinator, null, 3));
        }
    }
}
