package app.calbedor

import com.jalbebex.miriza.model.DeviceId
import com.poly.devicesdk.DfuImageEntry
import commands.DeckardCommand
import dfumodel.DfuProgress
import kotlinx.coroutines.flow.Flow

/**
 * The headset client as its callers reach it: sends a command to the device at deviceAddress on
 * the device's transport, the headset itself by default, and gives the command's reading of the
 * reply. The request is the value the command encodes; none by default.
 */
interface SessionCommands {
    suspend fun connect(deviceId: DeviceId, deviceAddress: CalbedorAddress = CalbedorAddress.DEFAULT, handler: DeckardCommand, request: Any? = null): Result<Any?>

    /**
     * Installs the images on the device at deviceAddress through the device SDK's update: its
     * progress, then a finished step; a failed update ends the flow with the error.
     */
    fun updateFirmware(deviceId: DeviceId, deviceAddress: CalbedorAddress, rules: ByteArray, images: List<DfuImageEntry>): Flow<DfuProgress>
}
