package app.sync

import androidx.room.o_2
import app.coroutines.MultiStateCoroutine
import devicebinding.DeviceManagerHolder
import app.flow3.WrappedFlow
import app.notification.DeviceNotificationState
import app.notification.DeviceNotificationStateUpdate
import app.notify.DeviceLookupContinuation
import app.notify.DeviceStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher as q_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow as l1_2
import xq.l_2
import xq.v0_2

/**
 * Exposes shared flows derived from the device hub's devices and
 * pairs items with the state stored in [persistence].
 */
class SyncCoordinator(
    val persistence: DeviceStateManager,
    defaultDispatcher: q_2,
    hubNative: DeviceManagerHolder,
) {
    /**
     * Both flows are assigned once in init and share the one scope created from the default
     * dispatcher.
     */
    val hubFlow: v0_2<Any?>
    val lensFlow: v0_2<Any?>

    companion object {

        /**
         * Looks up the stored state for each item and pairs the two,
         * then runs a persistence job for the given items on the persistence scope
         * and waits for it before returning the pairs.
         */
        @JvmStatic
        suspend fun fetchAll(
            coordinator: SyncCoordinator,
            devices: List<DeviceNotificationState>,
        ): List<DeviceNotificationStateUpdate> {
            val persistence = coordinator.persistence
            // Map each item to an update holding the item and its stored state
            val updates = mutableListOf<DeviceNotificationStateUpdate>()
            // One lookup per item in input order, so updates line up index by index with devices.
            // An empty list yields no lookups and an empty result, though the persistence job is
            // still started.
            for (state in devices) {
                val lookupContinuation = DeviceLookupContinuation(
                    persistence, state.deviceUuid, null, 1
                )
                val result = withContext(persistence.dispatcher, lookupContinuation as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                // The cast throws ClassCastException if the lookup yields anything other than a
                // DeviceNotificationState.
                val deviceState = result as DeviceNotificationState
                updates.add(DeviceNotificationStateUpdate(state, deviceState))
            }

            // Hand the items to persistence (MultiStateCoroutine mode 0x1a) and wait for the job
            val job = persistence.scope.launch(
                persistence.dispatcher,
                block =
                MultiStateCoroutine(persistence, devices, null, 0x1a) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
            job.join()
            return updates
        }
    }

    init {
        val coroutineScope = CoroutineScope(defaultDispatcher)

        // Mode 0 transform of the hub's devices
        val hubDevices: l1_2<Any?> = hubNative.deviceManager.devicesCopy
        val hubSharedFlow = l_2.l(
            TransformingFlow(hubDevices, 0)
        )

        val hubSharedFlowReference = o_2(1, hubSharedFlow, this)

        val hubWrappedFlow = WrappedFlow(
            MultiStateCoroutine(hubSharedFlowReference, null, 0xf)
        )

        this.hubFlow = l_2.x(
            hubWrappedFlow,
            coroutineScope,
            SharingStarted.WhileSubscribed()
        )

        // Mode 1 transform of the hub's devices
        val lensDevices: l1_2<Any?> = hubNative.deviceManager.devicesCopy
        val lensSharedFlow = l_2.l(
            TransformingFlow(lensDevices, 1)
        )

        this.lensFlow = l_2.x(lensSharedFlow, coroutineScope, SharingStarted.WhileSubscribed())
    }
}
