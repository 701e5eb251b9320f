package app.device.status

import app.calbedor.DsdkCalbedorClient
import app.calbedor.SessionCommands
import app.extensions.asObservable
import bladerunnerevents.CalbedorDeviceId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import routing.BladerunnerRoute

/**
 * The headsets that come and go at the headset client, as DeviceListProviderImpl follows them. A
 * headset is added once its transport is open and the client has opened its session on that
 * port, so that it answers requests; it is removed when it leaves the client's device map.
 */
class HeadsetConnectionEvents(client: SessionCommands) {

    private val calbedorClient = client as DsdkCalbedorClient

    val addedDevices: Flow<CalbedorDeviceId> = calbedorClient.connectionStateFlow
        .filter { it.available && calbedorClient.openSession(it.deviceId, BladerunnerRoute.of(it.port)).isSuccess }
        .map { CalbedorDeviceId(it.deviceId) }

    // Compares each device map with the one before; the first map removes nothing.
    val removedDevices: Flow<CalbedorDeviceId> = calbedorClient.devicesFlow.asObservable()
        .flatMapConcat { emission -> emission.previous.orEmpty().keys.filterNot { emission.current.containsKey(it) }.asFlow() }
        .map { CalbedorDeviceId(it) }
}
