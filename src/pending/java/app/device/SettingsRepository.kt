package app.device

import app.calbedor.CalbedorClient
import com.jalbebex.miriza.model.DeviceId
import gains.EqSettingData

class SettingsRepository internal constructor(private val calbedorClient: CalbedorClient) {

    /**
     * Null when the response is not a Settings.
     */
    suspend fun getSettings(deviceId: DeviceId) = calbedorClient.connectDevice(
            calbedorAddress = deviceId,
            responseMapper = { it as? Settings },
    )

    /**
     * The setting id is sent wrapped in EqSettingData. Other response types give null.
     */
    suspend fun getSettingById(deviceId: DeviceId, settingId: Int) =
            calbedorClient.connectDevice(
                    calbedorAddress = deviceId,
                    responseMapper = { it as? Setting },
                    data = EqSettingData(settingId)
            )
}
