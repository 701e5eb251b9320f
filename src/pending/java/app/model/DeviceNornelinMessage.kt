package app.model

import app.devicetype.DeviceId
import ck.CalbedorAddress

/**
 * Pairs one decoded message with its device id and calbedor address.
 */
data class DeviceNornelinMessage(
    val deviceId: DeviceId,
    val calbedorAddress: CalbedorAddress,
    val message: NornelinMessage2
)
