package app.cloud

import app.calbedor.SessionCommands
import app.peer.PeerConnectionStatus
import commands.DeckardCommand
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.HardwareId
import com.jalbebex.miriza.model.component.EarbudsBaseData
import com.jalbebex.miriza.nornelin.EarbudDataType as ComponentDataType
import com.jalbebex.miriza.nornelin.EarbudPeerDeviceType as ComponentPeerDeviceType
import com.jalbebex.miriza.nornelin.model.PeerConnectionStatus.PeerDeviceType
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import logging.LogDispatcher as EventLogger
import nornelin.settings.PeerDeviceDataArgs
import nornelin.settings.PeerGenes
import nornelin.settings.PeerTattooBuildCode
import nornelin.settings.PeerTattooSerialNumber
import nornelin.settings.SettingCommand2
import nornelin.settings.SettingHandler

/**
 * The earbuds role of the merged CloudClient (the device list's cloudClient; the graph hands it
 * the headset client and the logger): reads the connected earbud's peer over the headset client
 * and places the two earbuds' hardware ids left and right.
 */
class EarbudsInfoProvider(val commands: SessionCommands, val secondary: EventLogger) {

    /**
     * The connected earbud is the headset itself. Its peer shares the headset's PID and gives its
     * own GenesGUID, tattoo build code and serial number. The left earbud's connection status says
     * whether the left one is the primary, i.e. the connected one. When any read fails, both sides
     * stay unknown.
     */
    suspend fun getEarbudsBaseData(deviceId: DeviceId, hardwareId: HardwareId): EarbudsBaseData? = coroutineScope {
        val leftStatus = async { read(deviceId, SettingCommand2(8), PeerDeviceType.LEFT_EARBUD) }
        val genes = async { read(deviceId, SettingHandler(9), PeerDeviceDataArgs(ComponentPeerDeviceType.PeerEarbud, ComponentDataType.GenesGUID)) }
        val buildCode = async { read(deviceId, SettingHandler(9), PeerDeviceDataArgs(ComponentPeerDeviceType.PeerEarbud, ComponentDataType.TattooBC)) }
        val serialNumber = async { read(deviceId, SettingHandler(9), PeerDeviceDataArgs(ComponentPeerDeviceType.PeerEarbud, ComponentDataType.TattooSN)) }
        val status = leftStatus.await().getOrNull() as PeerConnectionStatus?
        val peerGenes = genes.await().getOrNull() as PeerGenes?
        val peerBuildCode = buildCode.await().getOrNull() as PeerTattooBuildCode?
        val peerSerialNumber = serialNumber.await().getOrNull() as PeerTattooSerialNumber?
        if (status == null || peerGenes == null || peerBuildCode == null || peerSerialNumber == null) {
            return@coroutineScope EarbudsBaseData(null, null)
        }
        val peer = HardwareId(hardwareId.pid, peerGenes.value, peerSerialNumber.value, peerBuildCode.value)
        if (status.primary) EarbudsBaseData(hardwareId, peer) else EarbudsBaseData(peer, hardwareId)
    }

    private suspend fun read(deviceId: DeviceId, handler: DeckardCommand, request: Any): Result<Any?> =
        commands.connect(deviceId, handler = handler, request = request).also { logEarbudsInfo(it) }

    fun logEarbudsInfo(result: Result<Any?>) {
        if (!result.isFailure) {
            secondary.logTypedTagged(
                LogType.SDK,
                LogScope.USER_SCOPE,
                "EarbudsInfoProvider",
                "Got earbuds info element: " + result.getOrNull()
            )
            return
        }
        val logger = secondary
        val type = LogType.SDK
        logger.logThrowableTagged(
            LogScope.USER_SCOPE,
            type,
            "EarbudsInfoProvider",
            "Earbuds info element read fail: " + result.exceptionOrNull(),
            null
        )
    }
}
