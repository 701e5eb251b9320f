package devicestatus

import app.calbedor.SessionCommands
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.nornelin.DeviceBatteryStatus
import nornelin.settings.SettingCommand
import status.DeviceStatusItem

/** Reads the headset's battery (SettingCommand 3, a DeviceBatteryStatus); null when the read fails. */
class BatteryStatusSource(private val calbedorClient: SessionCommands) {

    suspend fun getBatteryStatus(deviceId: DeviceId): DeviceStatusItem? =
        calbedorClient.connect(deviceId, handler = SettingCommand(3)).getOrNull()?.let { it as? DeviceBatteryStatus }?.let { DeviceStatusItem(it) }
}
