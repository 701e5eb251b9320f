package app.model

import app.devicetype.DeviceId
import ck.CalbedorAddress

/**
 * data is untyped and nullable, so readers must check its runtime type.
 */
data class DeviceEvent(
    val deviceId: DeviceId,
    val calbedorAddress: CalbedorAddress,
    val data: Any?,
)
