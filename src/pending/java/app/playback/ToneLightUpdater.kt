/*
 * Takes the first value of the controller's device-list state flow, passed through several
 * wrappers keyed by the request's bytes, and then refreshes the controller's tone-light state. If
 * that first value is null, the call returns without an update.
 */
package app.playback

import app.coroutines.MultiStateCoroutine
import app.flow.FlowUtils
import app.flow3.WrappedFlow
import app.room.KeyedFlow
import app.sync.TransformingFlow
import devicesettings.mapping.SettingItemMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ToneLightUpdater(
    val controller: FindMyDeviceController,
    val request: SettingItemMapper,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        // request.bytes must hold a String, or the cast throws ClassCastException.
        val expectedState = request.bytes as String

        val playing = FlowUtils.firstValue(
            TransformingFlow(
                FlowUtils.adapt(
                    WrappedFlow(
                        KeyedFlow(20, WrappedFlow(MultiStateCoroutine(controller.deviceList.stateFlow, null, 15)), expectedState),
                        10,
                    ),
                ),
                29,
            ),
        ) ?: return

        // update recomputes under contention, so readToneLightState may run more than once, and
        // the previous value is ignored.
        controller.toneLightState.update {
            controller.readToneLightState()
        }
    }
}
