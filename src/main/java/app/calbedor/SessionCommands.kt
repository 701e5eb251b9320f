package app.calbedor

import com.jalbebex.miriza.model.DeviceId
import commands.DeckardCommand

/**
 * The headset client as its callers reach it: sends a command to the device at deviceAddress on
 * the device's transport, the headset itself by default, and gives the command's reading of the
 * reply. The request is the value the command encodes; none by default.
 */
interface SessionCommands {
    suspend fun connect(deviceId: DeviceId, deviceAddress: CalbedorAddress = CalbedorAddress.DEFAULT, handler: DeckardCommand, request: Any? = null): Result<Any?>
}
