/*
 * Records whether the session for one device and address is open.
 */
package app.calbedor

import com.jalbebex.miriza.model.DeviceId

data class SubDeviceSessionStatusEvent(
    val deviceId: DeviceId,
    val address: CalbedorAddress,
    val open: Boolean
)
