package devicestatus

import app.calbedor.SessionCommands
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.nornelin.ConnectedDevices
import nornelin.settings.SettingCommand
import status.DeviceStatusItem

/**
 * Reads which components (charge case, charge stand) are connected to the headset (SettingCommand 1,
 * ConnectedDevices); empty when the read fails.
 */
class ComponentStatusSource(private val calbedorClient: SessionCommands) {

    suspend fun getComponentStatuses(deviceId: DeviceId): List<DeviceStatusItem> =
        listOfNotNull(calbedorClient.connect(deviceId, handler = SettingCommand(1)).getOrNull()?.let { it as? ConnectedDevices }?.let { DeviceStatusItem(it) })
}
