package devicestatus

import app.calbedor.SessionCommands
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.EarCushionType
import com.jalbebex.miriza.model.nornelin.HeadsetConnectionsCallStatuses
import com.jalbebex.miriza.model.nornelin.ProductName
import nornelin.settings.SettingCommand
import status.DeviceStatusItem

/**
 * Reads the settings that show on a device's card: its name (SettingCommand 0, a ProductName) and
 * its call statuses (7), and for a headset its ear cushion type (4). Settings whose read fails are
 * left out.
 */
class DeviceSettingsStatusSource(private val calbedorClient: SessionCommands) {

    suspend fun getStatuses(deviceId: DeviceId, deviceType: DeviceType): List<DeviceStatusItem> {
        val variants = if (deviceType == DeviceType.Headset) listOf(0, 7, 4) else listOf(0, 7)
        return variants.mapNotNull { variant ->
            calbedorClient.connect(deviceId, handler = SettingCommand(variant)).getOrNull()?.takeIf { it is ProductName || it is HeadsetConnectionsCallStatuses || it is EarCushionType }?.let { DeviceStatusItem(it) }
        }
    }
}
