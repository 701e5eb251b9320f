package app.calbedor

import app.devicetype.DeviceId

/**
 * open is true when the session at this address opened, and false otherwise.
 */
data class SubDeviceSessionStatusEvent(
    val deviceId: DeviceId,
    val address: CalbedorAddress,
    val open: Boolean
)
