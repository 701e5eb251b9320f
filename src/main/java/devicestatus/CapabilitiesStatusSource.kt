package devicestatus

import app.calbedor.SessionCommands
import com.jalbebex.miriza.dsdk.nornelin.model.ButtonId
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.nornelin.DeviceCapabilities
import nornelin.settings.SettingCommand2
import status.DeviceStatusItem

/**
 * Reads the modes each button of the headset supports (SettingCommand2 0 asked per button, a
 * DeviceCapabilities). Buttons whose read fails are left out.
 */
class CapabilitiesStatusSource(private val calbedorClient: SessionCommands) {

    suspend fun getStatuses(deviceId: DeviceId): List<DeviceStatusItem> = ButtonId.entries.mapNotNull { button ->
        (calbedorClient.connect(deviceId, handler = SettingCommand2(0), request = button).getOrNull() as? DeviceCapabilities)?.let { DeviceStatusItem(it) }
    }
}
