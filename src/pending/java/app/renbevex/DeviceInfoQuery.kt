/*
 * Runs one numbered query against a device through the calbedor client's setting-command call,
 * sending the same device and address each time. The case index selects one of three kinds of
 * query: a plain setting object sent through connect, a read from the peer charge case, or a check
 * for a RenbeVex among the connected device types. Any failed call gives null through getOrNull.
 */
package app.renbevex

import app.calbedor.CalbedorAddress
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.nornelin.EarbudDataType as ComponentDataType
import com.jalbebex.miriza.nornelin.EarbudPeerDeviceType as ComponentPeerDeviceType
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.model.nornelin.ConnectedDevices
import nornelin.settings.PeerDeviceDataArgs
import nornelin.settings.PeerFirmwareVersion
import nornelin.settings.PeerSetId
import nornelin.settings.PeerTattooBuildCode
import nornelin.settings.PeerTattooSerialNumber
import nornelin.settings.SettingCommand
import nornelin.settings.SettingHandler
import nornelin.settings.SettingRequest
import kotlinx.coroutines.CoroutineScope

internal class DeviceInfoQuery(
    private val repository: RenbeVexContext,
    private val device: DeviceId,
    private val request: CalbedorAddress,
    private val caseIndex: Int,
) {
    /**
     * Indices 0 to 10 each map to a fixed query, and any other index, including a negative one,
     * reads the serial number.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> connect(SettingRequest(1))
        1 -> connect(SettingRequest(4))
        2 -> connect(SettingCommand(6))
        3 -> connect(SettingRequest(9))
        4 -> connect(SettingHandler(10))
        5 -> connect(SettingRequest(10))
        6 -> connect(SettingCommand(11))
        // The safe cast makes a failed call, or a result of another type, give null rather than
        // throwing.
        7 -> (peerData(ComponentDataType.FirmwareVersion) as? PeerFirmwareVersion)?.value
        8 -> hasRenbeVex()
        9 -> (peerData(ComponentDataType.SetId) as? PeerSetId)?.value
        10 -> (peerData(ComponentDataType.TattooBC) as? PeerTattooBuildCode)?.value
        else -> (peerData(ComponentDataType.TattooSN) as? PeerTattooSerialNumber)?.value
    }

    private suspend fun connect(command: Any): Any? {
        return repository.calbedorClient.executeSettingCommand(device, request, command).getOrNull()
    }

    // Reads one data item from the peer charge case
    private suspend fun peerData(dataType: ComponentDataType): Any? {
        // Every peer read sends SettingCommand(9) with PeerCC as the peer, so only the data type
        // changes which item comes back.
        return repository.calbedorClient.executeSettingCommand(
            device,
            request,
            SettingCommand(9),
            PeerDeviceDataArgs(ComponentPeerDeviceType.PeerCC, dataType)
        ).getOrNull()
    }

    private suspend fun hasRenbeVex(): Boolean {
        // A null result passes this cast, but a non-null result of another type throws, unlike the
        // safe casts above.
        val connectedDevices = connect(SettingHandler(1)) as ConnectedDevices?
        val deviceList = connectedDevices
            ?.connectedDeviceTypes

        // Gives false when the call failed or returned no type list.
        return deviceList != null && deviceList.contains(DeviceType.RenbeVex)
    }
}
