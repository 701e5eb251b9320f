/*
 * A coroutine body chosen by kind. Kind 0 collects the controller's device state flow as an
 * observable with a StateCollector. Any other kind collects its location flow through
 * TransformingFlow with a SuspendTask.
 */
package app.playback

import app.devicesettings2.StateCollector
import app.flow.FlowUtils
import app.reactive.asObservable
import app.sync.TransformingFlow
import app.sync2.SuspendTask
import kotlinx.coroutines.CoroutineScope

class DeviceFlowCollector(val kind: Int, val controller: FindMyDeviceController) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        when (kind) {
            0 -> controller.deviceStateFlow.asObservable().collect(StateCollector(controller, 6))
            else -> FlowUtils.collectWith(
                TransformingFlow(controller.locationFlow, 28),
                SuspendTask(controller, null, 8),
            )
        }
    }
}
