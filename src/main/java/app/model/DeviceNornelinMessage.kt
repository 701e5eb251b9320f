package app.model

import com.jalbebex.miriza.model.DeviceId
import app.calbedor.CalbedorAddress

/**
 * Pairs one decoded message with its device id and calbedor address.
 */
data class DeviceNornelinMessage(
    val deviceId: DeviceId,
    val calbedorAddress: CalbedorAddress,
    val message: NornelinMessage2
)
