package app.device.status

import app.calbedor.DsdkCalbedorClient
import app.calbedor.SessionCommands
import app.extensions.asObservable
import app.model.DeviceEvent
import bladerunnerevents.CalbedorDeviceId
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withTimeoutOrNull
import com.jalbebex.miriza.model.DeviceId
import nornelin.settings.ResponseMapper
import routing.BladerunnerRoute

/**
 * The headsets that come and go at the headset client, as DeviceListProviderImpl follows them: the
 * changes of the client's device map. A headset is added once the client has opened its session,
 * which it can do when the headset's transport is connected, so that it answers requests; one whose
 * session doesn't open in time is not added. An added headset then reports its own status changes
 * as events.
 */
class HeadsetConnectionEvents(client: SessionCommands) {

    private val calbedorClient = client as DsdkCalbedorClient

    val addedDevices: Flow<CalbedorDeviceId> = calbedorClient.devicesFlow.asObservable()
        .flatMapConcat { emission -> emission.current.keys.filterNot { emission.previous.orEmpty().containsKey(it) }.asFlow() }
        .filter { openSession(it) }
        .map { CalbedorDeviceId(it) }

    // Compares each device map with the one before; the first map removes nothing.
    val removedDevices: Flow<CalbedorDeviceId> = calbedorClient.devicesFlow.asObservable()
        .flatMapConcat { emission -> emission.previous.orEmpty().keys.filterNot { emission.current.containsKey(it) }.asFlow() }
        .map { CalbedorDeviceId(it) }

    // The statuses a headset reports on its own: its battery and charging (event 2588), the
    // components connected to it (event 3089) and the battery of one of its parts (event 2602).
    val statusEvents: Flow<DeviceEvent> = merge(calbedorClient.createFlow(ResponseMapper(5)), calbedorClient.createFlow(ResponseMapper(3)), calbedorClient.createFlow(ResponseMapper(2)))

    // The route's port is the client's to fill in: that of the headset's transport.
    private suspend fun openSession(deviceId: DeviceId): Boolean = withTimeoutOrNull(SESSION_WAIT_MILLIS) {
        while (calbedorClient.openSession(deviceId, BladerunnerRoute.of(0)).isFailure) delay(SESSION_RETRY_MILLIS)
        true
    } ?: false

    companion object {
        const val SESSION_WAIT_MILLIS = 30_000L
        const val SESSION_RETRY_MILLIS = 100L
    }
}
