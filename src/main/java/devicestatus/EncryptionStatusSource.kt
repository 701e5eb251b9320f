package devicestatus

import app.calbedor.SessionCommands
import app.model.NornelinItem
import app.renbevex.EncryptionStatus
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.model.DeviceId
import commands.DeckardCommand
import status.DeviceStatusItem

/**
 * Reads whether the headset is encrypted: the setting 2647 whose reply holds the state flag, as
 * SettingCommand2(4) defines it. A failed read gives a status without data.
 */
class EncryptionStatusSource(private val calbedorClient: SessionCommands) {

    suspend fun getEncryptionStatus(deviceId: DeviceId): DeviceStatusItem {
        val command = DeckardCommand(ENCRYPTION_STATUS_SETTING_ID, NornelinMessageType.GET_SETTING_VALUE, emptyList())
        val state = calbedorClient.connect(deviceId, handler = command).getOrNull()
            .let { (it as? List<*>)?.firstOrNull() as? NornelinItem }?.parsedValue
        return DeviceStatusItem((state as? Boolean ?: (state as? Number)?.let { it.toInt() != 0 })?.let { EncryptionStatus(it) })
    }

    companion object {
        const val ENCRYPTION_STATUS_SETTING_ID = 2647
    }
}
