package devicestatus

import app.calbedor.SessionCommands
import app.model.NornelinItem
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.nornelin.model.ButtonId
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.nornelin.DeviceCapabilities
import com.jalbebex.miriza.nornelin.NornelinTypes
import commands.DeckardCommand
import status.DeviceStatusItem

/**
 * Reads the modes each button of the headset supports: the button capabilities setting 3632 asked
 * per button, whose reply holds the button id and its modes, as SettingCommand2(0) defines it.
 * Buttons whose read fails are left out.
 */
class CapabilitiesStatusSource(private val calbedorClient: SessionCommands) {

    suspend fun getStatuses(deviceId: DeviceId): List<DeviceStatusItem> = ButtonId.entries.mapNotNull { button ->
        val command = DeckardCommand(BUTTON_CAPABILITIES_SETTING_ID, NornelinMessageType.GET_SETTING_VALUE, listOf(NornelinItem(NornelinTypes.BYTE, button.buttonId, null)))
        val values = calbedorClient.connect(deviceId, handler = command).getOrNull() as? List<*>
        val modes = (values?.getOrNull(1) as? NornelinItem)?.parsedValue as? ShortArray
        val buttonId = ((values?.getOrNull(0) as? NornelinItem)?.parsedValue as? Number)?.toInt()
        ButtonId.entries.firstOrNull { it.buttonId == buttonId }?.takeIf { modes != null }?.let { DeviceStatusItem(DeviceCapabilities(it, modes!!)) }
    }

    companion object {
        const val BUTTON_CAPABILITIES_SETTING_ID = 3632
    }
}
