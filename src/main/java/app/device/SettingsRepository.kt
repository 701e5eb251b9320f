/*
 * Reads settings from a device through the session client, either all at once or by identifier,
 * and safe-casts each reply.
 */
package app.device

import app.calbedor.SessionCommands as CalbedorClient
import com.jalbebex.miriza.model.DeviceId
import gains.EqSettingData
import gains.EqSettingData as Settings
import kotlin.Unit
import nornelin.settings.SettingCommand
import nornelin.settings.SettingHandler

class SettingsRepository internal constructor(private val calbedorClient: CalbedorClient) {

    /**
     * Sends no request body; a reply that is not EqSettingData maps to null.
     */
    suspend fun getSettings(deviceId: DeviceId) = calbedorClient.connect(
            deviceId,
            handler = SettingCommand(5),
    ).map { it as? Settings }

    /**
     * The identifier is wrapped in an EqSettingData request; only a Unit reply survives the cast.
     */
    suspend fun getSettingById(deviceId: DeviceId, settingId: Int) =
            calbedorClient.connect(
                    deviceId,
                    handler = SettingHandler(5),
                    request = EqSettingData(settingId)
            ).map { it as? Unit }
}
