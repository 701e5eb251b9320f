/*
 * Wraps a device id and a selector integer in a suspend function that reads data about the
 * earbuds' peer. Selectors 0 and 1 hand the work to PeerInfoTask and PeerStatusTask. The other
 * selectors cast the client's commands to SessionCommands, call connect with a handler and a
 * request, and pass the result to logEarbudsInfo before unwrapping it. No branch substitutes a
 * default, and there is no run helper, so callers must supply a scope.
 */
package app.renbevex

import com.jalbebex.miriza.nornelin.EarbudDataType as ComponentDataType
import com.jalbebex.miriza.nornelin.EarbudPeerDeviceType as ComponentPeerDeviceType
import com.jalbebex.miriza.nornelin.model.PeerConnectionStatus.PeerDeviceType
import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.cloud.CloudClient
import app.calbedor.SessionCommands
import nornelin.settings.PeerDeviceDataArgs
import settings.ResponseMapper
import settings.SettingMapper
import tasks.PeerInfoTask
import tasks.PeerStatusTask

// Runs one of several peer-earbud queries, selected by [mode]; failed results yield null.
class PeerEarbudInfoLoader(
    private val cloudClient: CloudClient,
    private val deviceId: DeviceId,
    private val mode: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        // Each task is passed as the block of coroutineScope, so it runs in a child scope created
        // here; the scope argument is not read.
        0 -> coroutineScope(PeerInfoTask(cloudClient, deviceId, 6))
        1 -> coroutineScope(PeerStatusTask(cloudClient, deviceId, 1))
        2 -> {
            val commands = cloudClient.commands as SessionCommands
            // Modes 2 and 3 share SettingMapper(8) and differ only in the side requested,
            // LEFT_EARBUD or RIGHT_EARBUD.
            val result = commands.connect(deviceId, handler = SettingMapper(8), request = PeerDeviceType.LEFT_EARBUD)
            cloudClient.logEarbudsInfo(result)
            result.getOrNull()
        }
        3 -> {
            val commands = cloudClient.commands as SessionCommands
            val result = commands.connect(deviceId, handler = SettingMapper(8), request = PeerDeviceType.RIGHT_EARBUD)
            cloudClient.logEarbudsInfo(result)
            result.getOrNull()
        }
        4 -> {
            val commands = cloudClient.commands as SessionCommands
            // Mode 4, mode 5 and every other value share ResponseMapper(9) and the PeerEarbud
            // target. Only the data type varies: GenesGUID here, TattooBC for 5 and TattooSN for
            // the rest.
            val result = commands.connect(
                deviceId,
                handler = ResponseMapper(9),
                request = PeerDeviceDataArgs(ComponentPeerDeviceType.PeerEarbud, ComponentDataType.GenesGUID)
            )
            cloudClient.logEarbudsInfo(result)
            result.getOrNull()
        }
        5 -> {
            val commands = cloudClient.commands as SessionCommands
            val result = commands.connect(
                deviceId,
                handler = ResponseMapper(9),
                request = PeerDeviceDataArgs(ComponentPeerDeviceType.PeerEarbud, ComponentDataType.TattooBC)
            )
            cloudClient.logEarbudsInfo(result)
            result.getOrNull()
        }
        else -> {
            val commands = cloudClient.commands as SessionCommands
            val result = commands.connect(
                deviceId,
                handler = ResponseMapper(9),
                request = PeerDeviceDataArgs(ComponentPeerDeviceType.PeerEarbud, ComponentDataType.TattooSN)
            )
            // Logging comes before unwrapping, so a failed read still reaches logEarbudsInfo even
            // though the caller only gets null.
            cloudClient.logEarbudsInfo(result)
            result.getOrNull()
        }
    }
}
