package app.device

import app.calbedor.CalbedorClient
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.dsdk.nornelin.model.CustomEqType
import gains.GainsCommandParameters

class EqualizerRepository internal constructor(private val calbedorClient: CalbedorClient) {

    /**
     * The save flag is passed through unchanged with the gains. The result is null when the
     * response is not a CustomEqResponse.
     */
    suspend fun setCustomEqBands(deviceId: DeviceId, gainsList: ArrayList<CustomEQBand>, save: Boolean) =
            calbedorClient.connectDevice(
                    calbedorAddress = deviceId,
                    responseMapper = { it as? CustomEqResponse },
                    data = GainsCommandParameters(gainsList, save)
            )

    /**
     * The EQ type is the request data. Non-CustomEqResponse replies give null.
     */
    suspend fun readCustomEq(deviceId: DeviceId, customEqType: CustomEqType) =
            calbedorClient.connectDevice(
                    calbedorAddress = deviceId,
                    responseMapper = { it as? CustomEqResponse },
                    data = customEqType
            )
}
