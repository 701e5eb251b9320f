/*
 * Asks the headset for its stack version through SessionCommands.connect and returns the outcome
 * as a Result.
 */
package devicestatus

import app.calbedor.SessionCommands
import app.renbevex.StackVersion
import com.jalbebex.miriza.model.DeviceId
import nornelin.settings.SettingCommand
import status.DeviceStatusItem

/** Reads the headset's stack version (SettingCommand 10, a StackVersion). */
class VersionStatusSource(private val calbedorClient: SessionCommands) {

    /**
     * With mapCatching, an answer that is not a StackVersion becomes a failed Result instead of a
     * thrown cast exception.
     */
    suspend fun getVersionStatus(deviceId: DeviceId): Result<DeviceStatusItem> =
        calbedorClient.connect(deviceId, handler = SettingCommand(10)).mapCatching { DeviceStatusItem(it as StackVersion) }
}
