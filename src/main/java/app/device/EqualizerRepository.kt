/*
 * Wraps two equalizer requests on the session client, one writing band gains and one reading a
 * stored curve, and narrows each reply to CustomEqResponse.
 */
package app.device

import app.calbedor.SessionCommands as CalbedorClient
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.dsdk.nornelin.model.CustomEqType
import gains.EqSettings as CustomEqResponse
import gains.GainsCommandParameters
import kotlin.Short
import nornelin.settings.SettingCommand2
import nornelin.settings.SettingHandler

class EqualizerRepository internal constructor(private val calbedorClient: CalbedorClient) {

    /**
     * The gains list goes into the request as it is, and save becomes its commit flag; a reply of
     * any other type maps to null.
     */
    suspend fun setCustomEqBands(deviceId: DeviceId, gainsList: ArrayList<Short>, save: Boolean) =
            calbedorClient.connect(
                    deviceId,
                    handler = SettingCommand2(2),
                    request = GainsCommandParameters(commit = save, gains = gainsList)
            ).map { it as? CustomEqResponse }

    /**
     * The curve type itself is the request body.
     */
    suspend fun readCustomEq(deviceId: DeviceId, customEqType: CustomEqType) =
            calbedorClient.connect(
                    deviceId,
                    handler = SettingHandler(3),
                    request = customEqType
            ).map { it as? CustomEqResponse }
}
