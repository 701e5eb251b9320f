package devicestatus

import app.calbedor.SessionCommands
import app.renbevex.EncryptionStatus
import com.jalbebex.miriza.model.DeviceId
import nornelin.settings.SettingCommand2
import status.DeviceStatusItem

/**
 * Reads whether the headset is encrypted (SettingCommand2 4, an EncryptionStatus). A failed read
 * gives a status without data.
 */
class EncryptionStatusSource(private val calbedorClient: SessionCommands) {

    suspend fun getEncryptionStatus(deviceId: DeviceId): DeviceStatusItem =
        DeviceStatusItem(calbedorClient.connect(deviceId, handler = SettingCommand2(4)).getOrNull() as? EncryptionStatus)
}
